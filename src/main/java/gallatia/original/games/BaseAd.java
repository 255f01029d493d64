/*
 * Base for full-screen ads: subclasses load in startRequestAd and display in showAd, keep
 * adLoaded, mCurAdPosition and mIsClickInterstitial current, and call onAdClosed on dismissal,
 * which reports the close to both listeners.
 */
package gallatia.original.games;

import android.app.Activity;

public abstract class BaseAd {
	public Boolean adLoaded = false;
	
	protected Activity mContext;
	protected String unitId;
	protected String mCurAdPosition = "";
	protected boolean mIsClickInterstitial = false;
	protected CloseListener mAdmobCloseListener = null;
	protected AdCallbackAdapter mAdmobListener = null;
	
	public BaseAd(Activity context, String id, CloseListener listener, AdCallbackAdapter admobListener) {
		mContext = context;
		unitId = id;
		mAdmobCloseListener = listener;
		mAdmobListener = admobListener;
	}
	
	abstract public void startRequestAd();
	abstract public void showAd(String adPos, Boolean requestAd, boolean reward);

	protected void onAdClosed() {
		// The flag is cleared once reported, so a later close counts as clicked only if that ad is
		// clicked too.
		if(mIsClickInterstitial) {
			mIsClickInterstitial = false;
			 if (mAdmobCloseListener != null) {
				 mAdmobCloseListener.interstitialAdCloseForClicked(mCurAdPosition);
			 }
		}
		 
		// This plain close callback follows on every close, clicked or not.
		if (mAdmobCloseListener != null) {
			mAdmobCloseListener.interstitialAdClose(mCurAdPosition);
		}
		if (mAdmobListener != null) {
			mAdmobListener.onInterstitialAdClose();
		}
	}
	
	public boolean isAdLoaded(){
		return adLoaded;
	}
}
