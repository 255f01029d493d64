// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/** Tracks from its creation until stopTracking. */
public abstract class AccessTokenTracker {

	private static final List<AccessTokenTracker> trackers = new ArrayList<AccessTokenTracker>();

	public AccessTokenTracker() {
		synchronized (trackers) {
			trackers.add(this);
		}
	}

	protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

	public void stopTracking() {
		synchronized (trackers) {
			trackers.remove(this);
		}
	}

	static void notifyChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
		List<AccessTokenTracker> copy;
		synchronized (trackers) {
			copy = new ArrayList<AccessTokenTracker>(trackers);
		}
		for (AccessTokenTracker tracker : copy) {
			// Calls trackers at once on the setting thread, unlike the real SDK's main-thread
			// broadcast.
			tracker.onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
		}
	}
}
