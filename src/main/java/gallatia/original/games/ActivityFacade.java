/*
 * Passes an activity's init, stop and resume calls and a background listener on to the foreground
 * tracker, and keeps the activity for shortcut creation, which passes it on even while it is still
 * null before init.
 */
package gallatia.original.games;

import android.app.Activity;

public class ActivityFacade {
    public static Activity mActivity = null;

    public static void init(Activity activity) {
        mActivity = activity;
        AppForegroundTracker.init(activity);
        FullScreenHelper.init(activity);
    }

    public static void onStop() {
        AppForegroundTracker.onStop();
    }

    public static void onResume() {
        AppForegroundTracker.onResume();
    }

    /**
     * Set this before onStop runs, since the tracker calls the listener without a null check.
     */
    public static void setBackgroundListener(BackgroundListener listener) {
        AppForegroundTracker.setBackgroundListener(listener);
    }

    public static void createShortCut(int nameResId, int iconResId) {
        ShortcutHelper.createShortCut(mActivity, nameResId, iconResId);
    }
}
