/*
 * Static facade that a game activity calls into. init stores the activity and the test-or-live
 * choice, starts the ad, promotion, analytics and social managers, and registers listeners; the
 * lifecycle methods then forward Android activity callbacks to those same managers. All state
 * lives in static fields, so init must run before any method that uses mActivity or mHandler, or
 * those calls hit a null reference. Ad display runs through showAdReturnIsButtonValid, which
 * applies a chain of GameData checks before starting a delayed show on a new thread; showFillAd
 * then walks a fallback list of ad types. Level and purchase statistics pass GameData gates before
 * reaching StatisticsManager or UmengAnalytics.
 */
package gallatia.original.games;

import sdk.util.info.wtf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.chartboost.sdk2.ADelicious;
import com.red.redumsdk.DJDBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GameSdk {
	/**
	 * Created in init on the calling thread, so it is bound to that thread's Looper; null until
	 * init runs.
	 */
	public static Handler	mHandler;
	protected static Activity mActivity = null;
	public static boolean mIsTest = false;
	
	/**
	 * These three lists are replaced wholesale by the setters near the end of the class; nothing
	 * in this class reads them.
	 */
	public static List<String> preferencesFiles = new ArrayList<String>();
	public static List<String> fileFiles = new ArrayList<String>();
	public static List<String> databaseFiles = new ArrayList<String>();
	
	/**
	 * An empty string means no position has been recorded yet. setBannerOffsetForPosition and
	 * setBannerOffsetForLastPosition move values between mLastPosition and mCurPosition.
	 */
	public static boolean 	mIsNeedOnResume = false;
	public static String 	mLastPosition = "";
	public static String 	mCurPosition = "";
	
	/**
	 * Design size from the last setBannerOffsetForPosition call; zero means none recorded yet,
	 * which blocks setBannerOffsetForLastPosition.
	 */
	public static int mDesignW = 0;
	public static int mDesignH = 0;
	
	public static RedSdkListener mRedSdkListener = null;
	public static AdPromptListener mAdPromptListener = null;
	
	public static void init(Activity activity, boolean isTest, boolean isBannerLoad){
		// The banner-load flag is set before the main init so that it is already in place when
		// AdManager.init or initTestMode runs.
		AdManager.setIsBanaerLoad(isBannerLoad);
		init(activity, isTest);		
	}
	
	public static void init(Activity activity, boolean isTest){
		mHandler = new Handler();
		
		mActivity = activity;
				
		mIsTest = isTest;
		
		GameUtils.log_v("test", wtf.wtf(mActivity));
		
		Initializer.init(activity);
				
		// Test mode picks a different GameData.mXmlName and calls initTest, which uses the
		// test-mode initialisers of PopularizeAd, StatisticsManager and AdManager and skips
		// isADViewShow(true).
		if(mIsTest){
			GameData.mXmlName = "test_xmlName";
			initTest();
		}else{
			GameData.mXmlName = "online_xmlName";
			init();
		}

		// Saved only after mXmlName has been assigned for the chosen mode.
		GameData.saveData();
		
		// Defaults to true. If nativeIsDelicious2 throws, the exception is swallowed and true is
		// stored.
		boolean isDel = true;
		
		try{
			isDel = ADelicious.nativeIsDelicious2();			
		}catch(Exception e){
			
		}
		
		GameData.setIsDelicious(isDel);
		
		// Listeners are registered last, after every manager's init has already run.
		PopularizeAd.setCloseListener(new RedSdkPopularizeListener());
		
		ActivityFacade.setBackgroundListener(new RedSdkBackgroundListener());	
		
		AdManager.setAdmobListenerForRedSdk(new RedSdkAdmobListener());
	}
	
	public static void startAppsFlyer(){
		// Dereferences mActivity, so this needs init first; the task runs on the UI thread.
		mActivity.runOnUiThread(new OfferWallTrackerInitTask());
	}
	
	private static void init(){
		ADelicious.init(mActivity);
		
		PopularizeAd.init(mActivity);
		
		ActivityFacade.init(mActivity);
	
		UmengAnalytics.init(mActivity);
		
		StatisticsManager.init(mActivity);
		
		AdManager.init(mActivity);
		
		FacebookManager.init(mActivity);
		
		// Requests banners shown, but isADViewShow still hides them if any suppression check
		// holds.
		isADViewShow(true);
	}
	
	private static void initTest(){
		ADelicious.init(mActivity);
		
		PopularizeAd.initTestMode(mActivity);
		
		ActivityFacade.init(mActivity);
	
		UmengAnalytics.init(mActivity);
		
		StatisticsManager.initTestMode(mActivity);	
		
		AdManager.initTestMode(mActivity);
		
		FacebookManager.init(mActivity);
	}
	
    public static void setLogMode(boolean isLog) {
		// The flag goes to GameUtils and to each manager, so logging is switched on or off for all
		// of them together.
		GameUtils.isLog = isLog;
		
		PopularizeAd.setLogMode(isLog);
		
		StatisticsManager.setLogMode(isLog);
		
		AdManager.setLogMode(isLog);	
		
		UmengAnalytics.setLogMode(isLog);
		
		FacebookManager.setLogMode(isLog);
	}
	
	public static void onStart(){
		AdManager.onStart();
	}
		
	public static void onPause(){
		UmengAnalytics.onPause();
		
		AdManager.onPause();
		
		FacebookManager.onPause();
	}
	
	public static void onStop(){
		ActivityFacade.onStop();
		
		AdManager.onStop();
	}
	
	public static void onResume(){
		onResume("");
	}
	
	public static void onResume(String umengId){
		ActivityFacade.onResume();
		
		// An empty umengId selects onResume_country; any other value is passed along with the
		// package name. A null umengId throws NullPointerException here.
		if(umengId.equals("")){
			UmengAnalytics.onResume_country();
		}else{
			UmengAnalytics.onResume(umengId,mActivity.getPackageName());
		}
		
		AdManager.onResume();
		
		FacebookManager.onResume();
	}
	
	public static void onDestroy(){
		AdManager.onDestroy();
		
		FacebookManager.onDestroy();
	}
	
	public static boolean	onActivityResult(int requestCode, int resultCode, Intent data){
		// The result is only forwarded to FacebookManager; the method returns false whatever
		// FacebookManager did.
		FacebookManager.onActivityResult(requestCode, resultCode, data);
		
		return false;
	}
	
	public static void onWindowFocusChanged(boolean hasFocus){
		FullScreenHelper.onWindowFocusChanged(hasFocus);
	}
	
	public static void onCreateView(Activity activity){
		FullScreenHelper.onCreateView(activity);
	}
	
	public static boolean onBackPressed(){
		return AdManager.onBackPressed();
	}
	
	public static void bannerLoad(){
		AdManager.bannerLoad();
	}
	
	public static void bannerReset(){
		AdManager.bannerReset();
	}
		
	public static void bannerResetForRate(){
	}
	
	// 关闭所有广告接口
	public static void isADViewShow(boolean isShow){
		// Any one of these checks forces banners hidden, whatever isShow says. isPayer returns
		// false, so in practice the free VIP flag, the temp VIP flag and the FB no-ad window
		// decide.
		if( isPayer() || GameData.getIsFreeVip() || GameSdk.getIsTempVip() || GameData.isInFbNoAdFree()){
			AdManager.isBananaADViewShow(false);	
			return;
		}
		
		AdManager.isBananaADViewShow(isShow);
	}
	
	/**
	 * Example: the first call with "menu" while mCurPosition is empty sets both last and current
	 * to "menu". A later call with "game" makes last "menu" and current "game".
	 */
	public static void setBannerOffsetForPosition(String position,int designW, int designH){
		
		mDesignW = designW;
		mDesignH = designH;
		
		if(mCurPosition.equals("")){
			mLastPosition = position;
		}else{
			mLastPosition = mCurPosition;
		}
		
		mCurPosition = position;
		
		int offset = GameData.getBananaOffsetForPosition(mCurPosition);
		
		GameUtils.log_v("setBannerOffsetForPosition", "mCurPosition:"+mCurPosition 
				+ ",offset:"+offset);
		
		GameSdk.setBananaADViewBottomOffset(offset, designW, designH);
	}
	
	public static void setBannerOffsetForLastPosition(){
		// Acts only after a position and a non-zero design size have been recorded. It swaps last
		// and current, so two calls in a row toggle between the two positions, e.g. from current
		// "game" back to "menu" and then to "game" again.
		if(!mLastPosition.equals("") && mDesignW != 0 && mDesignH != 0){
			
			String temp = mLastPosition;
			
			mLastPosition = mCurPosition;
			
			mCurPosition = temp;
			
			int offset = GameData.getBananaOffsetForPosition(mCurPosition);
			
			GameSdk.setBananaADViewBottomOffset(offset, mDesignW, mDesignH);
		}
	}
	/**
	 * 下方Banner位置调整接口
	 */
	public static void setBananaADViewBottomOffset(int offset, int designW, int designH){	
		AdManager.setBananaADViewBottomOffset(offset, designW, designH);
	}
	
	/**
	 * 上方Banner移动位置接口
	 */
	public static void setBananaADViewTopOffset(int offset, int designW, int designH){	
		AdManager.setBananaADViewTopOffset(offset, designW, designH);
	}
	
	public static void setPopularizeListener(PopularizeListener listener){
		PopularizeAd.setListener(listener);
	}
	
	public static void setAdmobListener(AdCallbackAdapter listener){
		AdManager.setAdmobListener(listener);
	}
	
	public static void showAwardVideo(){
		AdManager.playAdColonyAwardVideoAd();
	}
	
	public static boolean showAdReturnIsButtonValid(String position){
		// Stays true unless the ad path is taken. The checks run in order and the first match
		// wins: the ad-click cooldown and the FB no-ad window beat everything else, while free or
		// temp VIP suppress ads only when isOfferWallRef is false.
		boolean returnVale = true;
		if(GameData.isAdClickNoAdTime()){
			GameUtils.log_v("tao", "还在点击广告后没有广告时间内");
		}else if(GameData.isInFbNoAdFree()){
			GameUtils.log_v("fbr", "FaceBook奖励下载,关闭广告");
		}else if(GameData.getIsFreeVip() && !DJDBroadcastReceiver.isOfferWallRef(mActivity)){
			GameUtils.log_v("tao","第一次启动游戏"+GameData.getFreeVipTimeSec()+"秒内不弹广告");
		}else if(getIsTempVip() && !DJDBroadcastReceiver.isOfferWallRef(mActivity)){
			GameUtils.log_v("tao", "自定义关闭广告接口(临时vip)");
		}else if(GameData.isOpenForOrange(position) || GameSdk.isDelicious()){
			if(GameSdk.isCloseTodayAd()){
				GameUtils.log_v("tao", "用户已关闭今天广告");
			}else{
				// Uses GameData.getCurMaxLevel, which um_startLevel updates, and compares it with
				// the position's start level.
				int level = GameData.getCurMaxLevel();
				if(GameData.isAdStartLevel(position, level)
						||DJDBroadcastReceiver.isOfferWallRef(mActivity)){

					GameSdk.showAdForPosition(position, level);

					// The show itself is scheduled on another thread, so this return value says
					// nothing about whether an ad actually appeared.
					returnVale = GameData.isButtonIntervalTimeFinished(position);

				}else{
					GameUtils.log_v(
							"tao",
							position+"位置的广告"
									+GameData.getAdStartLevel(position)+
									"关开启");
				}
			}
		}else{
			GameUtils.log_v("tao", "你懂的");
		}
		
		return returnVale;

	}
	
	/**
	 * Three gates in order: the global interval since the last ad, the per-position daily count,
	 * then the per-position interval. A failed gate only logs. Passing all three starts a new
	 * thread running DelayedAdShowTask, so the show happens off the caller's thread.
	 */
	private static void showAdForPosition(String position, int level){
		
			if(!GameData.isShowAdForIntervalSec()){
				GameUtils.log_v("tao", "延迟前:未到达广告间隔时间("+GameData.getShowAdIntervalSec()+")");
			}else if(GameData.isAdMaxCount(position)){
				GameUtils.log_v("tao", "显示次数以达到本日上限");
				GameData.LogAdMaxCountInfo(position);
			}else if(!GameData.isAdIntervalTimeFinished(position)){			
				
				GameUtils.log_v("tao", "未随机出广告");
				GameData.LogAdIntervalTimeInfo(position);
				
			}else{
				GameUtils.log_v("RedSDK", "广告有效position:"+position);
				Thread thread = new Thread(new DelayedAdShowTask(position));
				thread.start();
			}
			
	}

	static void showFillAd(String adType,String position){
		// GameData supplies the fallback type that follows adType. An empty result means the list
		// is used up. Names are compared case-insensitively, and an unrecognised name does
		// nothing. Every branch passes true as the second argument.
		String nextType = GameData.getNextFillAd(adType);
		if(nextType.equals("")){
			GameUtils.log_v("showFillAd", "备用广告尝试完毕");
		}else if(nextType.equalsIgnoreCase("admob")){
			GameUtils.log_v("showFillAd", "显示备用的admob");			
			AdManager.showAdmob(position,true);			
		}else if(nextType.equalsIgnoreCase("chartBoost")){
			GameUtils.log_v("showFillAd", "显示备用的chartBoost");	
			AdManager.showChartBoost(position,true);
		}else if(nextType.equalsIgnoreCase("facebook")){			
			GameUtils.log_v("showFillAd", "显示备用的facebook");
			AdManager.showFacebook(position,true,GameData.thisFbAppBeReward());
		}else if(nextType.equalsIgnoreCase("inmobi")){
			GameUtils.log_v("showFillAd", "显示备用的inmobi");
			AdManager.showInmobi(position,true);
		}else if(nextType.equalsIgnoreCase("popularize")){
			GameUtils.log_v("showFillAd", "显示备用的popularize");
			PopularizeAd.show(position,true);
		}else if(nextType.equalsIgnoreCase("mobileCore")){
			GameUtils.log_v("showFillAd", "显示备用的mobileCore");
			AdManager.showMobileCore(position,true);
		}
	}
	
	public static void initAdNativeView(){
		AdManager.initAdNativeView();
	}
	
	public static void setNativeViewPos(int designW, int designH ,int AdWidth, int AdHeight, int offsetY){
		AdManager.setNativeViewPos( designW, designH , AdWidth,  AdHeight, offsetY);
	}
	
	public static int showAdNativeAd(){
		return AdManager.showAdNativeAd();
	}
	
	public static void closeAdNativeAd(){
		AdManager.closeAdNativeAd();
	}
	
	public static void initFaceBookJiaDui(String fbNativeId,String admobId, int delta)
	{
		AdManager.initFacebookJiaDui(fbNativeId ,admobId, delta);
	}
	
	public static void showFacebookJiaDui()
	{
		// Posted to the UI thread; needs init first because mActivity is used.
		mActivity.runOnUiThread(new FacebookJiaDuiShowTask());	
	}
	
	public static boolean showChartBoost(String adPosition,int adAwardNum , String adAwardUnit){
		return AdManager.showChartBoost(adPosition,adAwardNum,adAwardUnit);
	}
	
	public static void showTapjoyOfferwall(){
		AdManager.showTapjoyOfferwall();
	}
	
	public static void closeCurrentDayAd(){
		// Stores a time under the key "CloseCurrentDayAd"; isCloseTodayAd reads the same key, so
		// the two strings must stay identical.
		GameData.updateNativeTime("CloseCurrentDayAd");
	}
	
	public static boolean isCloseTodayAd(){
		return GameData.isNativeTime("CloseCurrentDayAd");
	}
	
	public static void setRedSdkListener(RedSdkListener listener){
		mRedSdkListener = listener;
	}

	public static void setAdClickAwardNoAdTime(int secs){
	}
	
	public static void setAdPromptListener(AdPromptListener listener)
	{
		mAdPromptListener = listener;
	}
	
	/**
	 * Held only in memory and not saved here, so it is false again after a process restart.
	 */
	private static boolean 	mIsTempVip = false;
	
	public static void setIsTempVip(boolean isVip)
	{
		// true hides banners at once. false calls isADViewShow(true), which still keeps them
		// hidden if another suppression check holds.
		mIsTempVip = isVip;
		if (mIsTempVip == true) {
			isADViewShow(false);
		}else {
			isADViewShow(true);
		}
		
	}
	public static boolean getIsTempVip()
	{
		return mIsTempVip;
	}
	
	public static void setCurLevel(int level){
		GameData.setCurLevel(level);
	}
	
	public static void setStatisticsLevelForTestUrlMode(){
		StatisticsManager.setTestUrlMode();
	}
	
	
	public static void statisticsLevelForFirstAndNoUm(String levelType){
	}
	
	public static void setUpdateUmId(Activity activity){
		UmengAnalytics.setUpdateUmId(activity);
	}
	
	public static void statistics_levelStarScore(String type, String level,
			int star, int score) {
		// Sent only when the user is in the level-statistics group and GameData.mIsStatistics is
		// on.
		if(GameData.isLevelStatisticsUser() && GameData.mIsStatistics){

			StatisticsManager.starScoreEvent(GameData.mUuid, type, level, star, score);

		}
		
	}

	public static void statistics_luaError(String pageName, String lineNum,
			String errorMsg, String traceback) {
		if(GameData.isLevelStatisticsUser() && GameData.mIsStatistics){
			StatisticsManager.luaErrorEvent(pageName, lineNum, errorMsg, traceback);
		}
		
	}

	
	public static void statistics_levelStart(String levelType, String level) {		
		// The group check is repeated in the four-argument overload. Passing false, false means
		// mIsStatistics must be on and update-version users are not excluded.
		if(!GameData.isLevelStatisticsUser()){
			GameUtils.log_v("statistics", "不统计关卡用户");
			return;
		}else{
			GameUtils.log_v("statistics", "统计关卡用户");
			statistics_levelStart(levelType, level, false, false);
		}
		
	}
	
	// ignoreUMSwitch 强制统计不用连接友盟
	public static void statistics_levelStart(String levelType, String level, boolean ignoreUMSwitch, boolean excludeUpdataVersionUser) {
		// The level-statistics group is always required; ignoreUMSwitch set to true bypasses only
		// the mIsStatistics switch.
		if(!GameData.isLevelStatisticsUser() || (!ignoreUMSwitch && !GameData.mIsStatistics)){
			return;
		}
		// With excludeUpdataVersionUser true, update-version users are skipped; with false, the
		// event is sent for everyone who passed the first gate.
		if(!excludeUpdataVersionUser || !GameData.isUpdateVersionUser()){

			statistics(levelType, level, StatisticsManager.levelState_start);
		}
	}
	
	public static void statistics_levelFail(String levelType, String level){
		if(!GameData.isLevelStatisticsUser()){
			return;
		}else{
			statistics_levelFail(levelType, level, false, false);
		}
	}
	
	// ignoreUMSwitch 强制统计不用连接友盟
	public static void statistics_levelFail(String levelType, String level, boolean ignoreUMSwitch, boolean ignoreUpdataVersionUser){
		if(!GameData.isLevelStatisticsUser() || (!ignoreUMSwitch && !GameData.mIsStatistics)){
			return;
		}
		
		// Same gates as statistics_levelStart, but the last flag is named ignoreUpdataVersionUser,
		// and true excludes update-version users.
		if(!ignoreUpdataVersionUser || !GameData.isUpdateVersionUser()){

			statistics(levelType, level, StatisticsManager.levelState_fail);
		}		
	}
	
	public static void statistics_levelFinish(String levelType, String level){
		if(!GameData.isLevelStatisticsUser()){
			return;
		}else{
			statistics_levelFinish(levelType, level, 0, 0, false, false);
		}
	}
	
	// ignoreUpdataVersionUser ignoreUMSwitch 强制统计不用连接友盟
	public static void statistics_levelFinish(String levelType, String level, int moves, int score,
			boolean ignoreUMSwitch, boolean ignoreUpdataVersionUser){
		// Applies the same gates as start and fail, but instead of going through statistics() it
		// builds a JSON body and calls request_sendLevelState.
		if(GameData.isLevelStatisticsUser()){
			GameUtils.log_v("statistics", 
					"levelType:"+levelType
					+",level:"+level
					+",moves:"+moves
					+"score:"+score);
			if(!ignoreUMSwitch && !GameData.mIsStatistics){
				return;
			}
			
			GameUtils.log_v("statistics", 
					"levelType:"+levelType
					+",level:"+level
					+",moves:"+moves
					+"score:"+score);
			if(!ignoreUpdataVersionUser || !GameData.isUpdateVersionUser()){
				
				GameUtils.log_v("statistics", 
						"levelType:"+levelType
						+",level:"+level
						+",moves:"+moves
						+"score:"+score);
				
				// Keys are levelType, level, levelState, moves, score and uuid. Any exception from
				// put or from the request is swallowed, so a failed send produces no error.
				JSONObject args = new JSONObject();
				try {
					args.put("levelType", levelType);
					args.put("level", level);
					args.put("levelState", StatisticsManager.levelState_finish);
					args.put("moves", moves);
					args.put("score", score);
					args.put("uuid", GameData.mUuid);
					
					StatisticsManager.request_sendLevelState(args);
					
				} catch (Exception e) {
				}				
			}
		}
	}
	
	
	private static void statistics(String levelType, String level, String levelState) {
		StatisticsManager.onEvent(GameData.mUuid, levelType, level, levelState);
	}


	public static void sendLevelData2Ser(String lvData) {
		GameData.sendLevelData(lvData);
	}
	
	// 统计关卡开始
	public static void um_startLevel(String level){	
		UmengAnalytics.startLevel(level);
		
		try {
			// The level string must be an integer. Text such as "boss" throws
			// NumberFormatException, which is caught: the UmengAnalytics event is still sent, but
			// the GameData levels stay unchanged.
			int lvNum = Integer.parseInt(level);
			GameData.setCurMaxLevel(lvNum);
			GameData.setCurLevel(lvNum);
		} catch (Exception e) {
		}
		
	}

	// 统计关卡失败
	public static void um_failLevel(String level){		
		UmengAnalytics.failLevel(level);
	}

	// 统计关卡走完
	public static void um_finishLevel(String level){	

		UmengAnalytics.finishLevel(level);
	}
	
	public static String um_getConfigParams(String key){
		return UmengAnalytics.getConfigParams(key);
	}
	
	
	public static void um_buyGem(double dollar, double gem){
		// One purchase is recorded in three places. The price string is the dollar value
		// concatenated, e.g. 1.99 gives "1.99", and the FacebookManager event is tagged with the
		// current max level as a string.
		UmengAnalytics.pay(dollar, gem);

		AdManager.trackPurchase(""+dollar, dollar);
		
		// fb统计量
		int level = GameData.getCurMaxLevel();
		FacebookManager.payEvent("" + level, dollar);
	}
	
	public static void um_buyGem(double dollar, double gem, int source){
		// Same as the two-argument version, except that source also goes to UmengAnalytics.pay.
		UmengAnalytics.pay(dollar, gem, source);

		AdManager.trackPurchase(""+dollar, dollar);
		
		// fb统计量
		int level = GameData.getCurMaxLevel();
		FacebookManager.payEvent("" + level, dollar);
	}
	
	public static void setClickAdForPosition(String position){
				
		um_buyGem(1,1,1);
	}
	
	public static void um_buyItem(double itemPrice, String itemId, int num){
		UmengAnalytics.buy(itemId, num, itemPrice);		
	}
	
	public static void um_useItem(double price, String itemId, int num){
		UmengAnalytics.use(itemId, num, price);
	}
	
	public static void um_bonusItem(double price, String itemId, int num, int bonusWay){
		UmengAnalytics.bonus(itemId, num, price, bonusWay);
	}
	
	public static void um_bonusGem(double gem, int bouns){
		UmengAnalytics.bonus(gem, bouns);
	}
	
	/**
	 * Sends the id to both UmengAnalytics and FacebookManager.
	 */
	public static void onEvent(String eventId){
		UmengAnalytics.onEvent(eventId);

		FacebookManager.onEvent(eventId);
	}
	
	public static void onEvent(String eventId, String appValue, int num){
		// appValue is a JSON string turned into a map by JsonUtil. Unlike the one-argument
		// onEvent, only UmengAnalytics receives it.
		Map<String , String> map = JsonUtil.getMap4Json(appValue);
		UmengAnalytics.onEvent(eventId, map, num);
	}
	
	public static String getUmAppKey(){
		return UmengAnalytics.getUmAppKey();
	}
	
	public static void	onEvent_gameOverAdTimeStart(){
		// Start and end share the AdPositionTime_GameOver key, so calls should come in pairs.
		GameData.onEvent_timeStart(GameData.AdPositionTime_GameOver);
	}
	
	public static void onEvent_gameOverAdTimeEnd(){
		GameData.onEvent_timeEnd(GameData.AdPositionTime_GameOver);
	}
	
	// 分享到Facebook
	public static void shareFacebook(){
		FacebookManager.share();
	}
	
	// 设置Facebook监听器
	public static void setFacebookListener(FacebookListener facebookListener){		
		FacebookManager.setFacebookListener(facebookListener);
	}
	
	// facebook邀请朋友	
	public static void inviteFacebookFriends(){
		FacebookManager.inviteFriends();
	}
	
	// Facebook是否登录
	public static boolean isFacebookLogin(){
		return FacebookManager.isLogin();
	}
	
	// Facebook登陆
	public static void facebookLogin(){
		FacebookManager.logIn();		
	}
	
	// Facebook登出
	public static void facebookLogout(){
		FacebookManager.logOut();
	}
	
	// Facebook请求好友信息
	public static void sendRequestUserFriends(){
		FacebookManager.sendRequestUserFriends();
	}
	
	// 设置用户图标大小
	public static void setUserIconSize(int width, int height){
		FacebookManager.setUserIconSize(width, height);
	}
	
	// 获取用户头像名
	public static String getUserIconName(){
		return FacebookManager.getUserIconName();
	}
	
	// 获取用户头像路径名
	public static String getUserIconPath(){
		return FacebookManager.getUserIconPath();
	}
	
	// 获取Facebook用户好友名字
	public static String getUserFriendNameListStr(){
		return FacebookManager.getUserFriendNameListStr();
	}
	
	public static void logoShow(String appName){
	}
	
	public static void setLogoByte(byte[] bitmapData){
	}
	
	public static void logoClose(){
	}

	static boolean isPayer() {
		// Returns false, so the payer check in isADViewShow never suppresses ads.
		return false;
	}
	
	public static void pay(int gemId) {
	}

	
	
	public static void setSkuPriceArray(double[] priceArray){
	}

	
	public static boolean isDelicious(){
		return GameData.isDelicious();
	}
	
	public static void showShare(String appName){
		GameUtils.showShare(mActivity, appName);
	}
	
	
	public static void showEvaluateDialogForDefault(){
		// Passes GameData.mStarIntervalNum; the no-argument showEvaluateDialog leaves that choice
		// to GameHelper.
		GameUtils.log_v("tao", "RedData.mStarIntervalNum:"+GameData.mStarIntervalNum);
		GameHelper.evaluateDialog(GameData.mStarIntervalNum);
	}
	
	public static void  showEvaluateDialog(){
		GameHelper.evaluateDialog();
	}
	
	public static void showEvaluateGame(){
		GameHelper.evaluateGame();
	}
	
	public static void showAdDeclare(){
		GameHelper.showAdDeclare();
	}

	public static boolean isNetwork() {
		// Needs init first, since mActivity is passed in.
		return GameUtils.checkNetworkAvailable(mActivity);
	}

	public static boolean isMaxVersion(){
		// Example: remote GameVersion "12" and a local version code of 10 give false, but only
		// while the network is available. With no network, or with a missing or non-numeric
		// parameter (parseInt throws and the exception is caught), the result is true.
		boolean isMaxVersion = true;
		try {
			String strMaxVersion = UmengAnalytics.getConfigParams("GameVersion");
			int maxVersion = Integer.parseInt(strMaxVersion);
			int version = GameUtils.getVersionCode(mActivity);
			
			if(version < maxVersion && isNetwork()){
				isMaxVersion = false;
			}else{
				isMaxVersion = true;
			}
			return isMaxVersion;
		} catch (Exception e) {
			return isMaxVersion;
		}
	}
	
	public static void showUpdateVersionDialog(){
		// The click event is logged before the dialog is shown.
		onEvent("ClickUpdateVersionNum");	
		
		GameData.showUpdateVersionDialog(mActivity);
	}
	
	public static void setPreferencesFiles(List<String> names){
		// Stores the caller's list reference without copying it, so later changes the caller makes
		// to that list are seen through this field; the same holds for the two setters below.
		preferencesFiles = names;
	}
	
	public static void setFileFiles(List<String> names){
		fileFiles = names;
	}
	
	public static void setDatabaseFiles(List<String> names){
		databaseFiles = names;
	}
	
	public static void setNeedOperateFloorZipDir(boolean falg){
		GameData.setNeedOperateFloorZipDir(falg);
	}
	
	/**
	 * 是否是第一次启动游戏
	 */
	public static boolean isFirstLaunch(){
		// Delegates to GameData.isFirstLaunch.
		return GameData.isFirstLaunch();
	}
	
	/**
	 * 创建快捷方式
	 * @param appName 程序名字
	 * @param iconId 程序图标
	 */
	public static  void createShortCut(int appName, int iconId){
		ActivityFacade.createShortCut(appName, iconId);
	}
}
