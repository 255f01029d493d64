// Plain stand-in for the Google Play services advertising id client, not the real one.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

/** Gives one advertising id per process, generated at first use; ad tracking is not limited. */
public final class AdvertisingIdClient {

	private static final String ID = UUID.randomUUID().toString();

	public static Info getAdvertisingIdInfo(Context context) {
		Log.v("AdMob", "AdvertisingIdClient.getAdvertisingIdInfo " + ID);
		// Main-thread calls work here; the real one throws.
		return new Info(ID, false);
	}

	public static final class Info {

		private final String id;
		private final boolean limitAdTrackingEnabled;

		Info(String id, boolean limitAdTrackingEnabled) {
			this.id = id;
			this.limitAdTrackingEnabled = limitAdTrackingEnabled;
		}

		public String getId() {
			return id;
		}

		public boolean isLimitAdTrackingEnabled() {
			return limitAdTrackingEnabled;
		}
	}
}
