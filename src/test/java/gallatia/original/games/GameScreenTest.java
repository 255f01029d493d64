/*
 * Exercises GameActivity and GameSdk on and around the screen: full-screen flags, lifecycle calls
 * passed on to the ad SDKs, the foreground and back-key ads, the rating reminder, sharing,
 * shortcuts and restoring saved data. That data is restored from a backup folder on external
 * storage. reset empties GameSdk's lists of files to restore and the ad state. It also makes the
 * ad host open positions 6, 7 and 9 from level 0. Helpers read a tag's log messages, set the task
 * the activity manager reports on top, count the rating dialogs shown and click the newest
 * dialog's buttons.
 */
package gallatia.original.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The game screen's own work through GameActivity and GameSdk. */
public class GameScreenTest extends GameTestBase {
	/**
	 * A shared-preferences file holding level 7, written as the backup of Cocos2dxPrefsFile.
	 */
	private static final String PREFS_XML = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
			+ "<map>\n<int name=\"level\" value=\"7\" />\n</map>\n";

	@Before
	public void reset() {
		// Fresh lists, so files named in one test are not restored in another.
		GameSdk.preferencesFiles = new ArrayList<String>();
		GameSdk.fileFiles = new ArrayList<String>();
		GameSdk.databaseFiles = new ArrayList<String>();
		AdManager.isInitAd = false;
		AdManager.mCurAdPosition = "";
		// With 3 here, the rating reminder first shows on the fourth call, as the rating test's 0,
		// 0, 0, 1 pattern shows.
		GameData.mStarIntervalNum = 3;
		// Positions 6 (foreground) and 7 (back key) show AdMob, 9 a Chartboost ad that the back key closes.
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php", "{\"positions\":{"
				+ "\"6\":{\"open\":1,\"startLevel\":0,\"maxCount\":50,\"weights\":{\"admob\":1}},"
				+ "\"7\":{\"open\":1,\"startLevel\":0,\"maxCount\":50,\"weights\":{\"admob\":1}},"
				+ "\"9\":{\"open\":1,\"startLevel\":0,\"maxCount\":50,\"weights\":{\"chartBoost\":1}}},"
				+ "\"fillOrder\":[],\"showAdIntervalSec\":0,\"freeVipSec\":0}");
	}

	/** Starts the game and waits until this run's ads are set up, past the first-launch free VIP time. */
	private void startWithAds() throws Exception {
		startGame();
		// Waits both for ad set-up and for position 9 to be open, because the ad data arrives
		// separately.
		waitFor("ads set up", () -> AdManager.isInitAd && GameData.isOpenForOrange("9"));
		// Free VIP would hold every ad back, so it is switched off.
		GameData.isFreeVip = false;
	}

