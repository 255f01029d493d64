/*
 * Shows a modal prompt on GameSdk.mActivity that offers to keep ads or close them. Both buttons
 * dismiss it and report an event, and only the close button also calls GameData.updateNativeTime
 * with "CloseCurrentDayAd". Android dialogs must be shown from the UI thread.
 */
package gallatia.original.games;

import android.app.AlertDialog;
import android.content.DialogInterface;

// 弹出关闭广告提示
class CloseAdDialogTask implements Runnable {

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameSdk.mActivity);
		builder.setMessage(DialogStrings.promptContent);
		builder.setTitle(DialogStrings.prompt);
		builder.setPositiveButton(DialogStrings.helpUs,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						GameSdk.onEvent("closeAdCancel");
					}
				});
		builder.setNegativeButton(DialogStrings.closeAd,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						GameData.updateNativeTime("CloseCurrentDayAd");

						GameSdk.onEvent("closeAdOk");
					}
				});
		// Not cancelable, so the back key cannot dismiss it and one of the two buttons must be
		// chosen.
		builder.setCancelable(false);
		builder.create().show();
	}
}
