package gallatia.original.games;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdManager2 {
    public static Activity mActivity=null;
    public static Random mRandom=new Random();
    public static Map<AdIdType,Boolean> adIdIsExistMap=new HashMap<AdIdType, Boolean>();
    public static Map<AdIdType,Boolean> IsRequestSucceedMap=new HashMap<AdIdType, Boolean>();
    private static Thread thread_checkUserTask=null;
    public static void init(){
    	AdManager.isAdDeploy[0]=true;
    }
    
    /**
     * The draw is 1 to 100, so a rate of 30 gives true about 30% of the time, 0 never does, and
     * 100 or more always does.
     */
    public static boolean isSpecialInterstitial() {
		int random =mRandom.nextInt(100)+1;
		return random<=AdConfig.specialInterstitialRate;
	}
    
    public static void setSpecialInterstitialRate(int rate) {
    	AdConfig.specialInterstitialRate=rate;
	}
    
    public static void setSpecialInterstitialType(int type) {
    	AdConfig.specialInterstitialType=type;
	}
    public static void setbannerType(String bannerTypeString) {
		if(bannerTypeString.equalsIgnoreCase("fb")){
			AdConfig.bannerType=AdNetworkType.fb;
		}else if(bannerTypeString.equalsIgnoreCase("am")){
			AdConfig.bannerType=AdNetworkType.am;
		}else if(bannerTypeString.equalsIgnoreCase("im")){
			AdConfig.bannerType=AdNetworkType.inmobi;
		}
	}
	/**
	 * An empty string marks a network as not configured. A null ID makes the equals checks below
	 * throw.
	 */
	public static void setID( String adMob_appId,String adMob_banner ,Map<String, String> adMob_InterstitialMap,String adColony_adId,String adColony_zoneId,String chartBoost_adId,
			String chartBooste_addCode, String fackbook_publisherId ,String fackbook_interstitialId,String inmobiId,
            String tapjoyId,String mobilecore_id){
		AdConfig.id_adMobId=adMob_appId;
		AdConfig.id_InterstitialId=adMob_banner;
		AdConfig.interstitialIdMap= adMob_InterstitialMap;
		AdConfig.id_facebookId=fackbook_publisherId;
		AdConfig.id_facebookKey=fackbook_interstitialId;
		AdConfig.id_adColonyAppId=adColony_adId;
		AdConfig.id_adColonyZoneId=adColony_zoneId;
		AdConfig.id_chartBoostAppId=chartBoost_adId;
		AdConfig.id_chartBoostAppSignature=chartBooste_addCode;
		AdConfig.id_inmobiId=inmobiId;
		AdConfig.id_tapjoyId=tapjoyId;
		AdConfig.DEV_HASH=mobilecore_id;
		
		setIsExistForAdIdType(AdIdType.fackbookId, !fackbook_publisherId.equals("")); 
		setIsExistForAdIdType(AdIdType.fackbookKey, !fackbook_interstitialId.equals("")); 
		// ChartBoost and AdColony each count as present only when both of their IDs are non-empty.
		if(chartBoost_adId.equals("")||chartBooste_addCode.equals("")){
			setIsExistForAdIdType(AdIdType.chartBoost,false);
		}else {
			setIsExistForAdIdType(AdIdType.chartBoost,true);
		}
		if(adColony_adId.equals("")||adColony_zoneId.equals("")){
			setIsExistForAdIdType(AdIdType.adColony,false);
		}else {
			setIsExistForAdIdType(AdIdType.adColony,true);
		}
		if(inmobiId.equals("")){
			setIsExistForAdIdType(AdIdType.inmobi, false);
		}else {
			setIsExistForAdIdType(AdIdType.inmobi, true);
		}
		
		if(tapjoyId.equals("")){
			setIsExistForAdIdType(AdIdType.tapjoy, false);
		}else {
			setIsExistForAdIdType(AdIdType.tapjoy, true);
		}
		if(mobilecore_id.equals("")){
			setIsExistForAdIdType(AdIdType.mobilecore, false);
		}else {
			setIsExistForAdIdType(AdIdType.mobilecore, true);
		}
	}
	
	/**
	 * An unset type reads as absent, not as an error.
	 */
	public static boolean getIsExistForAdIdType(AdIdType adIdType){
		Boolean isExist=adIdIsExistMap.get(adIdType);
		return isExist==null?false:isExist;
	}
	
	public static void setIsExistForAdIdType(AdIdType adIdType,boolean isExist){
		adIdIsExistMap.put(adIdType, isExist);
	}
	
	public static boolean getIsRequestSucceed(AdIdType adIdType) {
		Boolean isRequestSucceed=IsRequestSucceedMap.get(adIdType);
		return isRequestSucceed==null?false:isRequestSucceed;
	}

	public static void setIsRequestSucceed(AdIdType adIdType,boolean isRequestSucceed) {
		IsRequestSucceedMap.put(adIdType, isRequestSucceed);
	}

	/**
	 * The thread is created once and the field is never cleared, so later calls start nothing new.
	 */
	protected static void checkUserTask() {
		GameUtils.log_v("tao", "checkUserTask");
		Runnable runnable = new UserTaskRunnable();
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(runnable);
			thread_checkUserTask.start();
		}
	}
	
	// 提交点击chartboot后，确认回调
	static void awardCallBack(String packName) {
		// The reward amount and unit come from what setValueForJSONObject stored under this
		// package name at click time.
		if (AdManager.mAdmobListener != null) {
			int num = GameUtils.getIntForKey(packName + "_awardNum");
			String unit = GameUtils.getStringForKey(packName + "_awardUnit");
			AdManager.cb_AwardDialog(DialogStrings.cbAwardPrefix + " " + num + " " + unit);
			AdManager.mAdmobListener.downloadFinished(num);
		}
		// Removing the package from the waiting set keeps a second callback from paying the reward
		// again.
		AppSetHelper.removePackNameForAppSet(AppSetHelper.key_waitAppSet, packName);
		
		// 统计下载数据
		String adPosition = GameUtils.getStringForKey(packName + "_position");
		AppSetHelper.addPositionDownloadSet(adPosition);
	}
	
	/**
	 * Takes a redirect location. A market link is reduced to its package name and queued for a
	 * reward, and an http link is resolved further in the background.
	 */
	public static void setValueForJSONObject(String sObject) {
		int awardNum=AdManager.getAdAwardNum();
		// A reward count of -1 means no reward is on offer, so the click is not recorded.
		if (awardNum==-1) {
			return;
		}
		GameUtils.log_v("tao", "setValueForJSONObject");
		// The loop body runs once: it either returns or breaks.
		for (int i = 0; i < 2; i++) {
			if(!sObject.contains("market:")){
				// An http location is resolved on another thread, and if it ends in a market link
				// that result comes back here.
				if (sObject.contains("http:")) {
					getUrlForUrl(sObject);
				}
				return;
			}
			if(sObject.contains("=")){
				String[] ss=sObject.split("=");
				sObject=ss[1];
				if (sObject.contains("&")) {
					sObject=sObject.split("&")[0];
				}
			}
			break;
		}
		GameUtils.log_v("tao", "保存等待列表");
		String packName = sObject;
		// 如果没有下载过
		if (!GameUtils.checkAPP(packName)) {
			// 存入等待提交列表
			AppSetHelper.addPackNameForAppSet(AppSetHelper.key_waitAppSet, packName);
			
			// 点击chartboot 游戏
			GameUtils.log_v("tao", "点击chartboot游戏:" + packName);
			// 记录点击chartboot 位置
			String adPosition = AdManager.getAdPosition();
			// 统计点击数据
			AppSetHelper.addPositionClickSet(adPosition);
			GameUtils.log_v("tao", "点击chartboot位置:" + adPosition);
			// 保持节点对应的广告位置
			GameUtils.putStringForKey(packName + "_position", adPosition);
			int num = AdManager.getAdAwardNum();
			GameUtils.putIntForKey(packName +"_awardNum",num);
			String unit = AdManager.getAdAwardUnit();
			GameUtils.putStringForKey(packName+"_awardUnit", unit);
			// Position statistics are sent at most once per intervalTime_chartbootInfo, measured
			// from the last send.
			boolean isTimeout=AppSetHelper.isOverdueForString("position", AdConfig.intervalTime_chartbootInfo);
			if (isTimeout) {
				AppSetHelper.putTimeForString("position");
				request_positionInfo();
			}
			Set<String> set=AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet);
			for (String app : set) {
				GameUtils.log_v("tao", "app:"+app);
			}
		}
	}
	
	private static void getUrlForUrl(String orgUrl){
		Runnable runnable=new RedirectResolveTask(orgUrl);
		new Thread(runnable).start();
	}
	private static void request_positionInfo(){
		new Thread(new PositionInfoRequest()).start();
	}
}
