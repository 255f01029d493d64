/*
 * Shows a loaded interstitial from the given queue for one position, records that position as
 * current and reports the show. If nothing is loaded, the queue reloads and a failure is reported
 * with the given ad type, position and fill flag.
 */
package gallatia.original.games;

class FacebookInterstitialShowTask implements Runnable{
	
	private final InterstitialAdQueue fbMgr;
	private final String position;
	private final boolean reward;
	private final String failAdType;
	private final boolean isFill;
	FacebookInterstitialShowTask(InterstitialAdQueue fbMgr,String position,boolean reward,String failAdType,boolean isFill){
		this.fbMgr=fbMgr;
		this.position=position;
		this.reward=reward;
		this.failAdType=failAdType;
		this.isFill=isFill;
	}
	
	@Override
	public void run() {
			try {
				if (fbMgr.isAdLoaded()) {
				    fbMgr.showAd(position,reward);
				    AdManager.mCurAdPosition = position;
				    if (AdManager.mAdmobListenerForRedSdk != null) {
				        AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
				    }
				} else {
				    GameUtils.log_v("showFacebook", "没有facebook，请求facebook");
				    fbMgr.reloadAds();
				    
				    if (AdManager.mAdmobListenerForRedSdk != null) {
				        AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType,position,isFill);
				    }
				    
				}
			} catch (Exception e) {
				// An exception from the check or the show is reported the same way as an unloaded
				// ad, but no reload is started.
				if (AdManager.mAdmobListenerForRedSdk != null) {
				    AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType,position,isFill);
				}
			}
	}

}
