package gallatia.original.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad rules and their stored state. Everything is kept in the SharedPreferences file named
 * mXmlName ("online_xmlName" or "test_xmlName"); Initializer loads the launch state, saveData()
 * writes it back (firstLaunchTime, installVersionCode, curMaxLevel, userGrade, adPromptCount), and
 * the per-position counters and times are written as they change.
 *
 * Ad data: the answer of AdServerUrls.getAdWeightUrlListFromParameter (cached under "adData") and
 * the first-launch defaults of initAdData() share one shape:
 * <pre>
 * {"positions":{"1":{"open":1,"startLevel":0,"maxCount":10,"interval":0,"rate":100,"rateDecrease":0,
 *                    "delay":0,"delayIncrease":0,"buttonInterval":0,"bannerOffset":0,
 *                    "weights":{"none":0,"admob":1,"chartBoost":0,"facebook":0,"inmobi":0,
 *                               "popularize":0,"mobileCore":0}}},
 *  "fillOrder":["admob","chartBoost","facebook","inmobi","popularize","mobileCore"],
 *  "showAdIntervalSec":30,"clickIntervalSec":0,"freeVipSec":180,"adPromptNum":3}
 * </pre>
 * Per position: open (1 = ads on), startLevel (first level with ads), maxCount (ads a day),
 * interval (seconds since the last show there), rate/rateDecrease (percent chance to show, less
 * rateDecrease for each show since the last click there), delay/delayIncrease (seconds to wait
 * before the show, plus delayIncrease for each show since the last click), buttonInterval (seconds
 * after a show there during which the button is not valid), bannerOffset, weights (network picked
 * by weight; "none" = no ad). Missing keys read as open 0, maxCount 100, rate 100, the rest 0.
 * Global: fillOrder (the fallback chain), showAdIntervalSec (gap between any two ads, from the
 * last show or close), clickIntervalSec (added to that gap after a click), freeVipSec (free period
 * of the first launch), adPromptNum (clicks before the ad prompt).
 *
 * Ad ids: the answer of AdServerUrls.getAdIdUrlListFromParameter (cached under "adIds"):
 * <pre>
 * {"adMob_appId":"","adMob_banner":"","adMob_interstitial":{"position":"id"},"adColony_adId":"",
 *  "adColony_zoneId":"","chartBoost_adId":"","chartBoost_addCode":"","facebook_publisherId":"",
 *  "facebook_interstitialId":"","inmobiId":"","tapjoyId":"","mobilecore_id":""}
 * </pre>
 * Level update: the answer of AdServerUrls.getLevelUpdateUrlFromParameter is {"md5":"...","url":"..."};
 * an empty url or the md5 already stored means no update.
 */
public class GameData {

	/**
	 * Must be set before any stored value is read or written. prefs() opens the file under this
	 * name on each call.
	 */
	public static String mXmlName = "";
	public static Random mRandom = new Random();

	public static boolean mIsFirstLaunch = false;
	public static boolean isFreeVip = false;

	public static boolean mIsStatistics = false;
	public static String mUuid = "";
	public static int mUmengDay = 0;
	public static boolean mIsUmCallbackFinished = false;
	public static int mUmCallbackCount = 0;
	public static int mStarIntervalNum = 3;
	public static boolean mIsShowAdPromptNum = false;

	/** Facebook download reward: hours without ads (-1 = off) and the user grades that get it. */
	public static int fbr_noAdHours = -1;
	public static String[] fbr_userGrade = new String[0];

	/** Names of the online config params. */
	public static String cmd_isStatistics = "isStatistics";
	public static String cmd_LevelStatisticsRate = "LevelStatisticsRate";
	public static String cmd_adClickNoAdSec = "adClickNoAdSec";
	public static String cmd_umengDay = "umengDay";
	public static String cmd_isShowAdPromptNum = "isShowAdPromptNum";
	public static String cmd_qiangtuiSwitch = "qiangtuiSwitch";
	public static String cmd_armPackage = "armPackage";
	public static String cmd_dataTransform = "dataTransform";
	public static String cmd_um = "um";

	public static String AdPositionTime_GameOver = "AdPositionTime_GameOver";

