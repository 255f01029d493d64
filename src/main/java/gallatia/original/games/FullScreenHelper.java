/*
 * Hides the system bars of the stored activity by ORing visibility flags onto its decor view's
 * current ones, so flags already set stay set. Each group of flags is added only above an
 * API-level check, and below API 11 nothing changes. onWindowFocusChanged reapplies the flags when
 * focus returns. init or onCreateView must run first.
 */
package gallatia.original.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

public class FullScreenHelper {
	private static Activity mActivity = null;

	public static void init(Activity context) {
		mActivity = context;
	}

	@SuppressLint("NewApi")
	public static void enterFullScreen() {
		if (Build.VERSION.SDK_INT >= 11) {
			View decorView = mActivity.getWindow().getDecorView();
			int uiOptions = decorView.getSystemUiVisibility();
			if (Build.VERSION.SDK_INT >= 14) {
				uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			}
			if (Build.VERSION.SDK_INT >= 16) {
				uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_FULLSCREEN;
			}
			if (Build.VERSION.SDK_INT >= 18) {
				uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			}
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			FullScreenHelper.enterFullScreen();
		}
	}

	/**
	 * Replaces the stored activity with this one before applying the flags.
	 */
	public static void onCreateView(Activity activity) {
		mActivity = activity;
		enterFullScreen();
	}
}
