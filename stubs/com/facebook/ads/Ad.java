// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

/** Any Audience Network ad; the listeners receive it. */
public interface Ad {

	void loadAd();
}
