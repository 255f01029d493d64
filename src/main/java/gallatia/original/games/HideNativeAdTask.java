/*
 * Hides both native ad containers, skipping any that has not been created yet; INVISIBLE keeps
 * their layout space.
 */
package gallatia.original.games;

import android.view.View;

class HideNativeAdTask implements Runnable{

	@Override
	public void run() {
		
		if (AdManager.adFbNativeViewLayout != null){
			AdManager.adFbNativeViewLayout.setVisibility(View.INVISIBLE);
		}

		if (AdManager.adAmBannerNativeViewLayout != null){
			AdManager.adAmBannerNativeViewLayout.setVisibility(View.INVISIBLE);
		}
		
	}
	
}
