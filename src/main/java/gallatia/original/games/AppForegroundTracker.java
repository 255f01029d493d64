/*
 * Tells a registered listener when the app leaves and returns to the foreground, using a flag
 * shared between onStop and onResume. onStop sets the flag and calls enterBackground. onResume
 * calls enterForeground only when the flag is set and the activity passed to init is the top
 * activity of the frontmost task. init and setBackgroundListener must both run before these
 * callbacks, because neither value is checked for null.
 */
package gallatia.original.games;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class AppForegroundTracker {
    private static Activity mActivity = null;
    private static boolean mIsBackground = false;
    private static BackgroundListener mBackgroundListener = null;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void onStop() {
        mIsBackground = true;
        mBackgroundListener.enterBackground();
    }

    public static void onResume() {
        String currentClass = mActivity.getComponentName().getClassName();
        String topClass = getCurClassName(mActivity.getApplicationContext());
        // If another activity is on top, the flag stays set, so a later resume can still report
        // the return; clearing it means one enterForeground per stop.
        if (currentClass.equals(topClass) && mIsBackground) {
            mIsBackground = false;
            mBackgroundListener.enterForeground();
        }
    }

    public static void setBackgroundListener(BackgroundListener listener) {
        mBackgroundListener = listener;
    }

    private static String getCurClassName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most one task, and get(0) throws if the list comes back
        // empty.
        ActivityManager.RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
        ComponentName topActivity = taskInfo.topActivity;
        String className = topActivity.getClassName();
        return className;
    }

    private static boolean isAppOnBackground() {
        ActivityManager am = (ActivityManager) mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = mActivity.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (null == runningProcesses) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26) {
                return false;
            }
        }
        return true;
    }

    private static void onUserLeaveHint() {
    }
}
