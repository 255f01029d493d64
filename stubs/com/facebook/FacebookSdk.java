// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

	private FacebookSdk() {
	}

	/**
	 * Only logs; the real SDK reads its app id and starts up here.
	 */
	public static void sdkInitialize(Context context) {
		Log.v("FacebookSDK", "FacebookSdk.sdkInitialize " + context.getPackageName());
	}
}
