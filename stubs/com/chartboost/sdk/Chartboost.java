// Plain stand-in for the Chartboost SDK, not the real one (see README).
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain stand-in for the Chartboost SDK, not the real one. cacheInterstitial marks a location
 * cached (didCacheInterstitial); showInterstitial shows a cached one (didDisplayInterstitial)
 * and un-caches it; the back key closes a showing one (didDismissInterstitial,
 * didCloseInterstitial). Life-cycle calls only log. Tag "Chartboost".
 */
public class Chartboost {
	private static final String TAG = "Chartboost";

	private static ChartboostDelegate sDelegate = new ChartboostDelegate() {
	};
	private static final Set<String> sCached = new HashSet<String>();
	/** Location of the interstitial on screen, null when none. */
	private static String sShowing = null;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.v(TAG, "startWithAppId:" + appId + "," + appSignature);
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		Log.v(TAG, "setLoggingLevel:" + level);
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Log.v(TAG, "setDelegate:" + delegate);
		sDelegate = delegate;
	}

	public static void onCreate(Activity activity) {
		Log.v(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.v(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.v(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.v(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.v(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.v(TAG, "onDestroy");
	}

	/**
	 * Caches at once on the calling thread; the real SDK fetches the ad over the network and calls
	 * didCacheInterstitial later.
	 */
	public static void cacheInterstitial(String location) {
		Log.v(TAG, "cacheInterstitial:" + location);
		if (sDelegate.shouldRequestInterstitial(location)) {
			sCached.add(location);
			sDelegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		boolean ret = sCached.contains(location);
		Log.v(TAG, "hasInterstitial:" + location + "=" + ret);
		return ret;
	}

	public static void showInterstitial(String location) {
		Log.v(TAG, "showInterstitial:" + location);
		if (sCached.contains(location) && sDelegate.shouldDisplayInterstitial(location)) {
			sCached.remove(location);
			sShowing = location;
			sDelegate.didDisplayInterstitial(location);
		}
	}

	/** True when an interstitial was showing; it is closed. */
	public static boolean onBackPressed() {
		Log.v(TAG, "onBackPressed showing:" + sShowing);
		if (sShowing == null) {
			return false;
		}
		String location = sShowing;
		sShowing = null;
		sDelegate.didDismissInterstitial(location);
		sDelegate.didCloseInterstitial(location);
		return true;
	}
}
