/*
 * Shows the Facebook native ad when it exists and is ready. Otherwise it shows the AdMob native
 * view and, if the Facebook ad object exists, requests a new one. Both containers are created
 * first when either one is missing.
 */
package gallatia.original.games;

class NativeAdShowTask implements Runnable{

	@Override
	public void run() {
		if(AdManager.adFbNativeViewLayout == null || AdManager.adAmBannerNativeViewLayout == null){  //如果没有原生广告就添加
    		AdManager.initAdNativeView();
    	}
    	
    	if(AdManager.fbNativeSmallAd==null){
    		GameUtils.log_v("NativeSmallAd", "fbNativeSmallAd == null");
    	}
    	if(AdManager.fbNativeSmallAd != null && !AdManager.fbNativeSmallAd.adIsReady()){
    		GameUtils.log_v("NativeSmallAd", "!fbNativeSmallAd.adIsReady()");
    	}
    	
    	if(AdManager.fbNativeSmallAd == null || !AdManager.fbNativeSmallAd.adIsReady()){
    		AdManager.showAdNativeAm();
    		if(AdManager.fbNativeSmallAd != null){
    			AdManager.fbNativeSmallAd.requestAd();
    		}
    	}else{
    		AdManager.showAdNativeFb();
    	}
		
	}

}
