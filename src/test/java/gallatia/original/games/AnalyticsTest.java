/*
 * Tests UmengAnalytics' choice of app key and channel, and the forwarding of game events to Umeng,
 * Tapjoy and the Facebook SDK. It also tests the level statistics StatisticsManager posts to the
 * statistics gateway. Tests set the locale or an install referrer, drive GameSdk, and read shadow
 * logs, stored preferences and the request bodies the server captured. The locale, try counter,
 * test-URL flag and Tapjoy flag are process-wide, so @Before and @After reset or restore them
 * around each test.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.red.redumsdk.DJDBroadcastReceiver;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Umeng app key, channel and events, and the level statistics sent to the statistics server. */
public class AnalyticsTest extends GameTestBase {
	private static final String STATS = "analysis2.gateway.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
	private Locale locale;

	@Before
	public void reset() {
		// The default locale is saved because several tests change it to steer the key choice.
		locale = Locale.getDefault();
		UmengAnalytics.mCount = 0;
		StatisticsManager.mIsTestUrl = false;
	}

	@After
	public void restore() {
		Locale.setDefault(locale);
		// Clears the Tapjoy id flag that umengAndFacebookEvents turns on, so later tests don't
		// track purchases with Tapjoy.
		AdManager.setIsExistForAdIdType(AdIdType.tapjoy, false);
	}

	/** Starts the game and waits until the start-up chain has set the statistics switches and uuid. */
	private void startSettled() throws Exception {
		startGame();
		// The update-gateway request comes at the end of the start-up chain, after the statistics
		// switches and uuid are set.
		waitFor("start-up chain", () -> !server.sent("update.adhost.example/sdkaccount/wwwsdk/gateway.php").isEmpty());
	}

