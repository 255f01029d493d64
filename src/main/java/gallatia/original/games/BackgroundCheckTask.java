package gallatia.original.games;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Timer job that moves the shared tracker to background once the activity stayed paused until the
 * task fired.
 */
class BackgroundCheckTask extends TimerTask {

    final ForegroundTracker outer;
    final Activity activity;

    BackgroundCheckTask(ForegroundTracker outer, Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public void run() {
        //Check if we now runs in background
        if (outer.foreground && outer.paused) {
            outer.foreground = false;

            // Each listener is isolated in its own try, so one throwing does not stop the rest
            // from being told.
            for (ActivityLifecycleListener listener : outer.listeners) {
                try {
                    listener.onBecameBackground(activity);
                } catch (Exception exc) {
                    AppsFlyerLogger.afLogE("Listener threw exception! ", exc);
                }
            }
        }
    }
}
