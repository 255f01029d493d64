/*
 * Forwards AdMob interstitial callbacks to its owning AdmobInterstitialAd. It sets the owner's
 * adLoaded and mIsClickInterstitial flags and calls admobClosed on dismissal; the remaining
 * callbacks only log.
 */
package gallatia.original.games;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialAdListener extends AdListener {
	
	final AdmobInterstitialAd owner;
	
	AdmobInterstitialAdListener(AdmobInterstitialAd owner){
		super();
		this.owner=owner;
	}
	
	@Override
    public void onAdLoaded() {
		owner.adLoaded = true;
        GameUtils.log_v(owner.TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
    	// A failed load sets no flag and schedules no retry.
    	GameUtils.log_v(owner.TAG, "Ad failed to load: " + errorcode);
    	
    }

    @Override
    public void onAdClosed() {
    	GameUtils.log_v(owner.TAG, "onInterstitialDismissed");
    	owner.admobClosed();
    }


    @Override
    public void onAdOpened() {
    	GameUtils.log_v(owner.TAG, "onInterstitialDisplayed");
    }


    @Override
    public void onAdLeftApplication() {
    	GameUtils.log_v(owner.TAG, "onAdClicked");
        // Leaving the app is what counts as a click here.
        owner.mIsClickInterstitial = true;
    }
}
