/*
 * Tests AdManager's networks by driving GameSdk the way a game would, under Robolectric. Each test
 * serves fixed ad ids and position data, starts the game, registers a Recorder as the SDK listener
 * and waits until both answers are read. It then shows interstitials, banners, native ads, queues
 * and rewards, and checks two things: each network's log lines and the Recorder's ordered call
 * list. AdManager and AdConfig keep their state in static fields that outlive a test, so @Before
 * resets them and @After closes any Chartboost ad. The listener is set before startAds waits, so
 * callbacks from the start-up chain already reach the Recorder.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.facebook.ads.NativeAd;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The ad networks of AdManager, run from the start of the game through GameSdk. */
public class AdManagerTest extends GameTestBase {
	/** Ad ids: two AdMob positions of their own, two units in each queue. */
	static final String IDS = "{\"adMob_appId\":\"am-app\",\"adMob_banner\":\"am-default\",\"adMob_interstitial\":"
			+ "{\"2\":\"am-2\",\"4\":\"am-4\"},\"chartBoost_adId\":\"cb-app\",\"chartBoost_addCode\":\"cb-sign\","
			+ "\"facebook_publisherId\":\"fb-banner\",\"facebook_interstitialId\":\"fb-small\",\"adColony_adId\":\"ac\","
			+ "\"adColony_zoneId\":\"ac-zone\",\"inmobiId\":\"im-1,im-2\",\"tapjoyId\":\"tj\",\"mobilecore_id\":\"mc-1,mc-2\"}";
	/** One network per position: 1, 2 admob, 3 chartBoost, 5 facebook, 6 inmobi, 8 mobileCore. */
	static final String POSITIONS = "{\"positions\":{" + pos(1, "admob") + pos(2, "admob") + pos(3, "chartBoost")
			+ pos(5, "facebook") + pos(6, "inmobi") + pos(8, "mobileCore").replace("},", "}")
			+ "},\"fillOrder\":[\"admob\",\"chartBoost\"],\"showAdIntervalSec\":0}";

	/**
	 * Builds one position entry with a trailing comma, so entries can be joined. For example,
	 * pos(3, "chartBoost") gives "3":{"open":1,"weights":{"chartBoost":1}},. The last entry in
	 * POSITIONS has its only "}," (the one at its end) turned into "}" so the object closes as
	 * valid JSON.
	 */
	static String pos(int p, String network) {
		return "\"" + p + "\":{\"open\":1,\"weights\":{\"" + network + "\":1}},";
	}

	/** The SDK's own listener, noting what reaches it. */
	static class Recorder extends RedSdkAdmobListener {
		/**
		 * A copy-on-write list lets callbacks append while the test thread polls size() in waitFor
		 * and reads toString(), with no lock.
		 */
		final List<String> calls = new CopyOnWriteArrayList<String>();

		/**
		 * Show and fail also call super, so the SDK's own handling still runs. A fail, for
		 * example, goes on to the fill chain, which gives the "fail admob 2, show 2" pair seen
		 * later. Close, clicked and banner only record.
		 */
		@Override
		public void interstitialAdShow(String p) {
			calls.add("show " + p);
			super.interstitialAdShow(p);
		}

		@Override
		public void interstitialAdFail(String type, String p, boolean isFill) {
			calls.add("fail " + type + " " + p);
			super.interstitialAdFail(type, p, isFill);
		}

		@Override
		public void interstitialAdClose(String p) {
			calls.add("close " + p);
		}

		@Override
		public void interstitialAdCloseForClicked(String p) {
			calls.add("clicked " + p);
		}

		@Override
		public void bannerAdClose() {
			calls.add("banner");
		}
	}

	final Recorder rec = new Recorder();

	@Before
	public void answerIdsAndReset() {
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/gateway.php", IDS);
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php", POSITIONS);
		// Empty ids wipe those left by an earlier test. The inmobi id is then empty until this
		// test's gateway answer is read, which is what startAds waits on.
		AdManager.setID("", "", new HashMap<String, String>(), "", "", "", "", "", "", "", "", "");
		// isInitAd starts false so tests can wait for the start of ads to set it. The other
		// statics return to the AdMob banner with no start-of-game ad.
		AdManager.isInitAd = false;
		AdManager.InterstitialAdMap.clear();
		AdManager.dialog = null;
		AdConfig.bannerType = AdNetworkType.am;
		AdConfig.isInterstitial_startGame = false;
	}