	private static final String TAG = "GameData";
	private static final int DEFAULT_FREE_VIP_SEC = 180;
	private static final int DEFAULT_SHOW_AD_INTERVAL_SEC = 30;
	private static final int DEFAULT_AD_PROMPT_NUM = 3;
	private static final int DEFAULT_MAX_COUNT = 100;
	private static final String LEVEL_DATA_FILE = "levelData";
	private static final String LEVEL_DATA_DIR = "levelDataDir";
	private static final Runnable FREE_VIP_END_TASK = new FreeVipEndTask();

	/** Weight names in the ad data and the network each stands for; index 0 ("none") is no ad. */
	private static final String[] NETWORK_NAMES = { "none", "admob", "chartBoost", "facebook",
			"inmobi", "popularize", "mobileCore" };
	/**
	 * Parallel to NETWORK_NAMES: weight index i picks NETWORKS[i], so "none" maps to AdNetwork.ac.
	 * Keep both arrays the same length and order.
	 */
	private static final AdNetwork[] NETWORKS = { AdNetwork.ac, AdNetwork.am, AdNetwork.cb,
			AdNetwork.fb, AdNetwork.inmobi, AdNetwork.zt, AdNetwork.mobileCore };

	// Launch state, loaded by loadData and written by saveData.
	private static long mFirstLaunchTime = 0;
	private static int mInstallVersionCode = 0;
	private static int mCurMaxLevel = 0;
	private static int mUserGrade = 0;
	private static int mAdPromptCount = 0;

	private static boolean mIsDelicious = false;
	private static int mAdClickNoAdSec = 0;
	private static boolean mIsClickInterval = false;
	private static boolean mIsNeedOperateFloorZipDir = false;
	private static JSONObject mAdData = null;
	private static Map<String, Long> mTimeStartMap = new HashMap<String, Long>();

	// ---------------------------------------------------------------- stored state

	private static Activity activity() {
		// GameSdk.mActivity must be set before any method here touches preferences.
		return GameSdk.mActivity;
	}

	private static SharedPreferences prefs() {
		return activity().getSharedPreferences(mXmlName, Context.MODE_PRIVATE);
	}

	public static void putStringForKey(String key, String value) {
		// commit writes synchronously, so every counter change is a disk write on the calling
		// thread.
		prefs().edit().putString(key, value).commit();
	}

	public static String getStringForKey(String key) {
		return prefs().getString(key, "");
	}

