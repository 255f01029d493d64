// Plain stand-in for the maker's install-referrer receiver, not the real one (see README).
package com.red.redumsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Plain stand-in for the maker's install-referrer receiver, not the real one. On
 * com.android.vending.INSTALL_REFERRER it stores the intent's "referrer" extra (a query-like
 * string, e.g. "pid=heyzap&clickId=abc&utm_source=x") in the preferences file
 * "DJDBroadcastReceiver" under "referrer"; the static readers answer from that stored string.
 */
public class DJDBroadcastReceiver extends BroadcastReceiver {
	private static final String TAG = "DJDBroadcastReceiver";
	private static final String PREFS = "DJDBroadcastReceiver";
	private static final String KEY_REFERRER = "referrer";

	/** The pid values of the offer-wall installs the game tracks (OfferWallTracker: Fyber, Heyzap). */
	private static final String[] OFFER_WALL_PIDS = { "sponsorpay", "heyzap" };

	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");
		Log.v(TAG, "onReceive:" + intent.getAction() + " referrer:" + referrer);
		if (referrer != null) {
			prefs(context).edit().putString(KEY_REFERRER, referrer).apply();
		}
	}

	/** The stored referrer, "" when none arrived; OfferWallTracker reads its "clickId" pair. */
	public static String getReferrerChannel(Context context) {
		String referrer = prefs(context).getString(KEY_REFERRER, "");
		Log.v(TAG, "getReferrerChannel:" + referrer);
		return referrer;
	}

	/** The referrer's "pid" value (the tracking channel), "" when there is none. */
	public static String pidOfTrack(Context context) {
		String pid = "";
		for (String pair : prefs(context).getString(KEY_REFERRER, "").split("&")) {
			int i = pair.indexOf('=');
			if (i > 0 && pair.substring(0, i).equals("pid")) {
				pid = pair.substring(i + 1);
			}
		}
		Log.v(TAG, "pidOfTrack:" + pid);
		return pid;
	}

	/** True when the install came from one of the tracked offer walls. */
	public static boolean isOfferWallRef(Context context) {
		String pid = pidOfTrack(context);
		boolean ret = false;
		for (String name : OFFER_WALL_PIDS) {
			if (name.equals(pid)) {
				ret = true;
			}
		}
		Log.v(TAG, "isOfferWallRef:" + ret);
		return ret;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
