/*
 * Shows the owner's AdMob interstitial on the UI thread, but only if it has finished loading;
 * otherwise it does nothing.
 */
package gallatia.original.games;

class ShowInterstitialTask implements Runnable {
	
	final AdmobInterstitialAd owner;

	ShowInterstitialTask(AdmobInterstitialAd owner){
		this.owner=owner;
	}
	
	@Override
	public void run() {
		// The field is read when the task runs, so a requestAds between posting and running makes
		// this check the newer object.
		if (owner.interstitial.isLoaded()) {
		      owner.interstitial.show();
		}
	}

}
