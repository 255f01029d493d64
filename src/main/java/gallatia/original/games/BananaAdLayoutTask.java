/*
 * Gives the banner container a full-width, content-height layout whose vertical pixel margins come
 * from AdManager.bananaViewTop and bananaViewBottom, so those must be set first.
 */
package gallatia.original.games;

import android.widget.LinearLayout;

class BananaAdLayoutTask implements Runnable{
	@Override
	public void run() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(params);
		
		
	}	
}
