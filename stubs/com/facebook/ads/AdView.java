// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Audience Network banner: a real (empty) view. loadAd calls onAdLoaded(this) on the calling
 * thread; a click on the view calls onAdClicked(this).
 */
public class AdView extends RelativeLayout implements Ad {

	private static final String TAG = "FacebookAds";

	private final String placementId;
	private AdListener adListener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
		Log.v(TAG, "AdView " + placementId + " " + adSize);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.v(TAG, "AdView click " + AdView.this.placementId);
				if (adListener != null) {
					adListener.onAdClicked(AdView.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * The real SDK fetches the ad over the network and calls back later.
	 */
	@Override
	public void loadAd() {
		Log.v(TAG, "AdView.loadAd " + placementId);
		if (adListener != null) {
			adListener.onAdLoaded(this);
		}
	}

	public void destroy() {
		Log.v(TAG, "AdView.destroy " + placementId);
	}
}
