/*
 * Listens to each per-position AdMob interstitial. On close it requests the next ad for the same
 * position and notifies both listeners. Leaving the application marks the ad as clicked.
 */
package gallatia.original.games;

import com.google.android.gms.ads.AdListener;

class AdmobPositionInterstitialListener extends AdListener {
	final AdInitTask owner;
	public String name;
	AdmobPositionInterstitialListener(AdInitTask owner,String name){
		this.owner=owner;
		this.name = name;
	} 
	@Override
	public void onAdClosed() {
		GameUtils.log_v("tao", "onAdClosed");
		GameUtils.log_v("tao", "请求位置:" + name + "全屏广告");
		AdManager.interstitialRequest(name,0);

		// The click flag is cleared here so it covers only the ad just closed; the clicked-close
		// callback fires before the plain close callback.
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(name);

			}

		}

		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.interstitialAdClose(name);
		}

		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onAdOpened() {
		GameUtils.log_v("tao", "onAdOpened");
	}

	@Override
	public void onAdLeftApplication() {
		GameUtils.log_v("tao", "onAdLeftApplication");
		AdManager.mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded() {
		GameUtils.log_v("tao", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		GameUtils.log_v("tao", "onAdFailedToLoad");
	}

}
