/*
 * Callbacks for an activity moving to the foreground or to the background.
 */
package gallatia.original.games;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);
}
