/*
 * Shows or hides the AdMob banner according to AdManager.isSetAdViewShow; INVISIBLE keeps its
 * layout space.
 */
package gallatia.original.games;

import android.view.View;

class AdViewVisibilityTask implements Runnable{
	@Override
	public void run() {
		if (AdManager.isSetAdViewShow) {
		    AdManager.adView.setVisibility(View.VISIBLE);
		} else {
		    AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}
}
