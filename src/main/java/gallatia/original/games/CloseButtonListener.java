/*
 * Finishes the native ad screen, then tells the current shared fullAd it was dismissed, so its
 * close callbacks fire.
 */
package gallatia.original.games;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
	final NativeAdActivity activity;

	CloseButtonListener(NativeAdActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public void onClick(View v) {
		GameUtils.log_v(NativeAdActivity.TAG, "CloseAdActivity");

		activity.finish();
		if (NativeAdActivity.fullAd != null) {
			NativeAdActivity.fullAd.onInterstitialDismissed();
		}
	}
}
