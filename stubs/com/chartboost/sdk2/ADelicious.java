// Plain stand-in for the maker's ADelicious check, not the real one (see README).
package com.chartboost.sdk2;

import android.app.Activity;
import android.util.Log;

/**
 * Plain stand-in for the maker's native check ADelicious, not the real one. The answer of
 * nativeIsDelicious2() is false until nativeIsDelicious3(flag, value) sets it (flag non-zero
 * means delicious); it lives in memory only.
 */
public class ADelicious {
	private static final String TAG = "ADelicious";

	private static volatile boolean sDelicious = false;

	public static void init(Activity activity) {
		Log.v(TAG, "init:" + activity);
	}

	public static boolean nativeIsDelicious2() {
		Log.v(TAG, "nativeIsDelicious2:" + sDelicious);
		return sDelicious;
	}

	public static void nativeIsDelicious3(int flag, int value) {
		sDelicious = flag != 0;
		Log.v(TAG, "nativeIsDelicious3:" + flag + "," + value);
	}

	/** Parses "1,30" into {1, 30}; empty pieces are skipped, a piece that is no number throws. */
	public static int[] retInStr(String str) {
		Log.v(TAG, "retInStr:" + str);
		String[] parts = str.split(",");
		int[] tmp = new int[parts.length];
		int n = 0;
		for (String part : parts) {
			String s = part.trim();
			if (!s.equals("")) {
				tmp[n++] = Integer.parseInt(s);
			}
		}
		int[] ret = new int[n];
		System.arraycopy(tmp, 0, ret, 0, n);
		return ret;
	}
}
