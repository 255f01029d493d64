// Plain stand-in for the Google Mobile Ads (AdMob) SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * AdMob interstitial. loadAd marks it loaded and calls onAdLoaded (on the calling thread); show
 * calls onAdOpened and uses the ad up. The user's close is onAdClosed, which a run calls on the
 * listener itself.
 */
public final class InterstitialAd {

	private static final String TAG = "AdMob";

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		Log.v(TAG, "InterstitialAd.setAdUnitId " + adUnitId);
		this.adUnitId = adUnitId;
	}

	/** May be set after loadAd, as AdInitTask does; a load without a listener just marks loaded. */
	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.v(TAG, "InterstitialAd.loadAd " + adUnitId);
		// Loads with no unit id set; the SDK's loadAd throws then.
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.v(TAG, "InterstitialAd.show " + adUnitId + " loaded:" + loaded);
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onAdOpened();
		}
	}
}
