// Plain stand-in for the Google Mobile Ads (AdMob) SDK, not the real one.
package com.google.android.gms.ads;

import android.util.Log;

/** An ad request; it carries nothing in the stand-in. */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			Log.v("AdMob", "AdRequest.Builder.build");
			return new AdRequest();
		}
	}
}
