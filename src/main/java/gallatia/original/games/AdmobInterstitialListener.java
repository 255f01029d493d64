/*
 * Tracks AdMob interstitial events through AdManager's shared static state. Leaving the app from
 * an ad sets mIsClickInterstitial. The close that follows requests a fresh ad. If the flag is set,
 * it clears the flag and sends a clicked-close for mCurAdPosition, then sends the plain close
 * callbacks.
 */
package gallatia.original.games;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener {

	@Override
	public void onAdLoaded() {
		GameUtils.log_v("tao", "onAdLoaded");
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		GameUtils.log_v("tao", "onAdFailedToLoad");
		GameUtils.log_v("tao", "errorCode:" + errorCode);
	}
	
	@Override
	public void onAdClosed() {
		GameUtils.log_v("tao", "onAdClosed");
		
		/** 加载新的广告 */
		AdManager.interstitialRequest("0", 0);
		
		/** 广告关闭回调 */
		if (AdManager.mIsClickInterstitial) {
			
			// Cleared before notifying, so a later close counts as clicked only if the user leaves
			// the app again.
			AdManager.mIsClickInterstitial = false;
			
			if (AdManager.mAdmobListenerForRedSdk != null)  {
				AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
			}
		}
		
		if (AdManager.mAdmobListenerForRedSdk != null)  {
			AdManager.mAdmobListenerForRedSdk.interstitialAdClose(AdManager.mCurAdPosition);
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
}
