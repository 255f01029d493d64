// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.login;

import android.app.Activity;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.UUID;

/**
 * Logs a local user in at once, on the calling thread: sets the current AccessToken (a new token
 * for the user id generated once per process) and Profile, which tells the trackers, then calls
 * the registered callback's onSuccess. setCancelNextLogIn(true) makes the next login call onCancel
 * instead and change nothing. logOut clears the token and profile.
 */
public class LoginManager {

	private static final String TAG = "FacebookSDK";
	private static final String USER_ID = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE);

	private static LoginManager instance;
	private static boolean cancelNextLogIn;

	private FacebookCallback<LoginResult> callback;

	private LoginManager() {
	}

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	/** With true, the next login is cancelled by the user (onCancel); it is used up by that login. */
	public static void setCancelNextLogIn(boolean cancel) {
		Log.v(TAG, "LoginManager.setCancelNextLogIn " + cancel);
		cancelNextLogIn = cancel;
	}

	/**
	 * callbackManager is ignored; the real SDK answers through its onActivityResult.
	 */
	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		Log.v(TAG, "LoginManager.registerCallback");
		this.callback = callback;
	}

	/**
	 * Shows no dialog and ignores activity and permissions, unlike the real SDK.
	 */
	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Log.v(TAG, "LoginManager.logInWithReadPermissions " + permissions);
		if (cancelNextLogIn) {
			cancelNextLogIn = false;
			Log.v(TAG, "LoginManager login cancelled");
			if (callback != null) {
				callback.onCancel();
			}
			return;
		}
		AccessToken token = new AccessToken(UUID.randomUUID().toString(), USER_ID);
		AccessToken.setCurrentAccessToken(token);
		Profile.setCurrentProfile(new Profile(USER_ID));
		if (callback != null) {
			callback.onSuccess(new LoginResult(token));
		}
	}

	public void logOut() {
		Log.v(TAG, "LoginManager.logOut");
		AccessToken.setCurrentAccessToken(null);
		Profile.setCurrentProfile(null);
	}
}
