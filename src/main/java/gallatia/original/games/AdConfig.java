/*
 * Holds process-wide settings as public static fields: ad unit identifiers for each network,
 * interstitial timing flags and counts, and the preference file and key names. None of the fields
 * is final, so any class can change them at runtime.
 */
package gallatia.original.games;

import java.util.HashMap;
import java.util.Map;

public class AdConfig{
	public static boolean mIsTestMode 		= false; 								//是否为测试模式
	public static String id_adMobId 		= "";
	public static String id_InterstitialId = "";
	/**
	 * Starts empty and has no key rules here; readers must expect a missing key to give null.
	 */
	public static Map<String, String> interstitialIdMap = new HashMap<String, String>();
	public static String id_facebookId      = "";
	public static String id_facebookKey     = "";
	public static String id_chartBoostAppId = "";
	public static String id_chartBoostAppSignature = "";
	public static String id_adColonyAppId 	= "";
	public static String id_adColonyZoneId 	= "";
	public static String id_inmobiId 	= "";
	public static String id_tapjoyId 	= "";
	public static String id_tapjoyKey 	= "";
	public static String DEV_HASH 			= "";
    public static boolean isInterstitial_startGame = false;  					// 用来控制插页广告在进入游戏出现
	/**
	 * Defaults to am, one of the AdNetworkType constants.
	 */
	public static AdNetworkType bannerType = AdNetworkType.am;
	
	public static int targetLaunchNum_recommend 	= 0;  					// 达到推荐时机的启动次数(联运用的)
	public static int targetLaunchNum_evaluate 		= 0;				// 达到评测时机的启动次数(联运用的)
	public static int targetLaunchNum_ad			= 0;				// 达到广告时机的启动次数(联运&非联运用的)
	public static int specialInterstitialRate		= 1;	// 指定转制插屏的频率
	public static int specialInterstitialType		= 1;	// 指定转制插屏的类型
	public static String settingName	= "Cocos2dxPrefsFiles";
	public static String key_launchNum	= "launchNum";
	public static String key_isEvaluate	= "isEvaluate";
	public static int intervalTime_chartbootInfo = 3600; 						// chartBoost统计间隔时间
}
