/*
 * Shows or hides the Facebook banner to match AdManager.isSetAdViewShow, keeping its layout space
 * when hidden.
 */
package gallatia.original.games;

import android.view.View;

class FacebookAdVisibilityTask implements Runnable{
	@Override
	public void run() {
		if (AdManager.isSetAdViewShow) {
		    AdManager.adView_facebook.setVisibility(View.VISIBLE);
		} else {
		    AdManager.adView_facebook.setVisibility(View.INVISIBLE);
		}
	}
}
