/*
 * Runnable that hands its stored activity, key and URL to OfferWallTracker.startHeyzap, printing
 * any exception, such as a failed clickId parse, rather than letting it escape the thread.
 */
package gallatia.original.games;

import android.app.Activity;

class HeyzapLauncher implements Runnable {
	private final Activity activity;
	private final String heyzapKey;
	private final String heyzapUrl;

	HeyzapLauncher(final Activity activity, final String heyzapKey, final String heyzapUrl) {
		this.activity = activity;
		this.heyzapKey = heyzapKey;
		this.heyzapUrl = heyzapUrl;	
	}

	@Override
	public void run() {
		try {
			OfferWallTracker.startHeyzap(activity, heyzapKey, heyzapUrl);
		}catch(Exception e) {
			e.printStackTrace();
		}	
	}
}
