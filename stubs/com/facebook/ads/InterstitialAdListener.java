// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

/** The user's dismissal is onInterstitialDismissed, which a run calls on the listener itself. */
public interface InterstitialAdListener extends AdListener {

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
