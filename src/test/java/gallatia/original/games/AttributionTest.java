/*
 * Checks how an install-referrer broadcast reaches the attribution client's stored referrer, the
 * Umeng channel, the ad gates and the offer-wall requests that GameSdk.startAppsFlyer sends. Each
 * test broadcasts a referrer through sendReferrer, which drains the main looper so the receivers
 * have run. It then checks log lines and the request texts the local server recorded. reset clears
 * the shared referrer timestamp, a static counter and the tracker's foreground field, so each test
 * starts like a fresh install. clearConfig blanks the online params that reset set.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.umeng.analytics.game.UMGameAgent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The install referrer broadcast, the attribution client and offer-wall tracking that
 * GameSdk.startAppsFlyer starts, and the foreground tracker.
 */
public class AttributionTest extends GameTestBase {
	/**
	 * Offer-wall hosts the server answers; server.sent reads back what was posted to each.
	 */
	private static final String FYBER = "fyber.example/install";
	private static final String HEYZAP = "heyzap.example/install";
	private static final String[][] CONFIG = { { "appsflyerId", "af-key" }, { "tapjoyKey", "tj-key" },
			{ "fyberKey", "fy-key" }, { "fyberUrl", "http://" + FYBER }, { "heyzapKey", "hz-key" },
			{ "heyzapUrl", "http://" + HEYZAP } };

	@Before
	public void reset() throws Exception {
		// With no stored timestamp, a test's first referrer can never fall inside the two-second
		// repeat window.
		PrefStore.getInstance().set("referrer_timestamp", null);
		// The static counter lives as long as the process, so it is zeroed for each test.
		UmengAnalytics.mCount = 0;
		// AttributionTracker is a singleton, so a foreground tracker from an earlier test would
		// otherwise remain. Reflection reaches the private field and nulls it.
		Field tracker = AttributionTracker.class.getDeclaredField("foregroundTracker");
		tracker.setAccessible(true);
		tracker.set(AttributionTracker.getInstance(), null);
		for (String[] param : CONFIG) {
			UMGameAgent.setConfigParam(param[0], param[1]);
		}
		// OfferWallTracker.getIpAddressNet reads "var returnCitySN = {...}" from this host.
		server.answer("pv.sohu.com/cityjson", "var returnCitySN = {\"cip\": \"ip-from-stand-in\"};");
		// Empty JSON answers; the tests check what was sent, not what came back.
		server.answer(FYBER, "{}");
		server.answer(HEYZAP, "{}");
		// Position 2 from level 3 on, and a free-VIP period long enough to hold through the test.
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php", "{\"positions\":{\"2\":{\"open\":1,"
				+ "\"startLevel\":3,\"maxCount\":2,\"interval\":60,\"weights\":{\"chartBoost\":1}}},"
				+ "\"fillOrder\":[\"chartBoost\"],\"showAdIntervalSec\":0,\"freeVipSec\":600}");
	}

	@After
	public void clearConfig() {
		for (String[] param : CONFIG) {
			// Blanked with "" rather than removed, so a later test reads empty values.
			UMGameAgent.setConfigParam(param[0], "");
		}
	}

	/**
	 * Sends the Play Store install-referrer broadcast to this package only. It then idles the main
	 * looper so the receivers finish before the caller asserts.
	 */
	private static void sendReferrer(String referrer) {
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage(app.getPackageName()).putExtra("referrer", referrer));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The referrer the attribution client got (SingleInstallReceiver). */
	private static String attributionReferrer() {
		// Empty string when the attribution client stored no referrer.
		return RuntimeEnvironment.getApplication().getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("referrer", "");
	}

	@Test
	public void offerWallReferrerSetsUmengChannelAndOpensAdGates() throws Exception {
		// Sent at install, so it is there when the first launch polls for the Umeng channel.
		sendReferrer("pid=heyzap&clickId=h1");
		startGame();
		assertEquals("pid=heyzap&clickId=h1", attributionReferrer());
		waitFor("the Umeng channel from the referrer", () -> inLog("Umeng", "channel:heyzap"));
		waitFor("the ad data", () -> GameData.isOpenForOrange("2"));
		// Free VIP and level 0 below the start level would both keep the ad back.
		assertTrue(GameData.getIsFreeVip());
		// The log line for position 2 shows the ad went out even though both gates named above
		// were in place. The heyzap referrer is what lets it through.
		GameSdk.showAdReturnIsButtonValid("2");
		assertTrue(inLog("RedSDK", "position:2"));
	}