	private static List<String> logs(String tag) {
		List<String> list = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			list.add(item.msg);
		}
		return list;
	}

	private static void assertLogged(String tag, String... msgs) {
		for (String msg : msgs) {
			assertTrue(tag + " log lacks " + msg + ": " + logs(tag), logs(tag).contains(msg));
		}
	}

	private String pref(String key) {
		// Reads from the preferences file named by UmengAnalytics.settingName, where the key,
		// secret and channel are stored.
		return GameUtils.getStringForKey(activity, UmengAnalytics.settingName, key);
	}

	private static void referrer(String referrer) {
		// Sends the Play Store install-referrer broadcast straight to the SDK's receiver, with the
		// given referrer extra.
		new DJDBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
	}

	/** The level ("level" values) of each statistic the stand-in server got. */
	private Set<String> sentLevels() {
		Set<String> levels = new HashSet<String>();
		for (String s : server.sent(STATS)) {
			// The greedy patterns around the capture pick out the level value. A body with no
			// "level", such as the act=3 error, is kept whole.
			levels.add(s.replaceAll(".*\"level\":\"([^\"]*)\".*", "$1"));
		}
		return levels;
	}

	@Test
	public void keyByCountryAndDefaultChannelAfterTenTries() throws Exception {
		// The US locale picks the us key and secret.
		Locale.setDefault(Locale.US);
		UMGameAgent.setConfigParam("analyticsTestParam", "42");
		startGame();
		assertLogged("Umeng", "UMPush init:um-key-us,um-secret-us");
		assertEquals("um-key-us", pref("um_appKey(new)"));
		// With no referrer, the channel becomes "Other" only after at least ten tries.
		waitFor("the default channel", () -> pref("um_channel").equals("Other"));
		assertLogged("Umeng", "onResume appKey:um-key-us channel:Other");
		assertTrue(UmengAnalytics.mCount >= 10);
		assertEquals("um-key-us", GameSdk.getUmAppKey());
		assertEquals("42", GameSdk.um_getConfigParams("analyticsTestParam"));
	}

	@Test
	public void umengAndFacebookEvents() throws Exception {
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/gateway.php", "{\"tapjoyId\":\"tj-app\"}");
		startGame();
		waitFor("the tapjoy id", () -> AdManager.getIsExistForAdIdType(AdIdType.tapjoy));
		// The max level stays 7 after level 3 starts. The Facebook purchases carry level=7.
		GameSdk.um_startLevel("7");
		GameSdk.um_startLevel("3");
		assertEquals(7, GameData.getCurMaxLevel());
		GameSdk.um_failLevel("3");
		GameSdk.um_finishLevel("3");
		GameSdk.um_buyGem(2.99, 30);
		GameSdk.um_buyGem(4.99, 60, 3);
		GameSdk.setClickAdForPosition("2");
		GameSdk.um_buyItem(1.5, "hammer", 2);
		GameSdk.um_useItem(0.5, "hammer", 1);
		GameSdk.um_bonusItem(0.5, "bomb", 1, 4);
		GameSdk.um_bonusGem(10, 5);
		GameSdk.onEvent("shareClick");
		GameSdk.onEvent("levelEnd", "{\"a\":\"x\",\"b\":2}", 7);
		assertLogged("Umeng", "startLevel:7", "startLevel:3", "failLevel:3", "finishLevel:3",
				"pay:2.99,30.0,2", "pay:4.99,60.0,3", "pay:1.0,1.0,1", "buy:hammer,2,1.5", "use:hammer,1,0.5",
				"bonus:bomb,1,0.5,4", "bonus:10.0,5", "onEvent:shareClick", "onEventValue:levelEnd,{a=x, b=2},7");
		assertLogged("Tapjoy", "trackPurchase:2.99,USD,2.99,null", "trackPurchase:4.99,USD,4.99,null",
				"trackPurchase:1.0,USD,1.0,null");
		assertLogged("FacebookSDK", "AppEventsLogger.logPurchase 2.99 USD Bundle[{level=7}]",
				"AppEventsLogger.logPurchase 4.99 USD Bundle[{level=7}]", "AppEventsLogger.logEvent shareClick");
	}

	@Test
	public void levelStatisticsReachTheServer() throws Exception {
		startSettled();
		// Statistics are on and the user state is 1, so every call below is sent.
		GameData.setIsLevelStatisticsUserState(1);
		GameData.mIsStatistics = true;
		StatisticsManager.mIsTestUrl = false;
		GameSdk.statistics_levelStart("normal", "1");
		GameSdk.statistics_levelFail("normal", "2");
		GameSdk.statistics_levelFinish("normal", "3");
		GameSdk.statistics_levelStart("boss", "4", false, false);
		GameSdk.statistics_levelFail("boss", "5", false, false);
		GameSdk.statistics_levelFinish("boss", "6", 12, 3400, false, false);
		GameSdk.statistics_levelStarScore("normal", "7", 3, 3400);
		GameSdk.statistics_luaError("main.lua", "12", "nil_value", "main.lua:12 in main chunk");
		// Test-URL mode adds "test":1 to the data of the statistic that follows.
		GameSdk.setStatisticsLevelForTestUrlMode();
		GameSdk.statistics_levelStart("normal", "9");
		waitFor("nine statistics", () -> server.sent(STATS).size() >= 9);
		// The uuid the start-up chain stored, carried in each level entry.
		String u = "\"uuid\":\"uuid-from-stand-in\"";
		String[] expected = {
				"act=1&data=[{" + u + ",\"levelType\":\"normal\",\"level\":\"1\",\"levelState\":\"start\"}]&test=1|",
				"act=1&data=[{" + u + ",\"levelType\":\"normal\",\"level\":\"2\",\"levelState\":\"fail\"}]&test=1|",
				"act=1&data=[{\"levelType\":\"normal\",\"level\":\"3\",\"levelState\":\"finish\",\"moves\":0,\"score\":0," + u + "}]&test=1|",
				"act=1&data=[{" + u + ",\"levelType\":\"boss\",\"level\":\"4\",\"levelState\":\"start\"}]&test=1|",
				"act=1&data=[{" + u + ",\"levelType\":\"boss\",\"level\":\"5\",\"levelState\":\"fail\"}]&test=1|",
				"act=1&data=[{\"levelType\":\"boss\",\"level\":\"6\",\"levelState\":\"finish\",\"moves\":12,\"score\":3400," + u + "}]&test=1|",
				"act=2&data=[{" + u + ",\"type\":\"normal\",\"level\":\"7\",\"star\":3,\"score\":3400}]&test=1|",
				"act=3&data=[{\"pageName\":\"main.lua\",\"lineNum\":\"12\",\"errorMsg\":\"nil_value\",\"traceback\":\"main.lua:12 in main chunk\"}]&test=1|",
				"act=1&data=[{" + u + ",\"levelType\":\"normal\",\"level\":\"9\",\"levelState\":\"start\",\"test\":1}]&test=1|" };
		for (String e : expected) {
			assertTrue(e + " not in " + server.sent(STATS), server.sent(STATS).contains(e));
		}
	}

	@Test
	public void keyPickBranches() throws Exception {
		// A German locale gets the default key and secret.
		Locale.setDefault(Locale.GERMANY);
		startGame();
		assertEquals("um-key-default", GameSdk.getUmAppKey());
		assertEquals("um-secret-default", pref("um_appSecret(new)"));
		// A stored key is kept, whatever the country now.
		Locale.setDefault(Locale.US);
		// Re-init keeps the stored key even though the locale is now US.
		UmengAnalytics.init(activity);
		assertEquals("um-key-default", UmengAnalytics.mAppKey);
		// A new version picks its key anew, stored under its own name, and getUmAppKey reads it.
		GameSdk.setUpdateUmId(activity);
		UmengAnalytics.init(activity);
		assertEquals("um-key-us", pref("um_appKey(new)1"));
		UmengAnalytics.mAppKey = "";
		assertEquals("um-key-us", GameSdk.getUmAppKey());
		// Weighted: both keys come up, each with its own secret.
		Set<String> picked = new HashSet<String>();
		// 40 weighted picks, expected to bring up both keys, each stored with its matching secret.
		for (int i = 0; i < 40; i++) {
			UmengAnalytics.setUmId_weight();
			picked.add(pref("um_appKey(new)1") + "," + pref("um_appSecret(new)1"));
		}
		assertEquals(new HashSet<String>(Arrays.asList("um-key-a,um-secret-a", "um-key-b,um-secret-b")), picked);
		// By channel: no tracked channel gives the default entry, a listed one its own.
		UmengAnalytics.setUmId_channel();
		assertEquals("um-key-default", pref("um_appKey(new)1"));
		referrer("pid=tapjoy&clickId=1");
		UmengAnalytics.setUmId_channel();
		assertEquals("um-key-tapjoy", pref("um_appKey(new)1"));
		assertEquals("um-secret-tapjoy", pref("um_appSecret(new)1"));
	}

	@Test
	public void channelFromTrackingThenFromStore() throws Exception {
		Locale.setDefault(Locale.US);
		// A referrer sent before start sets the channel. A channel stored later takes its place on
		// the next resume.
		referrer("pid=organic_ad&clickId=1");
		startGame();
		waitFor("the tracked channel", () -> pref("um_channel").equals("organic_ad"));
		assertLogged("Umeng", "onResume appKey:um-key-us channel:organic_ad");
		GameUtils.putStringForKey(activity, UmengAnalytics.settingName, "um_channel", "stored_ch");
		GameSdk.onResume();
		assertLogged("Umeng", "onResume appKey:um-key-us channel:stored_ch");
	}

	@Test
	public void eventBranches() throws Exception {
		startGame();
		// Data that isn't JSON gives an empty map. A level that isn't a number leaves the max
		// level at 0.
		GameSdk.onEvent("badJson", "not json", 2);
		GameSdk.um_startLevel("boss");
		assertLogged("Umeng", "onEventValue:badJson,{},2", "startLevel:boss");
		assertEquals(0, GameData.getCurMaxLevel());
	}

	@Test
	public void statisticsSwitches() throws Exception {
		// An update-version user: installed with version 0, running version 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_xmlName", 0).edit()
				.putLong("firstLaunchTime", 1).putInt("installVersionCode", 0).putString("uuid", "u-old").commit();
		startSettled();
		assertTrue(GameData.isUpdateVersionUser());
		GameData.mIsStatistics = true;
		GameData.setIsLevelStatisticsUserState(0);
		GameSdk.statistics_levelStart("t", "a1", true, false);
		GameSdk.statistics_levelFail("t", "a2");
		GameSdk.statistics_levelFinish("t", "a3", 1, 1, true, false);
		GameSdk.statistics_levelStarScore("t", "a4", 1, 1);
		GameSdk.statistics_luaError("p", "a5", "e", "t");
		GameData.setIsLevelStatisticsUserState(1);
		GameSdk.statistics_levelStart("t", "b1", false, true);
		GameSdk.statistics_levelFail("t", "b2", false, true);
		GameSdk.statistics_levelFinish("t", "b3", 1, 1, false, true);
		GameData.mIsStatistics = false;
		GameSdk.statistics_levelStart("t", "c1");
		GameSdk.statistics_levelFail("t", "c2");
		GameSdk.statistics_levelFinish("t", "c3");
		GameSdk.statistics_levelStarScore("t", "c4", 1, 1);
		GameSdk.statistics_luaError("p", "c5", "e", "t");
		GameSdk.statistics_levelStart("t", "d1", true, false);
		GameSdk.statistics_levelFail("t", "d2", true, false);
		GameSdk.statistics_levelFinish("t", "d3", 1, 1, true, false);
		// Of the a, b, c and d calls, only d1–d3 reach the server. The first body sent carries the
		// stored uuid.
		waitFor("the forced statistics", () -> sentLevels().size() >= 3);
		assertEquals(new HashSet<String>(Arrays.asList("d1", "d2", "d3")), sentLevels());
		assertTrue(server.sent(STATS).get(0).contains("\"uuid\":\"u-old\""));
	}
}
