// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import android.net.Uri;
import android.util.Log;

/**
 * The logged-in user's profile. The current one (null when logged out) is kept in memory for the
 * process; setting it tells every tracking ProfileTracker, on the calling thread.
 */
public final class Profile {

	private static Profile currentProfile;

	private final String id;

	public Profile(String id) {
		this.id = id;
	}

	public static Profile getCurrentProfile() {
		return currentProfile;
	}

	/**
	 * The real SDK also stores the profile so it survives restarts.
	 */
	public static void setCurrentProfile(Profile profile) {
		Log.v("FacebookSDK", "Profile.setCurrentProfile " + profile);
		Profile old = currentProfile;
		currentProfile = profile;
		ProfileTracker.notifyChanged(old, profile);
	}

	/** http://graph.facebook.example/&lt;id&gt;/picture?width=..&amp;height=.. (a run's local server answers it). */
	public Uri getProfilePictureUri(int width, int height) {
		return Uri.parse("http://graph.facebook.example/" + id + "/picture?width=" + width + "&height=" + height);
	}

	@Override
	public String toString() {
		return "{Profile id:" + id + "}";
	}
}
