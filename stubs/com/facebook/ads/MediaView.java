// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Shows a native ad's cover image; can be declared in layouts. */
public class MediaView extends RelativeLayout {

	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the cover image only; the real view can also play video.
	 */
	public void setNativeAd(NativeAd nativeAd) {
		Log.v("FacebookAds", "MediaView.setNativeAd " + nativeAd.getAdTitle());
		removeAllViews();
		ImageView cover = new ImageView(getContext());
		addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(), cover);
	}
}
