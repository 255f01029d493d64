/*
 * Exercises PopularizeAd, which promotes other apps: it fetches an app list from the LIST address,
 * picks an app, preloads its page in a cached WebView, and opens that page in GifWebActivity when
 * a show is asked for. The tests expect the list to hold ad id 7 (com.example.puzzle, award 50)
 * and ad id 8 (com.example.racing, award 20), each capped at three shows. A first touch on the
 * page opens the store and remembers the app; installing the app pays its award once. Most steps
 * run on other threads, so the tests poll with waitFor and drive the main looper themselves.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class PopularizeAdTest extends GameTestBase {
	/**
	 * The list fetch and the act=102 and act=103 reports all go to this address, so tests tell
	 * them apart by filtering server.sent(LIST) on the query or body text.
	 */
	static final String LIST = "analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
	/**
	 * A concurrent list, so other threads can add to it while the test thread reads or asserts on
	 * it.
	 */
	final List<String> calls = new CopyOnWriteArrayList<String>();

	/** The program's own close listener, with its calls written down. */
	class Recorder extends RedSdkPopularizeListener {
		/**
		 * Each override records the call and then calls super, so the program's own close handling
		 * still runs; tests assert the recorded order, for example "show 2" then "close 2".
		 */
		public void popularizeShow(String p) { calls.add("show " + p); super.popularizeShow(p); }
		public void popularizeClose(String p) { calls.add("close " + p); super.popularizeClose(p); }
		public void popularizeCloseForClick(String p) { calls.add("click " + p); super.popularizeCloseForClick(p); }
		/**
		 * The fill flag is written as text, so a failure at position 2 with fill set records "fail
		 * 2 true".
		 */
		public void popularizeFail(String p, boolean fill) { calls.add("fail " + p + " " + fill); super.popularizeFail(p, fill); }
	}

	@Before
	public void resetStatics() {
		// PopularizeAd keeps the chosen app, the cached WebView and its flags in static fields, so
		// each test must start with none of them set.
		PopularizeAd.mAppDataList = new JSONArray();
		PopularizeAd.mAppData = null;
		PopularizeAd.mCacheWebView = null;
		PopularizeAd.adLoaded = PopularizeAd.isShow = PopularizeAd.isClickPopularize = PopularizeAd.mIsTest = false;
		// Cleared so that a waitFor on isInitAd sees this run's ad data and not a value left by an
		// earlier test.
		AdManager.isInitAd = false;
	}

	static void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		// After this, Robolectric's package manager reports the package as installed. Called
		// before start it makes the app be skipped; called after a touch it triggers the award.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static void putShows(String adId, int n) {
		// Writes the stored show count directly. With maxShow 3, a stored 2 leaves the app exactly
		// one more show before it counts as capped.
		RuntimeEnvironment.getApplication().getSharedPreferences(AdConfig.settingName, 0).edit()
				.putInt("popularize_scaneCnt_" + adId, n).commit();
	}

	/** Waits for the app's page to be preloading in a new WebView (not the one given). */
	static WebView waitForPage(WebView old) throws Exception {
		// The comparison is by identity. Passing null accepts the first preloaded page; passing
		// the previous WebView waits for the next preload, which follows a close.
		waitFor("a promoted app", () -> PopularizeAd.mAppData != null
				&& PopularizeAd.mCacheWebView != null && PopularizeAd.mCacheWebView != old);
		return PopularizeAd.mCacheWebView;
	}

	/** The host's part Robolectric leaves out: the WebView tells its client the page finished. */
	static void pageFinished(WebView view) {
		shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
		// Runs the main-looper work that onPageFinished posts, such as opening the page when a
		// show is already waiting, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	ActivityController<GifWebActivity> openedPage() {
		// getNextStartedActivity removes the intent it returns, so each start can be read once; a
		// later call gives the next start, or null when there is none.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GifWebActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(GifWebActivity.class, intent).setup();
	}

	/** Shows the current app at pos and opens the page it starts. */
	ActivityController<GifWebActivity> showPage(String pos) throws Exception {
		WebView view = waitForPage(null);
		// The show is asked for before the page finishes, so the helper takes the path where a
		// show waits for the preload.
		PopularizeAd.show(pos, false);
		pageFinished(view);
		return openedPage();
	}

	static GifWebView webView(ActivityController<GifWebActivity> page) {
		// The page's first content child is the GifWebView; that view's own first child is the
		// close button clicked in the close test.
		return (GifWebView) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	static void touch(GifWebView view) {
		long t = SystemClock.uptimeMillis();
		// Only an ACTION_DOWN at (200, 400) is sent; no ACTION_UP follows.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
	}

	static int logs(String tag, String msg) {
		// Counts log lines for the tag whose message is exactly msg; partial matches are not
		// counted.
		return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
	}

	@Test
	public void initPicksFirstAppNotInstalledAndPreloadsItsPage() throws Exception {
		// Because puzzle is installed, the first app not installed is racing. Its page is loading
		// but adLoaded stays false until the page finishes.
		install("com.example.puzzle");
		startGame();
		WebView view = waitForPage(null);
		assertEquals("com.example.racing", PopularizeAd.mShowPackName);
		assertEquals("http://promo.example/racing.html", shadowOf(view).getLastLoadedUrl());
		assertEquals(1, server.sent(LIST).size());
		assertFalse(PopularizeAd.adLoaded);
		pageFinished(view);
		assertTrue(PopularizeAd.adLoaded);
	}

	@Test
	public void gameSdkShowOpensPageCountsTheShowAndCloseButtonCloses() throws Exception {
		// Position 2 opens from level 3 and weighs only popularize. The zero interval and zero
		// free-VIP time leave nothing to block the show at level 5.
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php", "{\"positions\":{\"2\":{\"open\":1,"
				+ "\"startLevel\":3,\"maxCount\":5,\"weights\":{\"popularize\":1}}},\"showAdIntervalSec\":0,\"freeVipSec\":0}");
		startGame();
		PopularizeAd.setCloseListener(new Recorder());
		WebView view = waitForPage(null);
		// The show at position 2 reads the ad data, so it must have arrived first.
		waitFor("the ad data", () -> AdManager.isInitAd && !GameData.getIsFreeVip());
		GameSdk.um_startLevel("5");
		GameSdk.showAdReturnIsButtonValid("2");
		// isShow is set while the page is still loading; finishing the page is what opens it.
		waitFor("the show to wait for the page", () -> PopularizeAd.isShow);
		pageFinished(view);
		ActivityController<GifWebActivity> page = openedPage();
		assertEquals("shu", page.get().getIntent().getStringExtra("direction"));
		assertEquals("http://promo.example/puzzle.html", page.get().getIntent().getStringExtra("urlHtml"));
		assertEquals(1, GameUtils.getIntForKey(PopularizeAd.getAdScaneCntKey("7")));
		waitFor("the show report", () -> server.sent(LIST).stream().anyMatch(s -> s.contains("act=103")
				&& s.contains("\"adId\":\"7\"") && s.contains("\"position\":\"2\"")));

		// The close button finishes the page. The recorder then has show and close but no click,
		// and the program logs "closed:7" once.
		webView(page).getChildAt(0).performClick();
		assertTrue(page.get().isFinishing());
		page.pause().stop().destroy();
		assertEquals(Arrays.asList("show 2", "close 2"), calls);
		assertEquals(1, logs(PopularizeAd.TAG, "closed:7"));
		// After a close, the next app's page preloads in a new WebView.
		waitForPage(view);
	}

	@Test
	public void firstTouchOpensStoreAndTheInstallPaysTheAward() throws Exception {
		startGame();
		ActivityController<GifWebActivity> page = showPage("level end");
		waitFor("the show report", () -> server.sent(LIST).stream().anyMatch(s -> s.contains("\"position\":\"level end\"")));
		touch(webView(page));
		// The first touch sends the user to the store for the shown app and stores "package#adId"
		// in the wait set.
		assertEquals("market://details?id=com.example.puzzle",
				shadowOf(activity).getNextStartedActivity().getData().toString());
		assertEquals(Collections.singleton("com.example.puzzle#7"), AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet));

		install("com.example.puzzle");
		// Installing a waited-for app logs its awardNum to the engine, shows its awardDescribe in
		// a dialog, and removes the app from the wait set.
		waitFor("the award", () -> logs("GameEngine", "downloadFinished:50") == 1);
		assertEquals("50 gems", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet).isEmpty());
	}

	@Test
	public void clickCallbackOncePerClickTimeoutClosesAndLoadedPageOpensAtOnce() throws Exception {
		startGame();
		PopularizeAd.setCloseListener(new Recorder());
		ActivityController<GifWebActivity> page = showPage("1");
		touch(webView(page));
		// A second touch starts nothing more, so the store opens and the click callback fires only
		// once per page.
		touch(webView(page));
		assertEquals("market://details?id=com.example.puzzle",
				shadowOf(activity).getNextStartedActivity().getData().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		WebView first = PopularizeAd.mCacheWebView;
		page.get().onBackPressed();
		page.pause().stop().destroy();
		assertEquals(Arrays.asList("show 1", "click 1", "close 1"), calls);

		// the next page is loaded before the show, in a landscape game, and left to time out
		pageFinished(waitForPage(first));
		// The landscape qualifier makes the next page's direction "heng" rather than the portrait
		// "shu".
		RuntimeEnvironment.setQualifiers("+land");
		calls.clear();
		PopularizeAd.show("2", false);
		shadowOf(Looper.getMainLooper()).idle();
		page = openedPage();
		assertEquals("heng", page.get().getIntent().getStringExtra("direction"));
		// Main-looper time only. The page is still open after 19 s and is finishing after 21 s,
		// with close and no click recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertFalse(page.get().isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(page.get().isFinishing());
		assertEquals(Arrays.asList("show 2", "close 2"), calls);
	}

	@Test
	public void installedAndCappedAppsAreSkippedAndNoneLeftAsksRequestFail() throws Exception {
		install("com.example.racing");
		// Racing is installed and puzzle is at 2 of its 3 shows. Puzzle gets its last show, after
		// which no app is left and requestFail follows.
		putShows("7", 2);
		startGame();
		GameSdk.setPopularizeListener(new DownloadNativeListener(activity) {
			public void requestFail() { calls.add("requestFail"); }
		});
		ActivityController<GifWebActivity> page = showPage("1");
		assertEquals("com.example.puzzle", PopularizeAd.mShowPackName);
		page.pause().stop().destroy();
		waitFor("requestFail", () -> calls.contains("requestFail"));
		assertNull(PopularizeAd.mAppData);
		// The test expects two requests carrying act=102 by this point.
		assertEquals(2, server.sent(LIST).stream().filter(s -> s.contains("act=102")).count());
	}

	@Test
	public void emptyListFailsTheShowAndTheFillChainGoesOn() throws Exception {
		// An empty list makes init fail. The show at position 2 then follows fillOrder: popularize
		// fails with fill true, and admob is shown.
		server.answer(LIST, "{\"apps\":[]}");
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/gateway.php", "{\"adMob_appId\":\"am-app\"}");
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php", "{\"positions\":{\"2\":{\"open\":1,"
				+ "\"startLevel\":0,\"maxCount\":5,\"weights\":{\"chartBoost\":1}}},"
				+ "\"fillOrder\":[\"popularize\",\"admob\"],\"showAdIntervalSec\":0,\"freeVipSec\":0}");
		startGame();
		PopularizeAd.setCloseListener(new Recorder());
		GameSdk.setPopularizeListener(new DownloadNativeListener(activity) {
			public void requestFail() { calls.add("requestFail"); }
		});
		PopularizeAd.init(activity); // as GameSdk.init does, now with the listener set
		waitFor("requestFail", () -> calls.contains("requestFail"));
		waitFor("the ad data", () -> AdManager.isInitAd && !GameData.getIsFreeVip());
		GameSdk.showAdReturnIsButtonValid("2");
		waitFor("the fill chain", () -> logs("showFillAd", "显示备用的admob") == 1);
		// Drops the requestFail entries so that only the close-listener calls are compared.
		calls.removeIf("requestFail"::equals);
		assertEquals(Arrays.asList("fail 2 true"), calls);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void eachInstalledAppIsPaidOnce() throws Exception {
		// Puzzle is capped after one show, so the second show is racing (ad id 8). Both are
		// touched, so both end up in the wait set.
		putShows("7", 2);
		startGame();
		ActivityController<GifWebActivity> page = showPage("1");
		touch(webView(page));
		WebView first = PopularizeAd.mCacheWebView;
		page.pause().stop().destroy();
		waitFor("the next app", () -> PopularizeAd.mCacheWebView != first && "8".equals(PopularizeAd.mCurAdId));
		page = showPage("1");
		touch(webView(page));
		page.pause().stop().destroy();

		install("com.example.puzzle");
		install("com.example.racing");
		// Waits for the first award, then for both. The exact counts of 1 fail if either app is
		// paid twice.
		waitFor("an award", () -> logs("GameEngine", "downloadFinished:50") + logs("GameEngine", "downloadFinished:20") > 0);
		waitFor("both awards", () -> logs("GameEngine", "downloadFinished:50") > 0
				&& logs("GameEngine", "downloadFinished:20") > 0);
		assertEquals(1, logs("GameEngine", "downloadFinished:50"));
		assertEquals(1, logs("GameEngine", "downloadFinished:20"));
	}
}
