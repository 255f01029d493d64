// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Audience Network interstitial. loadAd marks it loaded and calls onAdLoaded(this) on the calling
 * thread; show calls onInterstitialDisplayed(this) and uses the ad up.
 */
public class InterstitialAd implements Ad {

	private static final String TAG = "FacebookAds";

	private final String placementId;
	private InterstitialAdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		adListener = listener;
	}

	/**
	 * The real SDK fetches the ad over the network and calls back later.
	 */
	@Override
	public void loadAd() {
		Log.v(TAG, "InterstitialAd.loadAd " + placementId);
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded(this);
		}
	}

	/** @return whether an ad was shown (false when none is loaded) */
	public boolean show() {
		Log.v(TAG, "InterstitialAd.show " + placementId + " loaded:" + loaded);
		if (!loaded) {
			return false;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onInterstitialDisplayed(this);
		}
		return true;
	}
}
