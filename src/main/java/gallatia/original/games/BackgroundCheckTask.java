/*
 * Runs as a timer job that decides whether the app has really gone to the background. It reads the
 * foreground and paused flags kept on a ForegroundTracker. Only when both are set does it clear
 * the foreground flag and tell every registered listener about the activity it was given.
 */
package gallatia.original.games;

import android.app.Activity;

import java.util.TimerTask;

class BackgroundCheckTask extends TimerTask {

    final ForegroundTracker tracker;
    final Activity activity;

    BackgroundCheckTask(ForegroundTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        //Check if we now runs in background
        if (tracker.foreground && tracker.paused) {
            // The flag is cleared before the listeners are called, so running the task again does
            // nothing until the foreground flag is set back to true.
            tracker.foreground = false;

            for (ActivityLifecycleListener listener : tracker.listeners) {
                try {
                    listener.onBecameBackground(activity);
                } catch (Exception exc) {
                    AppsFlyerLogger.afLogE("Listener threw exception! ", exc);
                }
            }
        }
    }
}
