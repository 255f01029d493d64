/*
 * Shows the default AdMob interstitial with a fade transition if it is loaded; otherwise it
 * requests position "0" again with 1.
 */
package gallatia.original.games;

class InterstitialShowTask implements Runnable{
	@Override
	public void run() {
		if (AdManager.interstitial.isLoaded()) {
		    GameUtils.log_v("tao", "全屏2");
		    AdManager.interstitial.show();
		    AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
		    AdManager.interstitialRequest("0", 1);
		}
	}
}
