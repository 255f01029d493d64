/*
 * Runnable that hands its stored activity, key and URL to OfferWallTracker.startFyber, printing
 * any exception rather than letting it escape the thread.
 */
package gallatia.original.games;

import android.app.Activity;

class FyberLauncher implements Runnable {
	private final Activity activity;
	private final String fyberKey;
	private final String fyberUrl;

	FyberLauncher(final Activity activity, final String fyberKey, final String fyberUrl) {
		this.activity = activity;
		this.fyberKey = fyberKey;
		this.fyberUrl = fyberUrl;
	}

	@Override
	public void run() {
		try {
			OfferWallTracker.startFyber(activity, fyberKey, fyberUrl);
		}catch(Exception e) {
			e.printStackTrace();
		}	
	}
}
