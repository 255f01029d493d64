/*
 * Starts loading the Facebook banner; any exception thrown by the load is ignored.
 */
package gallatia.original.games;

class FacebookBannerLoadTask implements Runnable{
	@Override
	public void run() {
		try {
			AdManager.adView_facebook.loadAd();
		} catch (Exception e) {

		}
	}
}
