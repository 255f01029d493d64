/*
 * On banner close, notifies whichever of AdManager's two close listeners is non-null; a failed
 * load only logs its error code.
 */
package gallatia.original.games;

import com.google.android.gms.ads.AdListener;

class AdmobBannerListener extends AdListener {
	
	@Override
	public void onAdClosed() {
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onBannerAdClose();
		}
		
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.bannerAdClose();
		}
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		GameUtils.log_e("tao", errorCode + "");
	}
}
