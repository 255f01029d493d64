/*
 * Sets up each ad network whose id is configured, using the activity that ActivityInitTask stores
 * in AdManager. Chartboost is started, Facebook test devices are registered, and the
 * Facebook-style interstitial queues are built. One AdMob interstitial is created for the default
 * position and one for each entry of the position map, and each is requested as soon as it exists.
 * Once every ad is registered, setup is marked finished, the pending start, user and stacked-ad
 * steps run, and the deployed-ad display is posted to run afterwards.
 */
package gallatia.original.games;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.InterstitialAd;

class AdInitTask implements Runnable{
	@Override
	public void run() {
		
		// 初始化chartboost
		if (AdManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
		    Chartboost.startWithAppId(AdManager.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
		    Chartboost.setLoggingLevel(CBLogging.Level.NONE);
		    Chartboost.setDelegate(AdManager.chartBoostDelegate);
		    Chartboost.onCreate(AdManager.activity);
		}
		
		// 添加测试设备
		AdSettings.addTestDevice("be3ffcf95fce40ecbacb7b274d9e5caf");
		AdSettings.addTestDevice("9bc7c324800a02051bb8bafae08b20d0");
		AdSettings.addTestDevice("907e043b22c12e4fd4f98b1e101f9144");
		AdSettings.addTestDevice("e4e4471a4ac3c05409acb915c5a7e422");
		AdSettings.addTestDevice("2868a6c01453be11134961f06f2d9a05");
		AdSettings.addTestDevice("db3a858a5b7b27ce4b13b7aca0278f83");
		AdSettings.addTestDevice("eb4c05dead6a3253f658da8b6c0d4a47");
		AdSettings.addTestDevice("6bf01aece0c791eda1247cd1f5adb260");

		if (AdManager.getIsExistForAdIdType(AdIdType.mobilecore)) {
		    for (int i = 0; i < AdManager.fbMgrQueue.length; i++) {
		        // Slot 1 is created with the flag true and every other slot with false.
		        AdManager.fbMgrQueue[i] = AdManager.createFbMgr(AdConfig.DEV_HASH, (i == 1), "facebook");
		    }
		}

		if (AdManager.getIsExistForAdIdType(AdIdType.inmobi)) {
		    for (int i = 0; i < AdManager.fbMgrQueueInmob.length; i++) {
		        AdManager.fbMgrQueueInmob[i] = AdManager.createFbMgr(AdConfig.id_inmobiId, (i == 1), "inmob");
		    }
		}

		if (AdManager.getIsExistForAdIdType(AdIdType.tapjoy)) {
		    AdManager.setIsRequestSucceed(AdIdType.tapjoy, false);
		}

		AdManager.interstitial = new InterstitialAd(AdManager.activity);
		GameUtils.log_v("tao", "id_InterstitialId:" + AdConfig.id_InterstitialId);
		AdManager.interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		// The default interstitial is keyed "0" and is requested with 0, the same value the close
		// listener passes; the show paths pass 1 instead.
		AdManager.interstitialRequest("0",0);

		AdManager.interstitial.setAdListener(AdManager.adListener);
		for (String index : AdConfig.interstitialIdMap.keySet()) {

		    InterstitialAd tempAd = new InterstitialAd(AdManager.activity);
		    String sKey = AdConfig.interstitialIdMap.get(index);
		    tempAd.setAdUnitId(sKey);
		    // Each listener keeps its position key, so closing that ad re-requests the ad for the
		    // same position.
		    tempAd.setAdListener(new AdmobPositionInterstitialListener(this,index));
		    AdManager.InterstitialAdMap.put(index, tempAd);
		    AdManager.interstitialRequest(index, 0);
		}

		// The flag is set before the follow-up calls, so any of them that read it see setup as
		// complete.
		AdManager.isInitAd = true;
		AdManager.onStart_afterInitAd();
		AdManager.checkUserTask();
		AdManager.showStackAd();
		
		// Posted with a 1 ms delay so that showDeployAd runs after this method returns, on the
		// looper of the calling thread.
		new Handler().postDelayed(new DeployAdTask(this), 1);
	}
}
