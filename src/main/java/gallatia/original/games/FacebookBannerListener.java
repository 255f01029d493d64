/*
 * Handles Facebook ads banner events. A click is reported through the same two AdManager
 * banner-close callbacks the AdMob banner uses, and null listeners are skipped.
 */
package gallatia.original.games;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener  implements AdListener {
	@Override
	public void onError(Ad ad, AdError error) {

	}
 
	@Override
	public void onAdLoaded(Ad ad) {
		// Ad loaded callback
	}
 
	@Override
	public void onAdClicked(Ad ad) {

		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onBannerAdClose();
		}
		
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.bannerAdClose();
		}
	}
}
