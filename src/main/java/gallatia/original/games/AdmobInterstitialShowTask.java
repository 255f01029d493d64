/*
 * Shows the AdMob interstitial for one position, or the default interstitial when that position
 * has no map entry. A loaded ad is shown with an enter animation chosen by the
 * special-interstitial setting, its position is recorded as current, and the listener is told of
 * the show. An ad that has not loaded yet is re-requested, and the failure is reported with the
 * network name, the position and the fill flag.
 */
package gallatia.original.games;

import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitialShowTask implements Runnable{

	private final String position;
	private final boolean isFill;
	AdmobInterstitialShowTask(String position,boolean isFill){
		this.position=position;
		this.isFill=isFill;
	}
	
	@Override
	public void run() {
		InterstitialAd ad = AdManager.InterstitialAdMap.get(position);
        if (ad == null) {
            ad = AdManager.interstitial;
        }
        
        if (ad.isLoaded()) {
            
            ad.show();
            
            boolean isSpecial = AdManager.isSpecialInterstitial();  //如果是五个之外的，就用默认的
            int inType;
            
            // The thresholds map specialInterstitialType to an enter animation: 5 or more gives
            // in5, 4 gives in4, down to in1 for 1 or less.
            if (isSpecial) {
                if (AdConfig.specialInterstitialType >= 5) {
                    inType = AnimResIds.in5;
                    GameUtils.log_v("tao", "showAdmob_Special_5");
                } else if (AdConfig.specialInterstitialType >= 4) {
                    inType = AnimResIds.in4;
                    GameUtils.log_v("tao", "showAdmob_Special_4");
                } else if (AdConfig.specialInterstitialType >= 3) {
                    inType = AnimResIds.in3;
                    GameUtils.log_v("tao", "showAdmob_Special_3");
                } else if (AdConfig.specialInterstitialType >= 2) {
                    inType = AnimResIds.in2;
                    GameUtils.log_v("tao", "showAdmob_Special_2");
                } else {
                    inType = AnimResIds.in1;
                    GameUtils.log_v("tao", "showAdmob_Special_1");
                }
                // Called straight after show() so the override applies to the transition that
                // show() starts; for example, specialInterstitialType 0 or below falls through to
                // in1.
                AdManager.activity.overridePendingTransition(inType, AnimResIds.out);
            } else {
                GameUtils.log_v("tao", "showAdmob_Sormal");
                AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // Recorded so that close callbacks without a position of their own, such as
            // Chartboost's, can report the last shown one.
            AdManager.mCurAdPosition = position;
            if (AdManager.mAdmobListenerForRedSdk != null) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
            }
        } else {
            // Requests with 1, the value used when a show finds nothing loaded; setup and close
            // pass 0.
            AdManager.interstitialRequest(position,1);
            if (AdManager.mAdmobListenerForRedSdk != null) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdFail("admob",position,isFill);
            }
        }
	}
	
}
