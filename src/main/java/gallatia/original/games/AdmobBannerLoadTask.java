/*
 * Loads a fresh default request, with no targeting, into the shared AdMob banner view.
 */
package gallatia.original.games;

import com.google.android.gms.ads.AdRequest;

class AdmobBannerLoadTask implements Runnable{
	@Override
	public void run() {
		AdRequest adRequest = new AdRequest.Builder().build();

		AdManager.adView.loadAd(adRequest);
	}
}
