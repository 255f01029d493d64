// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import android.util.Log;

/**
 * A login's token. The current one (null when logged out) is kept in memory for the process;
 * setting it tells every tracking AccessTokenTracker, on the calling thread.
 */
public final class AccessToken {

	private static AccessToken currentAccessToken;

	private final String token;
	private final String userId;

	public AccessToken(String token, String userId) {
		this.token = token;
		this.userId = userId;
	}

	public static AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	/**
	 * The real SDK also stores the token so it survives restarts.
	 */
	public static void setCurrentAccessToken(AccessToken accessToken) {
		Log.v("FacebookSDK", "AccessToken.setCurrentAccessToken " + accessToken);
		AccessToken old = currentAccessToken;
		currentAccessToken = accessToken;
		AccessTokenTracker.notifyChanged(old, accessToken);
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "{AccessToken token:" + token + " userId:" + userId + "}";
	}
}
