package gallatia.original.games;

import android.app.Activity;

/**
 * MMA tracking of this app's install and launches. Its server is not rebuilt, so each tracked
 * event is recorded in the log (tag "MMA") as "<event> package=<package> version=<version code>".
 */
public class AdTracker {
	private static Activity mActivity = null;

	public static void initMMA(Activity activity) {
		mActivity = activity;
	}

	/** A launch of an app that was installed before. */
	public static void startTrackMMa() {
		startTrackMMa("launch");
	}

	/** The named event, e.g. "install" on the first launch. */
	public static void startTrackMMa(String event) {
		// mActivity is read here, so initMMA must run before any tracking call, or this throws a
		// NullPointerException.
		GameUtils.log_v("MMA", event + " package=" + mActivity.getPackageName()
				+ " version=" + GameUtils.getVersionCode(mActivity));
	}
}
