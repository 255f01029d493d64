// Plain stand-in for the Umeng SDK, not the real one (see README).
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Plain stand-in for Umeng game analytics, not the real one. Events are logged (tag "Umeng").
 * Online config params live in a static map that a run sets with setConfigParam;
 * getConfigParams answers "" for an unset key. updateOnlineConfig hands all params, as one
 * JSONObject, to the listener; when no listener is set yet they go to the next one set.
 */
public class UMGameAgent {
	private static final String TAG = "Umeng";

	private static final Map<String, String> sConfigParams = new ConcurrentHashMap<String, String>();
	private static UmengOnlineConfigureListener sListener = null;
	private static boolean sUpdatePending = false;

	private static Context sContext = null;
	private static String sAppKey = "";
	private static String sChannel = "";

	/** For runs and tests: sets an online config param as if the server had sent it. */
	public static void setConfigParam(String key, String value) {
		sConfigParams.put(key, value);
	}

	public static void init(Context context) {
		sContext = context;
		Log.v(TAG, "init:" + sContext);
	}

	public static void onResume(Context context, String appKey, String channel) {
		sAppKey = appKey;
		sChannel = channel;
		Log.v(TAG, "onResume appKey:" + sAppKey + " channel:" + sChannel);
	}

	public static void onPause(Context context) {
		Log.v(TAG, "onPause");
	}

	public static void onEvent(Context context, String id) {
		Log.v(TAG, "onEvent:" + id);
	}

	public static void onEventValue(Context context, String id, Map<String, String> map, int num) {
		Log.v(TAG, "onEventValue:" + id + "," + map + "," + num);
	}

	public static void startLevel(String level) {
		Log.v(TAG, "startLevel:" + level);
	}

	public static void failLevel(String level) {
		Log.v(TAG, "failLevel:" + level);
	}

	public static void finishLevel(String level) {
		Log.v(TAG, "finishLevel:" + level);
	}

	public static void pay(double cash, double coin, int source) {
		Log.v(TAG, "pay:" + cash + "," + coin + "," + source);
	}

	public static void buy(String item, int amount, double price) {
		Log.v(TAG, "buy:" + item + "," + amount + "," + price);
	}

	public static void use(String item, int amount, double price) {
		Log.v(TAG, "use:" + item + "," + amount + "," + price);
	}

	public static void bonus(double coin, int source) {
		Log.v(TAG, "bonus:" + coin + "," + source);
	}

	public static void bonus(String item, int amount, double price, int source) {
		Log.v(TAG, "bonus:" + item + "," + amount + "," + price + "," + source);
	}

	public static void setPlayerLevel(int level) {
		Log.v(TAG, "setPlayerLevel:" + level);
	}

	public static String getConfigParams(Context context, String key) {
		String value = sConfigParams.get(key);
		if (value == null) {
			value = "";
		}
		Log.v(TAG, "getConfigParams:" + key + "=" + value);
		return value;
	}

	public static synchronized void updateOnlineConfig(Context context) {
		Log.v(TAG, "updateOnlineConfig");
		sUpdatePending = true;
		deliver();
	}

	public static synchronized void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
		Log.v(TAG, "setOnlineConfigureListener");
		sListener = listener;
		deliver();
	}

	private static void deliver() {
		if (sUpdatePending && sListener != null) {
			sUpdatePending = false;
			JSONObject data = new JSONObject(sConfigParams);
			Log.v(TAG, "onDataReceived:" + data);
			sListener.onDataReceived(data);
		}
	}
}
