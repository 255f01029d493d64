// Plain stand-in for the Umeng SDK, not the real one (see README).
package com.umeng.message.example;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for Umeng push, not the real one: init stores the app key and secret it got.
 */
public class UMPush {
	private static String sAppKey = "";
	private static String sAppSecret = "";

	public static void init(Context context, String appKey, String appSecret) {
		sAppKey = appKey;
		sAppSecret = appSecret;
		Log.v("Umeng", "UMPush init:" + sAppKey + "," + sAppSecret);
	}
}
