/*
 * Drives the start-up chain started by startGame against the local server's answers: uuid account
 * request, ad ids, ad data, config parameters, level-data update, statistics posts, store dialogs,
 * test mode, offline defaults and a later launch. A test counts start-up as finished once the MMA
 * tracker has logged its install or launch line and AdManager.isInitAd is set. GameData, AdConfig,
 * PopularizeAd and the config parameters are static, so they are reset before and after each test.
 * Results are read from the server's recorded requests, from log lines and from the static fields.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.umeng.analytics.game.UMGameAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartupTest extends GameTestBase {
	static final String ACCOUNT = "ads.adhost.example/sdkaccount/wwwsdk/getaccount.php";
	static final String AD_IDS = "ads.adhost.example/sdkaccount/wwwsdk/gateway.php";
	static final String AD_DATA = "ads.adhost.example/sdkaccount/wwwsdk/getadpos.php";
	static final String UPDATE = "update.adhost.example/sdkaccount/wwwsdk/gateway.php";
	static final String LEVEL_FILE = "update.adhost.example/level.zip";
	/**
	 * Order matters: firstLaunchRunsEveryStartupStep gives the first ten entries values by index
	 * and leaves GameVersion unset.
	 */
	static final String[] PARAMS = { "isStatistics", "LevelStatisticsRate", "adClickNoAdSec", "umengDay",
			"isShowAdPromptNum", "qiangtuiSwitch", "armPackage", "statcfg", "fbr_noAdHours", "fbr_userGrade",
			"GameVersion" };

	@Before
	public void resetStatics() {
		for (String p : PARAMS) {
			UMGameAgent.setConfigParam(p, "");
		}
		GameData.mIsStatistics = false;
		GameData.mUmengDay = 0;
		GameData.mIsShowAdPromptNum = false;
		GameData.fbr_noAdHours = -1;
		GameData.fbr_userGrade = new String[0];
		GameData.mUuid = "";
		GameData.setAdClickNoAdTime(0);
		GameData.setNeedOperateFloorZipDir(false);
		AdManager.isInitAd = false;
	}

	@After
	public void resetTestMode() {
		// Also turns off test mode, which testModeInitUsesTheTestVariants switches on across three
		// classes, and sets the banner-load flag back to true.
		resetStatics();
		GameSdk.mIsTest = false;
		AdConfig.mIsTestMode = false;
		PopularizeAd.mIsTest = false;
		AdManager.setIsBanaerLoad(true);
	}

	/** Waits until the chain's last step (the MMA tracker) has logged the event count times. */
	void waitForStartup(String event, int count) throws Exception {
		// The count lets a second init wait for a second "install" line; isInitAd must also be
		// set.
		waitFor("start-up to " + event, () -> logLines("MMA", event + " package") >= count && AdManager.isInitAd);
	}

	/** The JSON the last request to the ad-id URL sent (base64 in online mode). */
	String sentAdIdData() {
		List<String> sent = server.sent(AD_IDS);
		// Each entry is "query|body". The decoded part runs from after "data=" up to the '|':
		// "act=100&data=XYZ|..." gives XYZ, decoded as URL-safe base64.
		String q = sent.get(sent.size() - 1);
		return new String(Base64.getUrlDecoder().decode(q.substring(q.indexOf("data=") + 5, q.indexOf('|'))));
	}

	/** The message of the latest dialog. */
	static String shownMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Confirms the latest dialog; the page it opened. */
	String confirmDialog() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Reads and removes the intent that confirming the dialog started, returning its data URI.
		return shadowOf(activity).getNextStartedActivity().getData().toString();
	}

	/** The stand-in answering the ad ids late, as a real network may. */
	void answerIdsLate() throws Exception {
		// Replaces the base's server with one that delays only the ad-id answer by one second.
		// start() points the proxy properties at the new port. The first-launch checks must still
		// hold when that answer comes last.
		server.stop();
		server = new StandInServer() {
			@Override
			public MockResponse dispatch(RecordedRequest r) {
				boolean ids = StandInServer.url(r).toString().contains(AD_IDS);
				return super.dispatch(r).setHeadersDelay(ids ? 1000 : 0, TimeUnit.MILLISECONDS);
			}
		};
		server.start();
		// The new instance starts with no answers, so the usual ones are registered again.
		StartGame.answerMakerHosts(server);
	}

	static String md5(byte[] data) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
			// Lower-case hex, two digits per byte, the form placed in the update answer's md5
			// field.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	@Test
	public void firstLaunchRunsEveryStartupStep() throws Exception {
		// By index: statistics off, rate 100, 60 s ad-click time, umengDay 7, prompt count on, no
		// store dialog, statcfg "1,1", fbr_noAdHours 2, fbr_userGrade "0,3".
		String[] values = { "false", "100", "60", "7", "true", "", "", "1,1", "2", "0,3" };
		for (int i = 0; i < values.length; i++) {
			UMGameAgent.setConfigParam(PARAMS[i], values[i]);
		}
		answerIdsLate();
		startGame();
		waitForStartup("install", 1);
		assertEquals("uuid-from-stand-in", GameData.mUuid);
		assertEquals("uuid-from-stand-in", GameData.getStringForKey("uuid"));
		// The ad-id request carries the uuid from the account answer, even though its own answer
		// comes late.
		assertTrue(sentAdIdData().contains("uuid-from-stand-in"));
		assertTrue(logLines("Chartboost", "startWithAppId:cb-app,cb-sign") >= 1);
		assertTrue(activity.getSharedPreferences("online_xmlName", 0).getString("adData", "").contains("chartBoost"));
		assertTrue(GameData.isOpenForOrange("2"));
		assertEquals(1, logLines("Umeng", "startLevel:0"));
		assertFalse(GameData.mIsStatistics);
		// A rate of 100 makes this launch a level-statistics user.
		assertTrue(GameData.isLevelStatisticsUser());
		// After one ad click, the 60 s no-ad time is running.
		GameData.adClickNoAdTime_adClick();
		assertTrue(GameData.isAdClickNoAdTime());
		assertEquals(7, GameData.mUmengDay);
		assertTrue(GameData.mIsShowAdPromptNum);
		assertEquals(2, GameData.fbr_noAdHours);
		// The value is kept both in the static field and in stored settings.
		assertEquals(2, GameUtils.getIntForKey("fbr_noAdHours"));
		assertTrue(GameData.thisFbAppBeReward());
	}

	@Test
	public void newLevelDataIsUnpackedAndHandedToTheEngine() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("floor/1.json"));
		out.write("{\"level\":1}".getBytes());
		out.close();
		// "new" matches no stored file's md5, so the zip at LEVEL_FILE is downloaded.
		server.answer(UPDATE, "{\"md5\":\"new\",\"url\":\"http://" + LEVEL_FILE + "\"}");
		server.answer(LEVEL_FILE, zip.toByteArray());
		// Set before startGame so the update path unpacks into a directory.
		GameSdk.setNeedOperateFloorZipDir(true);
		startGame();
		// Once the buffer is cleared, the engine has been given the directory path and the zip,
		// and the entry is unpacked under levelDataDir.
		waitFor("level update", () -> logLines("GameEngine", "nativeClearBuffer") == 1);
		File dir = new File(activity.getFilesDir(), "levelDataDir");
		assertEquals(1, logLines("GameEngine", "nativeDoJoinFile:" + dir.getAbsolutePath() + ","));
		assertEquals(1, logLines("GameEngine", ",zip,levelData,"));
		assertEquals("{\"level\":1}", new String(Files.readAllBytes(new File(dir, "floor/1.json").toPath())));
		waitForStartup("install", 1);
	}

	@Test
	public void unchangedLevelDataIsNotDownloaded() throws Exception {
		byte[] stored = "stored level data".getBytes();
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "levelData").toPath(), stored);
		// The answer's md5 equals that of the stored levelData file, so nothing should be
		// downloaded.
		server.answer(UPDATE, "{\"md5\":\"" + md5(stored) + "\",\"url\":\"http://" + LEVEL_FILE + "\"}");
		startGame();
		waitForStartup("install", 1);
		waitFor("update answer", () -> logLines("GameData", "sendServerUpdateLevelData md5:" + md5(stored)) == 1);
		// Leaves time for a download that must not happen before counting requests.
		StartGame.runFor(500);
		assertEquals(0, server.sent(LEVEL_FILE).size());
		assertEquals(0, logLines("GameEngine", "nativeClearBuffer"));
	}

	@Test
	public void levelDataAndPositionStatisticsReachTheServers() throws Exception {
		String level = "ads2.adhost.example/appfloor/selfpush/gameframe/www/wwwroot/saveFloorMes.php";
		server.answer(level, "{}");
		startGame();
		waitForStartup("install", 1);
		GameSdk.sendLevelData2Ser("level=5&star=3");
		waitFor("level data post", () -> server.sent(level).size() == 1);
		// The query is null because the data goes only in the body, which is prefixed with the
		// app's packname.
		assertEquals("null|packname=gallatia.original.games&level=5&star=3", server.sent(level).get(0));
		GameSdk.showChartBoost("2", 50, "gems");
		AdManager.handleRedirectLocation("market://details?id=com.example.game");
		String gateway = "analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
		// Showing at position 2 and then a store redirect should produce an act=101 statistics
		// report with tag 2 and one view.
		waitFor("position statistics", () -> server.sent(gateway).toString()
				.contains("act=101&data={\"packname\":\"gallatia.original.games\",\"info\":[{\"tag\":\"2\",\"view\":1,"));
	}

	@Test
	public void storeDialogsAndVersionCheck() throws Exception {
		// With the switch on and a package set, start-up shows the dialog, and confirming it opens
		// the store page for that package.
		UMGameAgent.setConfigParam("qiangtuiSwitch", "true");
		UMGameAgent.setConfigParam("armPackage", "com.example.arm");
		startGame();
		waitForStartup("install", 1);
		assertEquals(activity.getString(R.string.dialog_qiangtui), shownMessage());
		assertEquals("market://details?id=com.example.arm", confirmDialog());
		// Version 1 counts as the newest. Version 2 is not newest while online, but with no active
		// network isMaxVersion gives true.
		UMGameAgent.setConfigParam("GameVersion", "1");
		assertTrue(GameSdk.isMaxVersion());
		UMGameAgent.setConfigParam("GameVersion", "2");
		assertTrue(GameSdk.isNetwork());
		assertFalse(GameSdk.isMaxVersion());
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(GameSdk.isNetwork());
		assertTrue(GameSdk.isMaxVersion());
		// The update dialog logs its Umeng event and opens the store page for the game's own
		// package.
		GameSdk.showUpdateVersionDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logLines("Umeng", "onEvent:ClickUpdateVersionNum"));
		assertEquals(activity.getString(R.string.dialog_update_version), shownMessage());
		assertEquals("market://details?id=gallatia.original.games", confirmDialog());
	}

	@Test
	public void testModeInitUsesTheTestVariants() throws Exception {
		startGame();
		waitForStartup("install", 1);
		ViewGroup content = activity.findViewById(android.R.id.content);
		int views = content.getChildCount();
		// A second init with the test flag switches to test_xmlName. The second ad-data request
		// names it, and the last ad-id request sends plain JSON with &test=1.
		GameSdk.init(activity, true, false);
		waitForStartup("install", 2);
		assertEquals("test_xmlName", GameData.mXmlName);
		assertTrue(GameSdk.mIsTest && AdConfig.mIsTestMode && PopularizeAd.mIsTest);
		assertTrue(server.sent(AD_DATA).get(1).contains("packname=test_xmlName"));
		List<String> ids = server.sent(AD_IDS);
		assertTrue(ids.get(ids.size() - 1).startsWith("act=100&data={\"packname\":\"gallatia.original.games\",\"uuid\":\"uuid-from-stand-in\""));
		assertTrue(ids.get(ids.size() - 1).contains("&test=1"));
		// The uuid from the account answer is stored under the test settings name as well.
		assertEquals("uuid-from-stand-in", activity.getSharedPreferences("test_xmlName", 0).getString("uuid", ""));
		// the invisible button, but no banner row
		assertEquals(views + 1, content.getChildCount());
	}

	@Test
	public void startupCompletesWithNoServerAnswering() throws Exception {
		// With no server, start-up still finishes and falls back to its defaults.
		server.stop();
		startGame();
		waitForStartup("install", 1);
		// The stored uuid is the text "null", not an empty string.
		assertEquals("null", GameData.mUuid);
		assertEquals("null", GameData.getStringForKey("uuid"));
		assertTrue(GameData.mIsStatistics);
		assertEquals(-1, GameData.getIsLevelStatisticsUserState());
		// The fill chain starts at admob, the ad interval is 30 s, and position 1 stays closed.
		assertEquals("admob", GameData.getNextFillAd(""));
		assertEquals(30, GameData.getShowAdIntervalSec());
		assertFalse(GameData.isOpenForOrange("1"));
	}

	@Test
	public void laterLaunchKeepsTheUuidAndTheRateRoll() throws Exception {
		// A rate of 100 rolls this launch into level statistics; the state is 1 afterwards.
		UMGameAgent.setConfigParam("LevelStatisticsRate", "100");
		startGame();
		waitForStartup("install", 1);
		assertEquals(1, GameData.getIsLevelStatisticsUserState());
		// Changes the account answer and the rate before the second launch to show that neither is
		// read again.
		server.answer(ACCOUNT, "{\"uuid\":\"another-uuid\"}");
		UMGameAgent.setConfigParam("LevelStatisticsRate", "0");
		game.pause().stop().destroy();
		startGame();
		assertFalse(GameSdk.isFirstLaunch());
		waitForStartup("launch", 1);
		assertEquals("uuid-from-stand-in", GameData.mUuid);
		// The stored uuid is reused: the account address was asked only once, and the rate roll
		// kept its state of 1 despite the rate now being 0.
		assertEquals(1, server.sent(ACCOUNT).size());
		assertTrue(sentAdIdData().contains("uuid-from-stand-in"));
		assertEquals(1, GameData.getIsLevelStatisticsUserState());
	}
}
