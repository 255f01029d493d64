// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import android.content.Intent;
import android.util.Log;

/**
 * Routes activity results to the registered callbacks. The stand-in's login and share answer at
 * once, so no result is ever pending: onActivityResult logs and answers false (not handled).
 */
public interface CallbackManager {

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	class Factory {

		public static CallbackManager create() {
			Log.v("FacebookSDK", "CallbackManager.Factory.create");
			return new CallbackManager() {
				@Override
				public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
					Log.v("FacebookSDK", "CallbackManager.onActivityResult " + requestCode + " " + resultCode);
					return false;
				}
			};
		}
	}
}
