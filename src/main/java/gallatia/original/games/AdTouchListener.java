/*
 * Logs, on each press of a native ad view, whether the call-to-action button, the media view or
 * some other part was touched.
 */
package gallatia.original.games;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class AdTouchListener implements View.OnTouchListener {
	final NativeAdActivity activity;

	AdTouchListener(NativeAdActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			// Detect which component was clicked.

			int vId = view.getId();
			if (vId == IdRes.wet) {
				Log.d(NativeAdActivity.TAG, "Call to action button clicked");
			} else if (vId == IdRes.prison) {
				Log.d(NativeAdActivity.TAG, "Main image clicked");
			} else {
				Log.d(NativeAdActivity.TAG, "Other ad component clicked");
			}
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
