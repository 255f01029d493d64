// Plain stand-in for the Google Mobile Ads (AdMob) SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * AdMob banner: a real (empty) view that can be added to layouts. loadAd calls the listener's
 * onAdLoaded on the calling thread.
 */
public class AdView extends FrameLayout {

	private static final String TAG = "AdMob";

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		// Not kept; the SDK's loadAd requires size and unit id.
		Log.v(TAG, "AdView.setAdSize " + adSize);
	}

	public void setAdUnitId(String adUnitId) {
		Log.v(TAG, "AdView.setAdUnitId " + adUnitId);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.v(TAG, "AdView.loadAd");
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void pause() {
		Log.v(TAG, "AdView.pause");
	}

	public void resume() {
		Log.v(TAG, "AdView.resume");
	}

	public void destroy() {
		Log.v(TAG, "AdView.destroy");
	}
}
