// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.AppInviteContent;

/** Logs the invite (app link and preview image URL); nothing answers it. */
public class AppInviteDialog {

	private AppInviteDialog() {
	}

	public static void show(Activity activity, AppInviteContent content) {
		Log.v("FacebookSDK", "AppInviteDialog.show applink:" + content.getApplinkUrl()
				+ " image:" + content.getPreviewImageUrl());
	}
}
