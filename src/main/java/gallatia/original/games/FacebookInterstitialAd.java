/*
 * Wraps one Facebook Audience Network interstitial unit and serves as its own listener. requestAds
 * creates and loads a new InterstitialAd each time. onAdLoaded sets adLoaded only for the current
 * object, onAdClicked sets mIsClickInterstitial, and dismissal calls onAdClosed. showAd shows the
 * current object directly on the calling thread and can request a fresh one afterwards.
 */
package gallatia.original.games;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAd extends BaseAd implements InterstitialAdListener{
	public String TAG = "FBXALL";
	
	private InterstitialAd interstitial;
	
	public FacebookInterstitialAd(Activity context, String adid, CloseListener cl, AdCallbackAdapter al, String tagSuffix) {
		super(context, adid, cl, al);
		TAG += ("-" + tagSuffix);
		GameUtils.log_v(TAG, "id: " + adid);
	}

	@Override
	public void startRequestAd() {
		requestAds();
	}
	
	@Override
	public void showAd(String position, Boolean isNewAd, boolean reward) {
		GameUtils.log_v(TAG, "showAd");
		mCurAdPosition = position;
		// Requires an earlier requestAds, since interstitial is null until then.
		interstitial.show();
		adLoaded = false;
		
		if (isNewAd)requestAds();
	}

	public void requestAds() {
		GameUtils.log_v(TAG, "Requesting an ad...");
		interstitial = new InterstitialAd(mContext, this.unitId);
		interstitial.setAdListener(this);
		interstitial.loadAd();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Errors only log; adLoaded stays unset and no retry is made.
		GameUtils.log_v(TAG, "Ad failed to load: " + error.getErrorMessage());
	}
	
	@Override
	public void onAdClicked(Ad ad) {
		GameUtils.log_v(TAG, "onAdClicked");
		mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// A callback from an object that a later requestAds replaced is ignored, so a stale load
		// can't mark the new, still loading ad as ready.
		if (ad == null || interstitial != ad) return;
		adLoaded = true;
		GameUtils.log_v(TAG, "onAdLoaded");
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		GameUtils.log_v(TAG, "onInterstitialDismissed");
		onAdClosed();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		GameUtils.log_v(TAG, "onInterstitialDisplayed");
	}

}