	private static List<String> logs(String tag) {
		List<String> list = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			list.add(item.msg);
		}
		return list;
	}

	/**
	 * The activity manager then reports one task with top as its top activity. This decides
	 * whether a resume counts as a return to the foreground.
	 */
	private void setTop(Class<?> top) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(activity, top);
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}

	/**
	 * getShownDialogs keeps every dialog ever shown, dismissed ones included, so this count only
	 * grows.
	 */
	private static int evaluateDialogsShown() {
		int n = 0;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog && DialogStrings.evaluateContent.equals(shadowOf((AlertDialog) d).getMessage())) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Clicks a button on the most recent dialog, then runs the work it posts.
	 */
	private static void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static File backup(String path) {
		// The path is under a folder named for the package on external storage. Parent folders are
		// created so the file can be written.
		File f = new File(Environment.getExternalStorageDirectory(), "gallatia.original.games/" + path);
		f.getParentFile().mkdirs();
		return f;
	}

	@Test
	public void lifeCycleReachesSdkInOrderFullScreenAndKeptOn() throws Exception {
		startWithAds();
		int fullScreen = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		View decor = activity.getWindow().getDecorView();
		// The mask ignores other UI bits; all three full-screen flags must be set.
		assertEquals(fullScreen, decor.getSystemUiVisibility() & fullScreen);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Clearing the flags and giving focus back shows that focus reapplies full screen.
		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(true);
		assertEquals(fullScreen, decor.getSystemUiVisibility() & fullScreen);

		ShadowLog.clear();
		game.pause().stop().restart().resume().pause().stop().destroy();
		List<String> calls = logs("Chartboost");
		// Only lifecycle names are kept. From the resumed state the chain starts with pause and
		// stop, then restart yields onStart.
		calls.retainAll(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onDestroy"));
		assertEquals(Arrays.asList("onPause", "onStop", "onStart", "onResume", "onPause", "onStop", "onDestroy"), calls);
		// Destroy also tears down the AdMob banner.
		assertTrue(logs("AdMob").contains("AdView.destroy"));
	}

	@Test
	public void stopThenResumeOnTopShowsTheForegroundAd() throws Exception {
		startWithAds();
		// A stop followed by a resume with the game on top counts as a return, so the foreground
		// ad at 6 shows.
		game.pause().stop().restart().resume();
		waitFor("the ad at 6", () -> "6".equals(AdManager.mCurAdPosition));
	}

	@Test
	public void resumeUnderAnotherActivityIsNoReturnToForeground() throws Exception {
		startWithAds();
		// With another activity on top the resume is no return, so "redsdk" logs nothing.
		setTop(NativeAdActivity.class);
		ShadowLog.clear();
		game.pause().stop().restart().resume();
		assertTrue(logs("redsdk").isEmpty());
		// Still in the background: the next resume on top is the return.
		setTop(GameActivity.class);
		// No stop is needed: the game still counts as in the background, so this resume on top
		// shows the ad.
		game.pause().resume();
		waitFor("the ad at 6", () -> "6".equals(AdManager.mCurAdPosition));
	}

	@Test
	public void backKeyClosesAdElseGoesToEngineAndAdAtSeven() throws Exception {
		startWithAds();
		GameSdk.showAdReturnIsButtonValid("9");
		waitFor("the Chartboost ad at 9", () -> "9".equals(AdManager.mCurAdPosition));
		ShadowLog.clear();
		// The first back key is taken by the Chartboost ad showing at 9 and never reaches the
		// engine.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertTrue(logs("Chartboost").contains("onBackPressed showing:Leaderboard"));
		assertFalse(logs("GameEngine").contains("onBackKeyPressed"));

		// With no ad to close, back goes to the engine and shows the ad at 7.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertTrue(logs("GameEngine").contains("onBackKeyPressed"));
		waitFor("the ad at 7", () -> "7".equals(AdManager.mCurAdPosition));
		// Other keys are still reported as handled.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
	}

	@Test
	public void ratingReminderEveryFourthCallUntilRated() throws Exception {
		startGame();
		// shown holds the running total of rating dialogs after each call.
		int[] shown = new int[8];
		for (int call = 0; call < 8; call++) {
			GameSdk.showEvaluateDialogForDefault();
			shadowOf(Looper.getMainLooper()).idle();
			shown[call] = evaluateDialogsShown();
			// A cancel on the fourth call restarts the count, so the next dialog comes four calls
			// later, on the eighth.
			if (call == 3) {
				click(AlertDialog.BUTTON_NEGATIVE);
			}
		}
		// On the fourth call, and again on the eighth after a cancel: the count restarts.
		assertArrayEquals(new int[] {0, 0, 0, 1, 1, 1, 1, 2}, shown);
		click(AlertDialog.BUTTON_POSITIVE);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://play.google.com/store/apps/details?id=gallatia.original.games", page.getDataString());
		// Rated: the count would reach the reminder again, but it stays away.
		for (int call = 0; call < 4; call++) {
			GameSdk.showEvaluateDialogForDefault();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, evaluateDialogsShown());
	}

	@Test
	public void evaluateDialogConfirmOpensStoreAppAndAdNoticeShows() throws Exception {
		startGame();
		ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, launcher);
		GameSdk.showEvaluateDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, evaluateDialogsShown());
		click(AlertDialog.BUTTON_POSITIVE);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=gallatia.original.games", page.getDataString());
		assertEquals("com.android.vending", page.getComponent().getPackageName());
		// Confirming also records the rating as finished.
		assertTrue(GameUtils.getBooleanForKey("isEvaluateFinished"));

		GameSdk.showAdDeclare();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DialogStrings.adDeclare, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void shareOpensChooserWithAppText() {
		startGame();
		// The shared text starts with the given name and a space, and ends with the store id.
		GameSdk.showShare("Gallatia");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Gallatia "));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=gallatia.original.games"));
	}

	@Test
	public void saveDataRestoredFromBackupOnStart() throws Exception {
		// Only files named in these lists are restored.
		GameSdk.setFileFiles(new ArrayList<String>(Arrays.asList("save.dat")));
		GameSdk.setDatabaseFiles(new ArrayList<String>(Arrays.asList("game.db")));
		// Backups for the preferences, files and databases folders, written before start.
		Files.write(backup("shared_prefs/Cocos2dxPrefsFile.xml").toPath(), PREFS_XML.getBytes());
		Files.write(backup("files/save.dat").toPath(), "coins=90".getBytes());
		Files.write(backup("databases/game.db").toPath(), "db-bytes".getBytes());
		startGame();
		// Start restores all three: level 7, coins=90 and the database bytes.
		assertEquals(7, activity.getSharedPreferences("Cocos2dxPrefsFile", 0).getInt("level", -1));
		assertEquals("coins=90", new String(Files.readAllBytes(new File(activity.getFilesDir(), "save.dat").toPath())));
		assertEquals("db-bytes", new String(Files.readAllBytes(activity.getDatabasePath("game.db").toPath())));
	}

	@Test
	public void noBackupLeavesAppDataAlone() throws Exception {
		// With no backup present, the existing level 3 and coins=5 stay as they were.
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putInt("level", 3).commit();
		GameSdk.setFileFiles(new ArrayList<String>(Arrays.asList("save.dat")));
		Files.write(new File(app.getFilesDir(), "save.dat").toPath(), "coins=5".getBytes());
		startGame();
		assertEquals(3, activity.getSharedPreferences("Cocos2dxPrefsFile", 0).getInt("level", -1));
		assertEquals("coins=5", new String(Files.readAllBytes(new File(activity.getFilesDir(), "save.dat").toPath())));
	}

	@Test
	public void firstLaunchThenShortcutBroadcast() {
		startGame();
		// First launch is true on the first start and false on the next.
		assertTrue(GameSdk.isFirstLaunch());
		GameSdk.createShortCut(R.string.app_name, R.drawable.ad_icon);
		List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
		// The shortcut is the last broadcast sent.
		Intent shortcut = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		// The name is "Game", taken from the app_name resource.
		assertEquals("Game", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals("gallatia.original.games:drawable/ad_icon", icon.resourceName);
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
		startGame();
		assertFalse(GameSdk.isFirstLaunch());
	}
}
