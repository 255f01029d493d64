/*
 * Re-applies the banner container layout: full width, content height, and top and bottom margins
 * in pixels taken from AdManager.bananaViewTop and bananaViewBottom.
 */
package gallatia.original.games;

import android.widget.LinearLayout;

class BananaAdLayoutRefreshTask implements Runnable{
	@Override
	public void run() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(params);
	}
}
