// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful login: its token. */
public class LoginResult {

	private final AccessToken accessToken;

	public LoginResult(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}

	@Override
	public String toString() {
		return "{LoginResult token:" + accessToken + "}";
	}
}
