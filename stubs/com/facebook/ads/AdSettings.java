// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.util.Log;

public final class AdSettings {

	private AdSettings() {
	}

	/**
	 * Only logs; the real call makes that device receive test ads.
	 */
	public static void addTestDevice(String deviceIdHash) {
		Log.v("FacebookAds", "AdSettings.addTestDevice " + deviceIdHash);
	}
}
