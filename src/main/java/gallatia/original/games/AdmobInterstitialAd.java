/*
 * Wraps one AdMob interstitial unit behind BaseAd. requestAds builds a new InterstitialAd and
 * starts it loading, and AdmobInterstitialAdListener sets adLoaded when it loads and routes
 * dismissal to onAdClosed. showAd hands the display to the UI thread through ShowInterstitialTask.
 * A request must come before showAd, since that task reads the interstitial field.
 */
package gallatia.original.games;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialAd extends BaseAd {
	public String TAG = "FBAdmobXALL";
	
	InterstitialAd interstitial;
	
	private AdListener adListener = new AdmobInterstitialAdListener(this);
	
	public AdmobInterstitialAd(Activity context, String adid, CloseListener cl, AdCallbackAdapter al, String tagSuffix) {
		super(context, adid, cl, al);
		TAG += ("-" + tagSuffix);
		GameUtils.log_v(TAG, "id: " + adid);
	}
	
	@Override
	public void startRequestAd() {
		requestAds();
	}
	
	@Override
	public void showAd(String position, Boolean isNewAd ,boolean reward) {
		GameUtils.log_v(TAG, "showAd");
		mCurAdPosition = position;
		mContext.runOnUiThread(new ShowInterstitialTask(this));
		// adLoaded is cleared at once, even though the show runs later on the UI thread, so an
		// immediate second check won't offer the same ad again.
		adLoaded = false;
		
		if (isNewAd)requestAds();
	}

	public void requestAds() {
		GameUtils.log_v(TAG, "Requesting an ad...");
		
		// Each request replaces the previous object, so ShowInterstitialTask and the listener's
		// flags always refer to the latest request.
		interstitial = new InterstitialAd(mContext);
	    interstitial.setAdUnitId(this.unitId);

	    interstitial.setAdListener(adListener);
	    
	    AdRequest adRequest = new AdRequest.Builder().build();		
	    interstitial.loadAd(adRequest);
	}



	protected void admobClosed() {
		onAdClosed();
	}
	
}
