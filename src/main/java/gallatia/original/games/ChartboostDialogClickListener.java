/*
 * Handles a press on the reward dialog's confirm button. The dialog is always dismissed. Only when
 * a reward is available does it notify the listener with the current ad position and then show the
 * Chartboost interstitial at the "Leaderboard" location.
 */
package gallatia.original.games;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostDialogClickListener implements DialogInterface.OnClickListener{
	final RewardDialogTask owner;
	private final boolean isHas;
	ChartboostDialogClickListener(RewardDialogTask owner,boolean isHas){
		this.owner=owner;
		this.isHas=isHas;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isHas) {
			if (AdManager.mAdmobListener != null) {
				AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
			}
			Chartboost.showInterstitial("Leaderboard");
		}
	}
}