	@Test
	public void startAppsFlyerTracksAndSendsTheReferrersOfferWallRequest() throws Exception {
		startGame();
		// The value is written under both settings tables, so the Android id is found whichever
		// one the code reads.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-b");
		// A device answers this key through Settings.System too; Robolectric's settings do not.
		Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-b");
		// As on Android 10+, the IMEI is refused; the Android id must still reach both.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		sendReferrer("pid=sponsorpay&clickId=f1");
		GameSdk.startAppsFlyer();
		assertTrue(inLog("Tapjoy", "connect:tj-key"));
		// imei= has nothing after it: the refused permission leaves the IMEI empty, while
		// androidId still carries aid-b.
		assertTrue(inLog("AppsFlyer", "launch key=af-key referrer=pid=sponsorpay&clickId=f1 imei= androidId=aid-b"));
		waitFor("the Fyber request", () -> !server.sent(FYBER).isEmpty());
		String fyber = server.sent(FYBER).get(0);
		// device_id is empty for the same reason, and ip comes from the cityjson answer. The
		// google_ad_id value is not fixed, so only the start and end of the request are checked.
		assertTrue(fyber, fyber.startsWith("appid=fy-key&answer_received=0&device_id=&android_id=aid-b"
				+ "&ip=ip-from-stand-in&google_ad_id="));
		assertTrue(fyber, fyber.endsWith("&google_ad_id_limited_tracking_enabled=false|"));

		// A second start with a heyzap referrer sends the Heyzap request. Its
		// impression_identifier is the clickId h7 and its game_identifier is the package name.
		sendReferrer("pid=heyzap&clickId=h7");
		GameSdk.startAppsFlyer();
		waitFor("the Heyzap request", () -> !server.sent(HEYZAP).isEmpty());
		assertEquals("game_identifier=gallatia.original.games&secret_key=hz-key&impression_identifier=h7|",
				server.sent(HEYZAP).get(0));
	}

	@Test
	public void foregroundTrackerReportsBackgroundAndForeground() throws Exception {
		startGame();
		sendReferrer("pid=tapjoy&clickId=t3");
		GameSdk.startAppsFlyer();
		String launch = "launch key=af-key referrer=pid=tapjoy&clickId=t3";
		// One launch line after startAppsFlyer. Pausing logs a background line, and resuming sends
		// the same launch a second time.
		assertEquals(1, logLines("AppsFlyer", launch));
		game.pause();
		waitFor("the move to background", () -> inLog("AppsFlyer", "background key=af-key"));
		game.resume();
		assertEquals(2, logLines("AppsFlyer", launch));
	}

	@Test
	public void repeatWithinTwoSecondsIsDroppedAndOtherChannelsKeepTheAdGates() throws Exception {
		startGame();
		// tapjoy is not an offer-wall channel, so free VIP still holds position 2 back.
		sendReferrer("pid=tapjoy&clickId=t1");
		waitFor("the ad data", () -> GameData.isOpenForOrange("2"));
		GameSdk.showAdReturnIsButtonValid("2");
		assertFalse("free VIP holds for a non-offer-wall referrer", inLog("RedSDK", "position:2"));

		// A timestamp 1000 ms old is inside the two-second window. The attribution client keeps
		// the tapjoy referrer, but DJDBroadcastReceiver still logs the new one.
		PrefStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis() - 1000));
		sendReferrer("pid=heyzap&clickId=h2");
		assertEquals("pid=tapjoy&clickId=t1", attributionReferrer());
		assertTrue(inLog("DJDBroadcastReceiver", "referrer:pid=heyzap&clickId=h2"));

		// At 2500 ms old the window has passed, so the sponsorpay referrer replaces the stored
		// one.
		PrefStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis() - 2500));
		sendReferrer("pid=sponsorpay&clickId=f2");
		assertEquals("pid=sponsorpay&clickId=f2", attributionReferrer());
	}

	@Test
	public void otherChannelSendsNothingEmptyKeyTakesResourceSkipStops() throws Exception {
		// An empty AppsFlyer key makes startTracking use the string resource StringRes.further
		// instead.
		UMGameAgent.setConfigParam("appsflyerId", "");
		sendReferrer("pid=tapjoy&clickId=t4");
		startGame();
		// The channel poll has ended, so further pidOfTrack calls are the offer walls'.
		waitFor("the Umeng channel", () -> inLog("Umeng", "channel:tapjoy"));
		// Baseline count; each offer wall checks the channel once, so two more checks are
		// expected.
		int checks = logLines("DJDBroadcastReceiver", "pidOfTrack:tapjoy");
		GameSdk.startAppsFlyer();
		assertTrue(inLog("AppsFlyer", "startTracking key=" + activity.getString(StringRes.further)));
		waitFor("both offer walls to check the channel", () -> inLog("Del:", "not fyber channel user")
				&& logLines("DJDBroadcastReceiver", "pidOfTrack:tapjoy") >= checks + 2);
		assertTrue(server.sent(FYBER).isEmpty());
		assertTrue(server.sent(HEYZAP).isEmpty());

		// The key "skip" stops tracking: the startTracking count stays at 1.
		UMGameAgent.setConfigParam("appsflyerId", "skip");
		GameSdk.startAppsFlyer();
		assertEquals(1, logLines("AppsFlyer", "startTracking"));
	}
}
