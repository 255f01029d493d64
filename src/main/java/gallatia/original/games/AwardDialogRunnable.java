/*
 * Builds the dialog on the promotion's stored activity. Because it is not cancelable, back and
 * outside taps leave it open and only the confirm button closes it. Run it on the UI thread.
 */
package gallatia.original.games;

import android.app.AlertDialog;

// Shows an alert with the given message and a confirm button.
class AwardDialogRunnable implements Runnable
{
	private final String describe;

	AwardDialogRunnable(String describe)
	{
		this.describe = describe;
	}

	public void run()
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(PopularizeAd.mActivity);
		alt_bld.setMessage(this.describe);
		alt_bld.setTitle(DialogStrings.prompt);
		alt_bld.setPositiveButton(DialogStrings.confirm, new DismissDialogListener(this));
		alt_bld.setCancelable(false);
		AlertDialog alert = alt_bld.create();
		alert.show();
	}
}
