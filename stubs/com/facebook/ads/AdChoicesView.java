// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

/** The AdChoices mark of a native ad; an empty view here. */
public class AdChoicesView extends RelativeLayout {

	public AdChoicesView(Context context, NativeAd nativeAd) {
		super(context);
		Log.v("FacebookAds", "AdChoicesView " + nativeAd.getAdTitle());
	}
}
