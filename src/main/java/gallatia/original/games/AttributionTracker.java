package gallatia.original.games;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The attribution client: OfferWallTracker hands it the device ids and the key, then starts it.
 * Tracking registers a ForegroundTracker on the application whose listener records a launch each
 * time the app comes to the foreground, and notes each move to the background. Its server is not
 * rebuilt, so a launch is recorded through AppsFlyerLogger as
 * "launch key=<key> referrer=<install referrer or empty> imei=<id> androidId=<id> deeplink=<data>".
 */
public class AttributionTracker {
	private static final AttributionTracker instance = new AttributionTracker();

	private String imei = "";
	private String androidId = "";
	private String devKey = "";
	private ForegroundTracker foregroundTracker;

	private AttributionTracker() {
	}

	public static AttributionTracker getInstance() {
		return instance;
	}

	public void setImeiData(String imei) {
		this.imei = imei;
	}

	public void setAndroidIdData(String androidId) {
		this.androidId = androidId;
	}

	/** Keeps the key; the foreground tracker is registered on the first call only. */
	public void startTracking(Application application, String key) {
		// The key is replaced on every call, repeat ones too, and the listener reads devKey at
		// each event, so later launches use the latest key.
		devKey = key;
		AppsFlyerLogger.afLog("startTracking key=" + key);
		if (foregroundTracker != null) {
			return;
		}
		foregroundTracker = new ForegroundTracker();
		foregroundTracker.listeners.add(new ActivityLifecycleListener() {
			@Override
			public void onBecameForeground(Activity activity) {
				trackLaunch(activity);
			}

			@Override
			public void onBecameBackground(Activity activity) {
				AppsFlyerLogger.afLog("background key=" + devKey);
			}
		});
		application.registerActivityLifecycleCallbacks(foregroundTracker);
	}

	/**
	 * Tracking starts from an activity that is already resumed, so the tracker missed its resume:
	 * this reports it now, which records the launch with the activity's deep link.
	 */
	public void sendDeepLinkData(Activity activity) {
		// startTracking must have run first, since foregroundTracker is only set there. If the
		// tracker already saw this resume, foreground is true and no second launch is recorded.
		foregroundTracker.onActivityResumed(activity);
	}

	private void trackLaunch(Activity activity) {
		// This is "" until SingleInstallReceiver has stored a referrer.
		String referrer = activity.getSharedPreferences(SingleInstallReceiver.PREFS_NAME, Context.MODE_PRIVATE)
				.getString(SingleInstallReceiver.KEY_REFERRER, "");
		// getDataString is null for an intent without data, so the message then reads
		// "deeplink=null".
		String deeplink = activity.getIntent().getDataString();
		AppsFlyerLogger.afLog("launch key=" + devKey + " referrer=" + referrer + " imei=" + imei
				+ " androidId=" + androidId + " deeplink=" + deeplink);
	}
}
