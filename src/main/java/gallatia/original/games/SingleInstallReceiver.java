package gallatia.original.games;

import android.content.Context;
import android.content.Intent;

/**
 * The attribution client's handler of the install referrer broadcast (InstallReferrerReceiver
 * forwards to it). The "referrer" extra is kept in the preferences file "appsflyer-data" under
 * "referrer", where AttributionTracker reads it for each launch it records.
 */
public class SingleInstallReceiver {
	static final String PREFS_NAME = "appsflyer-data";
	static final String KEY_REFERRER = "referrer";

	/**
	 * One shared handler; it keeps no state of its own, so every broadcast can use it.
	 */
	private static final SingleInstallReceiver instance = new SingleInstallReceiver();

	private SingleInstallReceiver() {
	}

	public static SingleInstallReceiver getInstance() {
		return instance;
	}

	/** A broadcast without a "referrer" extra is ignored. */
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");
		if (referrer == null) {
			return;
		}
		AppsFlyerLogger.afLog("Play store referrer: " + referrer);
		// commit writes synchronously, so the referrer is on disk before onReceive returns; a
		// later broadcast overwrites it.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(KEY_REFERRER, referrer).commit();
	}
}
