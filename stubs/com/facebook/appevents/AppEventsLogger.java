// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/** App events: each is only logged. */
public class AppEventsLogger {

	private static final String TAG = "FacebookSDK";

	private AppEventsLogger() {
	}

	public static AppEventsLogger newLogger(Context context) {
		Log.v(TAG, "AppEventsLogger.newLogger");
		return new AppEventsLogger();
	}

	public static void activateApp(Context context) {
		Log.v(TAG, "AppEventsLogger.activateApp");
	}

	public static void deactivateApp(Context context) {
		Log.v(TAG, "AppEventsLogger.deactivateApp");
	}

	/**
	 * Only logs it; the real logger queues events and sends them to Facebook's servers.
	 */
	public void logEvent(String eventName) {
		Log.v(TAG, "AppEventsLogger.logEvent " + eventName);
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		Log.v(TAG, "AppEventsLogger.logPurchase " + purchaseAmount + " " + currency + " " + parameters);
	}
}
