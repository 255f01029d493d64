// Plain stand-in for the Tapjoy SDK, not the real one (see README).
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

/**
 * Plain stand-in for the Tapjoy SDK, not the real one: connect logs and reports success to the
 * listener; the offer wall and purchase tracking only log.
 */
public class Tapjoy {

	public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
		Log.v("Tapjoy", "connect:" + sdkKey + " flags:" + flags);
		listener.onConnectSuccess();
	}

	public static void showOffers() {
		Log.v("Tapjoy", "showOffers");
	}

	public static void trackPurchase(String productId, String currencyCode, double price, String campaignId) {
		Log.v("Tapjoy", "trackPurchase:" + productId + "," + currencyCode + "," + price + "," + campaignId);
	}
}
