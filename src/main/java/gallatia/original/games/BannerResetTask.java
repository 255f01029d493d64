/*
 * Resets the banner of the configured network (AdMob, Facebook or InMobi), passing false; any
 * other bannerType does nothing.
 */
package gallatia.original.games;

class BannerResetTask implements Runnable{
	@Override
	public void run() {
		if (AdConfig.bannerType == AdNetworkType.am) {
		    AdManager.bannerReset_admob(false);
		} else if (AdConfig.bannerType == AdNetworkType.fb) {
		    AdManager.bannerReset_facebook(false);
		} else if (AdConfig.bannerType == AdNetworkType.inmobi) {
		    AdManager.bannerReset_inmobi(false);
		}
	}
}