	public static void putIntForKey(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	private static int getIntForKey(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	private static void putLongForKey(String key, long value) {
		prefs().edit().putLong(key, value).commit();
	}

	private static long getLongForKey(String key) {
		return prefs().getLong(key, 0);
	}

	/**
	 * Reads the launch state of mXmlName into memory (called by Initializer): no stored
	 * firstLaunchTime means this is the first run of the install.
	 */
	static void loadData() {
		SharedPreferences p = prefs();
		mFirstLaunchTime = p.getLong("firstLaunchTime", 0);
		// 0 is the unset default, so a stored time of 0 would also read as a first launch.
		mIsFirstLaunch = mFirstLaunchTime == 0;
		if (mIsFirstLaunch) {
			// The new time and version stay in memory only until saveData writes them.
			mFirstLaunchTime = System.currentTimeMillis();
			mInstallVersionCode = GameUtils.getVersionCode(activity());
		} else {
			mInstallVersionCode = p.getInt("installVersionCode", 0);
		}
		mCurMaxLevel = p.getInt("curMaxLevel", 0);
		mUserGrade = p.getInt("userGrade", 0);
		mAdPromptCount = p.getInt("adPromptCount", 0);
		// The cached ad data is dropped so adData() rereads it from the file now named by
		// mXmlName.
		mAdData = null;
		GameUtils.log_v(TAG, "loadData " + mXmlName + " isFirstLaunch:" + mIsFirstLaunch
				+ ",installVersionCode:" + mInstallVersionCode);
	}

	/** Writes the launch state held in memory to mXmlName. */
	public static void saveData() {
		// One commit writes all five values together.
		prefs().edit().putLong("firstLaunchTime", mFirstLaunchTime)
				.putInt("installVersionCode", mInstallVersionCode)
				.putInt("curMaxLevel", mCurMaxLevel).putInt("userGrade", mUserGrade)
				.putInt("adPromptCount", mAdPromptCount).commit();
	}

	public static boolean isFirstLaunch() {
		return mIsFirstLaunch;
	}

	/** True when this install began with an older version code than the running one. */
	public static boolean isUpdateVersionUser() {
		// Example: installed at version 5 and running 7 gives true. A first launch stores the
		// running version, so it gives false.
		return mInstallVersionCode < GameUtils.getVersionCode(activity());
	}

	public static void setIsDelicious(boolean isDelicious) {
		mIsDelicious = isDelicious;
	}

	public static boolean isDelicious() {
		return mIsDelicious;
	}

	// ---------------------------------------------------------------- free VIP and no-ad windows

	/**
	 * The first launch's free period: it lasts until FreeVipEndTask clears isFreeVip or
	 * getFreeVipTimeSec seconds (as the ad data now says) have passed since the launch.
	 */
	public static boolean getIsFreeVip() {
		// Both must hold. With freeVipSec 180 and the launch 100 s ago, this is true only while
		// isFreeVip is still set.
		return isFreeVip && System.currentTimeMillis() - mFirstLaunchTime < getFreeVipTimeSec() * 1000L;
	}

	/**
	 * Posts FreeVipEndTask for what is left of getFreeVipTimeSec since the first launch, in place
	 * of the one posted before (Initializer at start, readAdData when the ad data arrives).
	 */
	static void postFreeVipEnd() {
		// Removing first keeps a single pending task, so repeated calls don't end the period
		// twice.
		GameSdk.mHandler.removeCallbacks(FREE_VIP_END_TASK);
		// The delay is what remains. Example: 180 s allowed and 200 s since launch gives -20000
		// ms, which the Handler runs at once.
		GameSdk.mHandler.postDelayed(FREE_VIP_END_TASK,
				getFreeVipTimeSec() * 1000L - (System.currentTimeMillis() - mFirstLaunchTime));
	}

	public static int getFreeVipTimeSec() {
		// Read from the current ad data, so a server answer can move the end of the free period.
		return GameUtils.getIntForJSONObject(adData(), "freeVipSec", DEFAULT_FREE_VIP_SEC);
	}

	public static void setAdClickNoAdTime(int sec) {
		mAdClickNoAdSec = sec;
	}

	public static void adClickNoAdTime_adClick() {
		putLongForKey("adClickTime", System.currentTimeMillis());
	}

	/** True for setAdClickNoAdTime seconds after the last ad click. */
	public static boolean isAdClickNoAdTime() {
		// mAdClickNoAdSec lives only in memory, so this stays false until setAdClickNoAdTime runs
		// in this process.
		return System.currentTimeMillis() - getLongForKey("adClickTime") < mAdClickNoAdSec * 1000L;
	}

	/** True until the no-ad window started by userDownloadedFacebookAdApp ends. */
	public static boolean isInFbNoAdFree() {
		// No stored end time reads as 0, so this is false.
		return System.currentTimeMillis() < getLongForKey("fbr_noAdEndTime");
	}

	/** The Facebook download is rewarded when the reward is on and the user's grade is listed. */
	public static boolean thisFbAppBeReward() {
		// The grade is compared as text: grade 2 matches "2" but not "02".
		return fbr_noAdHours != -1 && Arrays.asList(fbr_userGrade).contains("" + mUserGrade);
	}

	public static void userClickFacebookDownloadApp(String pkg) {
		AppSetHelper.addPackNameForAppSet(AppSetHelper.key_waitAppSetFb, pkg);
	}

	public static void checkUserTaskFb() {
		new Thread(new FacebookWaitAppPollTask()).start();
	}

	/** The waited-for app is installed: no ads for fbr_noAdHours from now. */
	public static void userDownloadedFacebookAdApp(String pkg) {
		AppSetHelper.removePackNameForAppSet(AppSetHelper.key_waitAppSetFb, pkg);
		// Example: 24 hours gives now + 86,400,000 ms. With -1 the end lies an hour back, so no
		// window starts.
		putLongForKey("fbr_noAdEndTime", System.currentTimeMillis() + fbr_noAdHours * 3600000L);
		GameUtils.log_v("fbr", "userDownloadedFacebookAdApp:" + pkg + ",noAdHours:" + fbr_noAdHours);
		GameSdk.isADViewShow(true);
	}

	private static String today() {
		// Locale.US keeps the digits ASCII on any device. The date uses the device time zone, so a
		// day starts at local midnight.
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** Stores today's date under key. */
	public static void updateNativeTime(String key) {
		putStringForKey(key, today());
	}

	/** True while the date stored under key is today. */
	public static boolean isNativeTime(String key) {
		return getStringForKey(key).equals(today());
	}

	// ---------------------------------------------------------------- levels

	public static int getCurMaxLevel() {
		return mCurMaxLevel;
	}

	public static void setCurMaxLevel(int level) {
		// Only raises the level. A lower one is ignored and nothing is written.
		if (level > mCurMaxLevel) {
			mCurMaxLevel = level;
			saveData();
		}
	}

	/** The level being played; it raises the max level reached. */
	public static void setCurLevel(int level) {
		setCurMaxLevel(level);
	}

	// ---------------------------------------------------------------- ad data

	private static JSONObject adData() {
		if (mAdData == null) {
			// Cached after the first read. loadData, initAdData and readAdData replace the cached
			// object.
			mAdData = GameUtils.getJSONObject(getStringForKey("adData"));
		}
		return mAdData;
	}

	private static JSONObject positionData(String position) {
		return GameUtils.getJSONObjectForJSONObject(
				GameUtils.getJSONObjectForJSONObject(adData(), "positions"), position);
	}

	private static int positionInt(String position, String key, int defValue) {
		return GameUtils.getIntForJSONObject(positionData(position), key, defValue);
	}

	/** Writes the first-launch ad data (no positions yet, the global defaults). */
	public static void initAdData() {
		JSONObject data = new JSONObject();
		try {
			data.put("positions", new JSONObject());
			JSONArray fillOrder = new JSONArray();
			// Starts at 1 to skip "none", so the fill order never falls back to no ad.
			for (int i = 1; i < NETWORK_NAMES.length; i++) {
				fillOrder.put(NETWORK_NAMES[i]);
			}
			data.put("fillOrder", fillOrder);
			data.put("showAdIntervalSec", DEFAULT_SHOW_AD_INTERVAL_SEC);
			data.put("clickIntervalSec", 0);
			data.put("freeVipSec", DEFAULT_FREE_VIP_SEC);
			data.put("adPromptNum", DEFAULT_AD_PROMPT_NUM);
		} catch (Exception e) {
		}
		// There are no positions yet, so isOpenForOrange is false for every position until
		// readAdData stores an answer.
		putStringForKey("adData", data.toString());
		mAdData = data;
	}

	/**
	 * Asks the ad server for the ad data (the first URL that answers wins). It runs on the calling
	 * thread (StartupInitTask's), so the data is in place before AdManager.initAd.
	 */
	public static void readAdData() {
		String[] urls = AdServerUrls.getAdWeightUrlListFromParameter(
				activity().getPackageName(), mXmlName,
				GameUtils.getVersionCode(activity()));
		String answer = getStringFromUrlList(urls);
		JSONObject data = GameUtils.getJSONObject(answer);
		GameUtils.log_v(TAG, "readAdData:" + answer);
		// An answer without "positions" (no server reached, or any other body) is dropped and the
		// cached data kept.
		if (data.has("positions")) {
			putStringForKey("adData", answer);
			mAdData = data;
			// A new freeVipSec moves the pending end of the free period.
			if (isFreeVip) {
				postFreeVipEnd();
			}
		}
	}

	/** GETs each URL in turn; the body of the first that answers, "" when none does. */
	private static String getStringFromUrlList(String[] urls) {
		for (String url : urls) {
			InputStream in = GameUtils.getInputStreamFromUrl(url);
			// A URL that fails to open is skipped. The first one that opens wins, whatever its
			// body.
			if (in != null) {
				return GameUtils.getStringFromInputStream(in);
			}
		}
		return "";
	}

	/** Unknown positions are logged and count as not open. */
	public static boolean isOpenForOrange(String position) {
		// Checked first so an unknown position is logged. positionInt alone would silently read 0.
		if (!GameUtils.getJSONObjectForJSONObject(adData(), "positions").has(position)) {
			GameUtils.log_v(TAG, "unknown ad position:" + position);
			return false;
		}
		return positionInt(position, "open", 0) == 1;
	}

	public static int getAdStartLevel(String position) {
		return positionInt(position, "startLevel", 0);
	}

	public static boolean isAdStartLevel(String position, int level) {
		// Example: startLevel 3 gives ads from level 3 on.
		return level >= getAdStartLevel(position);
	}

	public static int getBananaOffsetForPosition(String position) {
		return positionInt(position, "bannerOffset", 0);
	}

	/** Picks the network for the position by its weights; all zero gives AdNetwork.ac (no ad). */
	public static AdNetwork getAdForPosition(String position) {
		JSONObject weights = GameUtils.getJSONObjectForJSONObject(positionData(position), "weights");
		int[] rates = new int[NETWORK_NAMES.length];
		// A missing weight reads as 0, so that network is never picked.
		for (int i = 0; i < rates.length; i++) {
			rates[i] = GameUtils.getIntForJSONObject(weights, NETWORK_NAMES[i]);
		}
		return NETWORKS[GameUtils.getRandomForRateArray(rates)];
	}

	/** The network after type in the fill order; "" at the end, the first one for "". */
	public static String getNextFillAd(String type) {
		JSONArray fillOrder = GameUtils.getJSONArrayForJSONObject(adData(), "fillOrder");
		int next = 0;
		// Matching ignores case and the last match counts. With [admob, chartBoost], "admob" gives
		// "chartBoost", "chartBoost" gives "", and an unknown type gives "admob".
		for (int i = 0; i < fillOrder.length(); i++) {
			if (GameUtils.getStringForJSONArray(fillOrder, i).equalsIgnoreCase(type)) {
				next = i + 1;
			}
		}
		return GameUtils.getStringForJSONArray(fillOrder, next);
	}

	// ---------------------------------------------------------------- global interval

	public static int getShowAdIntervalSec() {
		int sec = GameUtils.getIntForJSONObject(adData(), "showAdIntervalSec",
				DEFAULT_SHOW_AD_INTERVAL_SEC);
		// The click extension lasts until adClickIntervalSec_adShow. Example: 30 + 15 = 45 s. It
		// lives in memory, so a restart ends it.
		if (mIsClickInterval) {
			sec += GameUtils.getIntForJSONObject(adData(), "clickIntervalSec", 0);
		}
		return sec;
	}

	/** True when getShowAdIntervalSec seconds have passed since the last ad show or close. */
	public static boolean isShowAdForIntervalSec() {
		// No stored show time reads as 0, so the first ad is never held back.
		return System.currentTimeMillis() - getLongForKey("showAdTime") >= getShowAdIntervalSec() * 1000L;
	}

	public static void updateShowAdForIntervalSec() {
		putLongForKey("showAdTime", System.currentTimeMillis());
	}

	/** A click lengthens the gap to the next ad by clickIntervalSec. */
	public static void adClickIntervalSec_adClick() {
		mIsClickInterval = true;
	}

	/** A show ends the lengthened gap. */
	public static void adClickIntervalSec_adShow() {
		mIsClickInterval = false;
	}

	// ---------------------------------------------------------------- per-position counts

	/** Counts a show for today (the count starts again on a new day) and notes its time. */
	public static void updateCurDayAdCount(String position) {
		// The count is read before the date is written, so on a new day the old date makes it read
		// 0 and the new count is 1.
		putIntForKey("dayCount_" + position, getCurDayAdCount(position) + 1);
		putStringForKey("dayCountDate_" + position, today());
		// This time feeds both the interval and the buttonInterval checks.
		putLongForKey("showTime_" + position, System.currentTimeMillis());
	}

	private static int getCurDayAdCount(String position) {
		if (!getStringForKey("dayCountDate_" + position).equals(today())) {
			return 0;
		}
		return getIntForKey("dayCount_" + position, 0);
	}

	public static boolean isAdMaxCount(String position) {
		// Example: with maxCount 10, the 11th request sees 10 and is refused.
		return getCurDayAdCount(position) >= positionInt(position, "maxCount", DEFAULT_MAX_COUNT);
	}

	public static void LogAdMaxCountInfo(String position) {
		GameUtils.log_v("tao", position + ": today " + getCurDayAdCount(position) + " of "
				+ positionInt(position, "maxCount", DEFAULT_MAX_COUNT));
	}

	private static long secSinceShow(String position) {
		// Whole seconds, rounded down.
		return (System.currentTimeMillis() - getLongForKey("showTime_" + position)) / 1000;
	}

	private static int getAdDelayTimeChangeCount(String position) {
		return getIntForKey("delayCount_" + position, 0);
	}

	private static int getAdRate(String position) {
		// Example: rate 100, rateDecrease 20 and 3 shows since the last click give 40%. At 0 or
		// below the draw always fails.
		return positionInt(position, "rate", 100)
				- positionInt(position, "rateDecrease", 0) * getAdDelayTimeChangeCount(position);
	}

	/** The position's interval has passed since its last show and the chance draw succeeds. */
	public static boolean isAdIntervalTimeFinished(String position) {
		return secSinceShow(position) >= positionInt(position, "interval", 0)
				&& mRandom.nextInt(100) < getAdRate(position);
	}

	public static void LogAdIntervalTimeInfo(String position) {
		GameUtils.log_v("tao", position + ": " + secSinceShow(position) + "s since show, interval "
				+ positionInt(position, "interval", 0) + "s, rate " + getAdRate(position) + "%");
	}

	/** The button is valid again buttonInterval seconds after the position's last show. */
	public static boolean isButtonIntervalTimeFinished(String position) {
		return secSinceShow(position) >= positionInt(position, "buttonInterval", 0);
	}

	/** Seconds to wait before the show: delay plus delayIncrease per show since the last click. */
	public static float getAdDelayTime(String position) {
		JSONObject data = positionData(position);
		// Example: delay 2, delayIncrease 0.5 and 4 shows since the last click give 4 s.
		return GameUtils.getFloatForJSONObject(data, "delay")
				+ GameUtils.getFloatForJSONObject(data, "delayIncrease")
				* getAdDelayTimeChangeCount(position);
	}

	public static void addAdDelayTimeChangeCount(String position) {
		// This one counter drives both getAdRate and getAdDelayTime.
		putIntForKey("delayCount_" + position, getAdDelayTimeChangeCount(position) + 1);
	}

	public static void resetAdDelayTimeChangeCount(String position) {
		putIntForKey("delayCount_" + position, 0);
	}

	// ---------------------------------------------------------------- clicks and prompts

	public static void adPromptCount() {
		mAdPromptCount++;
		// Each change is written at once, with the rest of the launch state.
		saveData();
	}

	public static int getAdPromptCount() {
		return mAdPromptCount;
	}

	/** Prompt once at adPromptNum clicks, or on every click past it when mIsShowAdPromptNum. */
	public static boolean isShowAdPrompt() {
		int num = GameUtils.getIntForJSONObject(adData(), "adPromptNum", DEFAULT_AD_PROMPT_NUM);
		// Example: with adPromptNum 3 the prompt comes at the 3rd click, and with
		// mIsShowAdPromptNum also at the 4th, 5th and on.
		return mAdPromptCount == num || (mIsShowAdPromptNum && mAdPromptCount > num);
	}

	public static void showSystemAdPrompt() {
		GameSdk.mActivity.runOnUiThread(new CloseAdDialogTask());
	}

	public static void addUserGrade() {
		mUserGrade++;
		saveData();
	}

	public static void onEvent_AdShow(String position) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("position", position);
		UmengAnalytics.onEvent("AdShow", map, 1);
	}

	public static void onEvent_AdClick(String position) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("position", position);
		map.put("userGrade", "" + mUserGrade);
		UmengAnalytics.onEvent("AdClick", map, mUserGrade);
	}

	public static void onEvent_timeStart(String key) {
		mTimeStartMap.put(key, System.currentTimeMillis());
	}

	/** Sends the seconds since onEvent_timeStart(key) as the event key. */
	public static void onEvent_timeEnd(String key) {
		// Removed so an end without a matching start sends nothing, and a second end is ignored.
		Long start = mTimeStartMap.remove(key);
		if (start == null) {
			return;
		}
		// Whole seconds, truncated.
		int sec = (int) ((System.currentTimeMillis() - start) / 1000);
		Map<String, String> map = new HashMap<String, String>();
		map.put("sec", "" + sec);
		UmengAnalytics.onEvent(key, map, sec);
	}

	// ---------------------------------------------------------------- statistics

	/** -1 unset, 0 not counted, 1 counted. */
	public static int getIsLevelStatisticsUserState() {
		return getIntForKey("levelStatisticsUserState", -1);
	}

	public static void setIsLevelStatisticsUserState(int state) {
		putIntForKey("levelStatisticsUserState", state);
	}

	public static boolean isLevelStatisticsUser() {
		return getIsLevelStatisticsUserState() == 1;
	}

	// ---------------------------------------------------------------- server work

	/**
	 * Hands the cached ad ids to AdManager.setID at once, then asks the server for them and hands
	 * over and caches what it answers. It runs on the calling thread (StartupInitTask's), so the
	 * ids are set before AdManager.initAd starts the networks.
	 */
	public static void sendServerUpdateAdId() {
		// The cached ids are set first, so the networks get ids even when no server answers.
		String cached = getStringForKey("adIds");
		if (!cached.equals("")) {
			setAdIds(GameUtils.getJSONObject(cached));
		}
		String[] urls = AdServerUrls.getAdIdUrlListFromParameter(
				activity().getPackageName(), mUuid,
				GameUtils.getVersionCode(activity()), !GameSdk.mIsTest);
		String answer = getStringFromUrlList(urls);
		GameUtils.log_v(TAG, "sendServerUpdateAdId:" + answer);
		// An empty answer (no server answered) keeps the cached ids.
		if (!answer.equals("")) {
			putStringForKey("adIds", answer);
			setAdIds(GameUtils.getJSONObject(answer));
		}
	}

	private static void setAdIds(JSONObject ids) {
		Map<String, String> interstitialMap = new HashMap<String, String>();
		JSONObject interstitials = GameUtils.getJSONObjectForJSONObject(ids, "adMob_interstitial");
		// Each key of adMob_interstitial is a position, mapped to its interstitial id.
		Iterator<String> keys = interstitials.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			interstitialMap.put(key, GameUtils.getStringForJSONObject(interstitials, key));
		}
		AdManager.setID(GameUtils.getStringForJSONObject(ids, "adMob_appId"),
				GameUtils.getStringForJSONObject(ids, "adMob_banner"), interstitialMap,
				GameUtils.getStringForJSONObject(ids, "adColony_adId"),
				GameUtils.getStringForJSONObject(ids, "adColony_zoneId"),
				GameUtils.getStringForJSONObject(ids, "chartBoost_adId"),
				GameUtils.getStringForJSONObject(ids, "chartBoost_addCode"),
				GameUtils.getStringForJSONObject(ids, "facebook_publisherId"),
				GameUtils.getStringForJSONObject(ids, "facebook_interstitialId"),
				GameUtils.getStringForJSONObject(ids, "inmobiId"),
				GameUtils.getStringForJSONObject(ids, "tapjoyId"),
				GameUtils.getStringForJSONObject(ids, "mobilecore_id"));
	}