	/** Leaves no Chartboost ad showing and no start-of-game ad for the tests after. */
	@After
	public void closeAds() {
		// Back is passed to Chartboost so an interstitial still open from a test doesn't carry
		// into the next.
		Chartboost.onBackPressed();
		AdConfig.isInterstitial_startGame = false;
	}

	/**
	 * Starts the game and waits, leaving AdInitTask on the UI thread, until the server's ids and ad
	 * data are in; then lets the start-up chain start the ads when waitInit.
	 */
	void startAds(boolean waitInit) throws Exception {
		startGame();
		// Free VIP would stop ads from showing, so it is switched off after start-up.
		GameData.isFreeVip = false;
		AdManager.setAdmobListenerForRedSdk(rec);
		// Waits for both answers: the inmobi id comes from the gateway reply, and position 8 being
		// open comes from the position data.
		until(() -> AdConfig.id_inmobiId.length() > 0 && GameData.isOpenForOrange("8"));
		if (waitInit) {
			waitFor("the start of ads", () -> AdManager.isInitAd);
		}
	}

	/**
	 * Polls up to 1000 times, 20 ms apart (about 20 s). The final assert turns a timeout into a
	 * failure rather than a silent pass.
	 */
	static void until(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			Thread.sleep(20);
		}
		assertTrue(condition.call());
	}

	/**
	 * Counts log entries whose message equals msg exactly. Tests multiply two counts to require
	 * both to be 1, since 1×1 is the only product of counts that equals 1.
	 */
	static int logged(String tag, String msg) {
		return (int) ShadowLog.getLogsForTag(tag).stream().filter(i -> i.msg.equals(msg)).count();
	}

	void show(String position, int calls) throws Exception {
		GameSdk.showAdReturnIsButtonValid(position);
		// calls is the running total the Recorder must reach, not the count for this show. That is
		// why tests pass 1, 2, 3 and so on.
		waitFor("ad at " + position, () -> rec.calls.size() >= calls);
	}

	NativeAdActivity nativeAdActivity() {
		// Builds the native-ad activity from the intent the game activity started last. The shadow
		// removes that intent from its queue, so each started ad can be built once, and a second
		// read gives null.
		return Robolectric.buildActivity(NativeAdActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	static LinearLayout.LayoutParams lp(View view) {
		return (LinearLayout.LayoutParams) view.getLayoutParams();
	}

	static String dialogText() {
		// Runs the main looper first, so a dialog posted there is showing before its message is
		// read.
		idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles after the click so work the positive button posts has run before the test goes on.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOfAdsStartsEachNetworkAndShowsTheAdsAskedForBefore() throws Exception {
		// The start-of-game ad is asked for before startAds(false), so it is handled once the ads
		// start.
		AdConfig.isInterstitial_startGame = true;
		startAds(false);
		// This show comes before the ads have started. It is held and logged once, and then shown
		// when the start completes, which gives "[show 3]".
		GameSdk.showAdReturnIsButtonValid("3");
		until(() -> logged("tao", "广告未初始化,暂存:chartBoost position:3") == 1);
		waitFor("the start of ads", () -> AdManager.isInitAd);
		// A first launch stores a launch count of 1.
		assertEquals(1, GameUtils.getIntForKey(AdConfig.key_launchNum));
		assertTrue(AdManager.adView.getParent() == AdManager.adViewLayout);
		assertEquals(1, logged("Chartboost", "startWithAppId:cb-app,cb-sign") * logged("Tapjoy", "connect:tj flags:{}"));
		assertEquals(1, logged("AdMob", "InterstitialAd.loadAd am-4"));
		// Exactly one of the two comma-separated inmobi ids is loaded.
		assertEquals(1, logged("FacebookAds", "InterstitialAd.loadAd im-1") + logged("FacebookAds", "InterstitialAd.loadAd im-2"));
		assertEquals("[show 3]", rec.calls.toString());
		// The start-of-game ad is the default one: DeployAdTask is posted 1 ms ahead, waits 3 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		waitFor("the start-of-game ad", () -> logged("AdMob", "InterstitialAd.show am-default loaded:true") == 1);
	}

	@Test
	public void eachNetworkShowsItsLoadedAdAndReportsTheShow() throws Exception {
		// Shows are cumulative: each show call waits for one more Recorder entry than the one
		// before.
		startAds(true);
		// 1 has no AdMob unit of its own: the default one shows.
		show("1", 1);
		assertEquals(1, logged("AdMob", "InterstitialAd.show am-default loaded:true"));
		show("2", 2);
		assertEquals(1, logged("AdMob", "InterstitialAd.show am-2 loaded:true"));
		show("3", 3);
		assertEquals(1, logged("Chartboost", "showInterstitial:Leaderboard"));
		show("6", 4);
		show("8", 5);
		// Facebook's native interstitial opens its activity, filled, closed by its button.
		show("5", 6);
		NativeAdActivity ad = nativeAdActivity();
		// The filled native activity's text view holds an ad whose text starts with "Ad mc-".
		assertTrue(((TextView) ad.findViewById(IdRes.rare)).getText().toString().startsWith("Ad mc-"));
		ad.findViewById(IdRes.sir).performClick();
		assertTrue(ad.isFinishing());
		// Only position 5 reports a close, because only its ad was closed, through its button.
		assertEquals("[show 1, show 2, show 3, show 6, show 8, show 5, close 5]", rec.calls.toString());
	}

	@Test
	public void anUnloadedAdIsRequestedAgainAndFailsToTheFillChainAndClosesReport() throws Exception {
		startAds(true);
		// The first show at 2 uses the loaded AdMob ad. The second finds none, reports a fail, and
		// the fill chain shows another ad, so two more entries are needed (3 in all).
		show("2", 1);
		show("2", 3);
		assertEquals("[show 2, fail admob 2, show 2]", rec.calls.toString());
		// Position 3 follows the same pattern: one show, then a fail plus a fill show, which takes
		// the total to 6.
		show("3", 4);
		show("3", 6);
		// Chartboost had no ad: it caches one, and the first of the fill order (AdMob) shows.
		assertEquals("[fail chartBoost 3, show 3]", rec.calls.subList(4, 6).toString());
		assertEquals(1, logged("AdMob", "InterstitialAd.show am-default loaded:true"));
		assertTrue(Chartboost.hasInterstitial("Leaderboard"));
		// The user left through the default ad and closed it: clicked, closed, the next one loads.
		AdManager.adListener.onAdLeftApplication();
		AdManager.adListener.onAdClosed();
		assertEquals("[clicked 3, close 3]", rec.calls.subList(6, 8).toString());
		assertEquals(2, logged("AdMob", "InterstitialAd.loadAd am-default"));
	}

	@Test
	public void bannerOfEachTypeLoadsResetsHidesAndMovesByDesignUnits() throws Exception {
		startAds(true);
		LinearLayout row = AdManager.adViewLayout;
		// Visibility changes are posted to the main looper, so idle() runs them before the check.
		GameSdk.isADViewShow(false);
		idle();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		// Robolectric's screen is 320x470 dp at density 1: a 640x940 design has 2 units a dp.
		GameSdk.setBananaADViewBottomOffset(100, 640, 940);
		idle();
		// An offset of 100 design units at 2 units per dp gives a bottom margin of 50.
		assertEquals(50, lp(row).bottomMargin);
		// The bottom offset is reset to 0 first, so only the top margin is set: -30 / 2 = -15.
		GameSdk.setBananaADViewBottomOffset(0, 640, 940);
		GameSdk.setBananaADViewTopOffset(-30, 640, 940);
		idle();
		assertEquals(-15, lp(row).topMargin);
		assertEquals(0, lp(row).bottomMargin);
		GameSdk.isADViewShow(true);
		// After a reset and load with the Facebook type, the Facebook view takes the row's first
		// slot and adView is nulled.
		AdConfig.bannerType = AdNetworkType.fb;
		GameSdk.bannerReset();
		GameSdk.bannerLoad();
		idle();
		assertTrue(row.getChildAt(0) == AdManager.adView_facebook && AdManager.adView == null);
		assertEquals(1, logged("FacebookAds", "AdView.loadAd fb-banner"));
		// A click on the Facebook banner reaches the listener as bannerAdClose.
		AdManager.adView_facebook.performClick();
		assertEquals("[banner]", rec.calls.toString());
		AdConfig.bannerType = AdNetworkType.inmobi;
		// The inmobi native banner fills later, so the test waits for its view instead of idling
		// once.
		GameSdk.bannerLoad();
		waitFor("the native banner", () -> row.findViewById(IdRes.merchant) != null);
		assertEquals("Ad im-1,im-2", ((TextView) row.findViewById(IdRes.merchant)).getText().toString());
		// Resetting to the AdMob type puts adView back first in the row and drops the native
		// banner.
		AdConfig.bannerType = AdNetworkType.am;
		GameSdk.bannerReset();
		idle();
		assertTrue(row.getChildAt(0) == AdManager.adView && AdManager.nativeBannerAd == null);
	}

	@Test
	public void nativeAdIsFacebooksWhenItsFilesAreReadyElseAdmobs() throws Exception {
		startAds(true);
		GameSdk.initAdNativeView();
		// The arguments give a scale of 320 dp / 640 = 0.5. A positive offset of 40 becomes a
		// bottom margin of 40 / 2 = 20.
		GameSdk.setNativeViewPos(640, 940, 300, 250, 40);
		idle();
		assertEquals(0.5f, AdManager.adFbNativeViewLayout.getScaleX(), 0.001);
		assertEquals(20, lp(AdManager.adAmBannerNativeViewLayout).bottomMargin);
		// No images on the server: the files are not ready, AdMob's shows and a new ad is asked for.
		assertEquals(0, GameSdk.showAdNativeAd());
		assertEquals(View.VISIBLE, AdManager.adAmBannerNativeViewLayout.getVisibility());
		String icon = "ads.facebook.example/fb-small/icon.png", cover = "ads.facebook.example/fb-small/cover.jpg";
		// Two requests each for the icon and the cover: the first load, and the one the failed
		// show asked for.
		until(() -> server.sent(icon).size() == 2 && server.sent(cover).size() == 2);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Image type 1 is BufferedImage.TYPE_INT_RGB, a 4×4 image written as PNG bytes for both
		// files.
		ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
		server.answer(icon, png.toByteArray());
		server.answer(cover, png.toByteArray());
		// The newly served files only arrive with the request this call makes, so this call still
		// returns 0. Once adIsReady, the next call returns 1.
		assertEquals(0, GameSdk.showAdNativeAd());
		waitFor("the native ad's files", () -> AdManager.fbNativeSmallAd.adIsReady());
		assertEquals(1, GameSdk.showAdNativeAd());
		assertEquals(View.VISIBLE, AdManager.adFbNativeViewLayout.getVisibility());
		assertTrue(AdManager.adFbNativeViewLayout.findViewById(IdRes.boast) != null);
		GameSdk.closeAdNativeAd();
		// A negative offset moves the margin to the top: -40 gives a top margin of 20. Closing
		// leaves the view invisible.
		GameSdk.setNativeViewPos(640, 940, 300, 250, -40);
		assertEquals(View.INVISIBLE, AdManager.adFbNativeViewLayout.getVisibility());
		assertEquals(20, lp(AdManager.adFbNativeViewLayout).topMargin);
	}

	@Test
	public void facebookQueueShowsItsFirstRowThenKeepsItsInterval() throws Exception {
		startAds(true);
		// Two Facebook native ids, two AdMob ids, and an interval of 60 s.
		GameSdk.initFaceBookJiaDui("fbn-1,fbn-2", "amq-1,amq-2", 60);
		GameSdk.showFacebookJiaDui();
		// The Facebook native row comes before the AdMob row, loaded as well.
		assertEquals(0, logged("AdMob", "InterstitialAd.show amq-1 loaded:true") + logged("AdMob", "InterstitialAd.show amq-2 loaded:true"));
		NativeAdActivity ad = nativeAdActivity();
		// A second call within the 60 s interval starts no activity.
		GameSdk.showFacebookJiaDui();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		// The user clicked the ad, then went back.
		ad.findViewById(IdRes.pile).performClick();
		ad.onBackPressed();
		assertTrue(ad.isFinishing());
		// Queue callbacks carry an empty position, which is why each entry ends in a space.
		assertEquals("[show , fail facebook , show , clicked , close ]", rec.calls.toString());
	}

	@Test
	public void facebookDownloadRewardIsForTheShownAdOnly() throws Exception {
		startAds(true);
		// 24 no-ad hours and the user grades turn the download reward on for this test.
		GameData.fbr_noAdHours = 24;
		GameData.fbr_userGrade = new String[] { "0", "1" };
		// The store app id is set only while init loads the first ad, so only that ad is a
		// download ad. It is cleared before the next ad loads.
		NativeAd.setStoreAppId("com.example.fbapp");
		GameSdk.initFaceBookJiaDui("fbn-1", "amq-1", 0);
		NativeAd.setStoreAppId(null);
		// The download ad is clicked after its unit has loaded the next ad, not a download ad.
		GameSdk.showFacebookJiaDui();
		clickAndClose(nativeAdActivity());
		// Clicking the download ad puts its package in the waiting set.
		assertEquals(Collections.singleton("com.example.fbapp"), AppSetHelper.getAppSet(AppSetHelper.key_waitAppSetFb));
		// The package is removed so the second check sees only what the next click adds.
		AppSetHelper.removePackNameForAppSet(AppSetHelper.key_waitAppSetFb, "com.example.fbapp");
		// That next ad, clicked, pays no download reward.
		GameSdk.showFacebookJiaDui();
		clickAndClose(nativeAdActivity());
		GameData.fbr_noAdHours = -1;
		assertTrue(AppSetHelper.getAppSet(AppSetHelper.key_waitAppSetFb).isEmpty());
	}

	static void clickAndClose(NativeAdActivity ad) {
		ad.findViewById(IdRes.pile).performClick();
		ad.onBackPressed();
	}

	@Test
	public void chartboostRewardIsPaidOnceWhenTheClickedAppIsInstalled() throws Exception {
		startAds(true);
		// true means an ad is cached. The dialog names the reward as amount and then item name.
		assertTrue(GameSdk.showChartBoost("3", 50, "gems"));
		assertEquals(DialogStrings.cbHasPrefix + " 50 gems", dialogText());
		confirm();
		assertEquals(1, logged("Chartboost", "showInterstitial:Leaderboard"));
		// The click's market redirect yields the package id. Installing that package gives the 50
		// award once, and counts 1 under "3_download".
		AdManager.handleRedirectLocation("market://details?id=com.example.first&referrer=cb");
		install("com.example.first");
		waitFor("the award", () -> logged("GameEngine", "downloadFinished:50") == 1);
		assertEquals(DialogStrings.cbAwardPrefix + " 50 gems", dialogText());
		assertEquals(1, GameUtils.getIntForKey("3_download"));
		// The ad was used: the next offer has none cached, and its confirm shows nothing.
		assertFalse(GameSdk.showChartBoost("6", 20, "coins"));
		assertEquals(DialogStrings.cbHasPrefix + " 20 coins" + DialogStrings.cbNoHasSuffix, dialogText());
		confirm();
		assertEquals(1, logged("Chartboost", "showInterstitial:Leaderboard"));
		AdManager.handleRedirectLocation("market://details?id=com.example.second");
		install("com.example.second");
		waitFor("the second award", () -> logged("GameEngine", "downloadFinished:20") == 1);
		// The second install pays only its own 20; the first award of 50 is not paid again.
		assertEquals(1, logged("GameEngine", "downloadFinished:50"));
		// A click URL's final page, with no Location, ends the redirects.
		assertFalse(new MarketRedirectHandler(null).isRedirectRequested(
				new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK"), new BasicHttpContext()));
	}

	void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		// Installed in the shadow package manager, so the game's install check finds the package.
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	@Test
	public void videoOfferWallPurchaseAndLifeCycleReachTheirNetworks() throws Exception {
		startAds(true);
		List<String> calls = new CopyOnWriteArrayList<String>();
		GameSdk.setAdmobListener(new AdCallbackAdapter() {
			@Override
			public void playVideo() {
				calls.add("play");
			}

			@Override
			public void endVideo() {
				calls.add("end");
			}
		});
		// The AdColony video calls playVideo and then endVideo before showAwardVideo returns.
		GameSdk.showAwardVideo();
		assertEquals("[play, end]", calls.toString());
		GameSdk.showTapjoyOfferwall();
		GameSdk.um_buyGem(1.99, 100);
		assertEquals(1, logged("Tapjoy", "showOffers") * logged("Tapjoy", "trackPurchase:1.99,USD,1.99,null"));
		// Pause and resume reach both Chartboost and the AdMob banner.
		game.pause().resume();
		assertEquals(1, logged("Chartboost", "onPause") * logged("AdMob", "AdView.pause"));
		// Back closes the showing Chartboost ad (clicked) and is consumed; the next reaches the game.
		show("3", 1);
		AdManager.chartBoostDelegate.didClickInterstitial("Leaderboard");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// The first back closes the clicked Chartboost ad and is consumed, so the game engine gets
		// no back key. The second back reaches the engine.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals("[show 3, clicked 3, close 3]", rec.calls.toString());
		assertEquals(0, logged("GameEngine", "onBackKeyPressed"));
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, logged("GameEngine", "onBackKeyPressed"));
		// Without reward-video ids nothing plays.
		AdManager.setIsExistForAdIdType(AdIdType.adColony, false);
		GameSdk.showAwardVideo();
		assertEquals(2, calls.size());
	}
}
