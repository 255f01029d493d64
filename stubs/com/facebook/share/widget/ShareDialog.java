// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.util.UUID;

/** Shares at once: show logs the link and calls the registered callback's onSuccess with a new post id. */
public class ShareDialog {

	private FacebookCallback<Sharer.Result> callback;

	public ShareDialog(Activity activity) {
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
		// Ignores callbackManager, which the SDK delivers results through.
		this.callback = callback;
	}

	public void show(ShareLinkContent content) {
		Log.v("FacebookSDK", "ShareDialog.show " + content.getContentUrl());
		if (callback != null) {
			callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
		}
	}
}
