// Plain stand-in for the Google Mobile Ads (AdMob) SDK, not the real one.
package com.google.android.gms.ads;

/**
 * Ad events; subclasses override the ones they need. The stand-in calls onAdLoaded on load and
 * onAdOpened on show; a run closes an ad by calling onAdClosed itself.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