	/** When true, the downloaded level data is a zip that is unpacked before the listener runs. */
	public static void setNeedOperateFloorZipDir(boolean flag) {
		mIsNeedOperateFloorZipDir = flag;
	}

	/**
	 * On its own thread: sends the md5 of the stored level data; when the answer names new data,
	 * saves it (files dir "levelData"), unpacks it into "levelDataDir" when it is a zip, and calls
	 * the listener's levelUpdateEncrypt(from, filesDir, "zip"/"file", "levelData", filesDir) and
	 * levelUpdateFinished().
	 */
	public static void sendServerUpdateLevelData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File filesDir = activity().getFilesDir();
					File file = new File(filesDir, LEVEL_DATA_FILE);
					// "" when no level data is stored yet.
					String md5 = getFileMd5(file);
					String url = AdServerUrls.getLevelUpdateUrlFromParameter(
							activity().getPackageName(), md5, !GameSdk.mIsTest);
					String answer = getStringFromUrlList(new String[] { url });
					JSONObject data = GameUtils.getJSONObject(answer);
					String dataUrl = GameUtils.getStringForJSONObject(data, "url");
					GameUtils.log_v(TAG, "sendServerUpdateLevelData md5:" + md5 + ",answer:" + answer);
					// Nothing is fetched when there is no url or the server's md5 equals the
					// stored file's.
					if (dataUrl.equals("") || GameUtils.getStringForJSONObject(data, "md5").equals(md5)) {
						return;
					}
					InputStream in = GameUtils.getInputStreamFromUrl(dataUrl);
					if (in == null) {
						return;
					}
					// levelData is overwritten in place, so the next request sends the md5 of this
					// new file.
					copy(in, new FileOutputStream(file));
					String from = file.getAbsolutePath();
					String type = "file";
					if (mIsNeedOperateFloorZipDir) {
						File dir = new File(filesDir, LEVEL_DATA_DIR);
						// Entries are unpacked under levelDataDir, replacing files with the same
						// names.
						unzip(file, dir);
						from = dir.getAbsolutePath();
						type = "zip";
					}
					// Without a listener the data is still saved, but no one is told.
					if (GameSdk.mRedSdkListener != null) {
						// The listener runs on this worker thread, not the UI thread.
						GameSdk.mRedSdkListener.levelUpdateEncrypt(from, filesDir.getAbsolutePath(),
								type, LEVEL_DATA_FILE, filesDir.getAbsolutePath());
						GameSdk.mRedSdkListener.levelUpdateFinished();
					}
				} catch (Exception e) {
					GameUtils.log_e(TAG, "sendServerUpdateLevelData: " + e);
				}
			}
		}).start();
	}

	/** Hex md5 of the file, "" when there is none. */
	private static String getFileMd5(File file) throws Exception {
		if (!file.exists()) {
			return "";
		}
		MessageDigest digest = MessageDigest.getInstance("MD5");
		InputStream in = new FileInputStream(file);
		byte[] buffer = new byte[8192];
		int n;
		// read returns -1 at the end of the file, which ends the loop.
		while ((n = in.read(buffer)) > 0) {
			digest.update(buffer, 0, n);
		}
		in.close();
		StringBuilder sb = new StringBuilder();
		for (byte b : digest.digest()) {
			// Two hex digits per byte give a 32-character string.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	private static void copy(InputStream in, OutputStream out) throws Exception {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		in.close();
		out.close();
	}

	private static void unzip(File zip, File dir) throws Exception {
		ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
		ZipEntry entry;
		while ((entry = in.getNextEntry()) != null) {
			File target = new File(dir, entry.getName());
			if (entry.isDirectory()) {
				target.mkdirs();
				continue;
			}
			target.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			out.close();
		}
		in.close();
	}

	public static void sendLevelData(String lvData) {
		new Thread(new LevelDataSendTask(lvData)).start();
	}

	/** With the switch "true" and armPackage not installed, a dialog sends the user to its store page. */
	public static void checkQiangTuiUpgrade(String qiangtuiSwitch, String armPackage,
			String dataTransform) {
		GameUtils.log_v(TAG, "qiangtui switch:" + qiangtuiSwitch + ",armPackage:" + armPackage
				+ ",dataTransform:" + dataTransform);
		// The switch must be exactly "true", case included.
		if (qiangtuiSwitch.equals("true") && !armPackage.equals("")
				&& !GameUtils.checkAPP(armPackage)) {
			showStoreDialog(GameSdk.mActivity, armPackage, DialogStrings.qiangTui);
		}
	}

	/** A dialog that sends the user to this app's store page. */
	public static void showUpdateVersionDialog(Activity activity) {
		showStoreDialog(activity, activity.getPackageName(), DialogStrings.updateVersion);
	}

	private static void showStoreDialog(final Activity activity, final String pkg, final String message) {
		// The dialog is built on the UI thread, so callers may be on any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(DialogStrings.prompt);
				builder.setMessage(message);
				builder.setPositiveButton(DialogStrings.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + pkg)));
						} catch (Exception e) {
							activity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
						}
					}
				});
				builder.setNegativeButton(DialogStrings.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
		});
	}
}
