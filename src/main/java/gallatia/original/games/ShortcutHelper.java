package gallatia.original.games;

import android.app.Activity;
import android.content.Intent;

public class ShortcutHelper {
	/**
	 * Asks the launcher for a home-screen shortcut named by nameRes, with the icon iconRes, that
	 * starts this app.
	 */
	public static void createShortCut(Activity activity, int nameRes, int iconRes) {
		// Launchers that do not handle this broadcast ignore it; the app needs the
		// INSTALL_SHORTCUT permission where a launcher checks it.
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(nameRes));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, iconRes));
		// Launch intent of this package; it is null when the package has no launcher activity.
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
				activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
		activity.sendBroadcast(shortcut);
		GameUtils.log_v("shortcut", "createShortCut:" + activity.getString(nameRes));
	}
}
