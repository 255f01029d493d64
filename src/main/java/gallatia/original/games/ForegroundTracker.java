package gallatia.original.games;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity callbacks of the application that tell its listeners when the app comes to the
 * foreground (a resume while not in foreground) and when it goes to the background (a pause not
 * followed by a resume within CHECK_DELAY ms; BackgroundCheckTask decides).
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * A pause followed by a resume within 500 ms, as when one activity starts another, is not
	 * treated as going to the background.
	 */
	static final long CHECK_DELAY = 500;

	volatile boolean foreground = false;
	/**
	 * This starts as true and is read by BackgroundCheckTask on the timer thread, hence volatile.
	 */
	volatile boolean paused = true;
	// Read by the timer thread while the UI thread may add to it.
	final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<ActivityLifecycleListener>();

	/**
	 * A daemon timer, so it never keeps the process alive. Its one thread runs every check in
	 * turn.
	 */
	private final Timer timer = new Timer("ForegroundTracker", true);
	private TimerTask check;

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		// Only a resume while in the background notifies. Moving between activities keeps
		// foreground true.
		boolean wasBackground = !foreground;
		foreground = true;
		// A resume cancels the pending background check, so pause A then resume B never reports
		// background.
		if (check != null) {
			check.cancel();
			check = null;
		}
		if (wasBackground) {
			for (ActivityLifecycleListener listener : listeners) {
				// Each listener is caught on its own, so one that throws doesn't stop the rest or
				// the callback.
				try {
					listener.onBecameForeground(activity);
				} catch (Exception exc) {
					AppsFlyerLogger.afLogE("Listener threw exception! ", exc);
				}
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		paused = true;
		// Only the latest pause decides; an earlier pending check is dropped.
		if (check != null) {
			check.cancel();
		}
		check = new BackgroundCheckTask(this, activity);
		timer.schedule(check, CHECK_DELAY);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
