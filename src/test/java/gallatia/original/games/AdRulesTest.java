/*
 * Tests the gates that GameSdk.showAdReturnIsButtonValid applies to a position before an ad is
 * tried, and how ad callbacks change those gates. The method returns true whether or not an ad was
 * tried, so attempted instead compares the count of the position's pass log line before and after
 * the call. Each test can serve its own position data, then starts the game and waits for the
 * start-up's last request. The @Before resets static rules that would otherwise carry over from an
 * earlier test.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Ads per position: the gates of GameSdk.showAdReturnIsButtonValid and the ad callbacks. */
public class AdRulesTest extends GameTestBase {
	/**
	 * The URL of the position data, answered per test with different rules.
	 */
	private static final String AD_DATA = "ads.adhost.example/sdkaccount/wwwsdk/getadpos.php";

	@Before
	public void resetRules() {
		// No click no-ad time, no prompt flag, no Facebook reward hours, and banner load on.
		GameData.setAdClickNoAdTime(0);
		GameData.mIsShowAdPromptNum = false;
		GameData.fbr_noAdHours = -1;
		AdManager.setIsBanaerLoad(true);
	}

	/** Starts the game and waits for the start-up's last request and its ad data (2 starts at level 3). */
	private void startWithAdData() throws Exception {
		startGame();
		// Temporary VIP would block every position, so it is turned off.
		GameSdk.setIsTempVip(false);
		waitFor("the start-up", () -> !server.sent("update.adhost.example/sdkaccount/wwwsdk/gateway.php").isEmpty()
				&& GameData.getAdStartLevel("2") == 3);
	}

	private static String log(String tag) {
		StringBuilder sb = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			sb.append(item.msg).append('\n');
		}
		return sb.toString();
	}

	private static int count(String tag, String msg) {
		// Splitting with limit -1 keeps trailing empty pieces, so a match at the very end still
		// counts. For example, "a\nb\na\n" split on "a\n" gives 3 pieces, meaning 2 matches.
		return log(tag).split(Pattern.quote(msg), -1).length - 1;
	}

	/** Asks for an ad at position; true when it got past every gate to an ad attempt. */
	private static boolean attempted(String position) {
		// The trailing newline makes position 1 not match the line for 10.
		int before = count("RedSDK", "广告有效position:" + position + "\n");
		assertTrue(GameSdk.showAdReturnIsButtonValid(position));
		return count("RedSDK", "广告有效position:" + position + "\n") > before;
	}

	@Test
	public void showAdGoesThroughTheGatesToTheNetworkOfThePosition() throws Exception {
		startWithAdData();
		// Level 2 is below position 2's start level of 3, so 2 is blocked while 1 goes through.
		GameSdk.um_startLevel("2");
		assertTrue(attempted("1"));
		waitFor("the AdMob show at 1", () -> log("Umeng").contains("onEventValue:AdShow,{position=1},1"));
		assertTrue(log("AdMob").contains("InterstitialAd.show"));
		assertFalse(attempted("2"));
		assertTrue(log("tao").contains("2位置的广告3关开启"));
		assertFalse(attempted("9"));
		assertTrue(log("GameData").contains("unknown ad position:9"));
	}

	@Test
	public void callbacksOfAShownAdUpdateTheRules() throws Exception {
		// Position 1 adds a delay of 0.5 per show. The interval is 30 s, a prompt comes after 2
		// clicks, and there is no free period.
		server.answer(AD_DATA, "{\"positions\":{\"1\":{\"open\":1,\"delayIncrease\":0.5,\"weights\":{\"admob\":1}},"
				+ "\"2\":{\"open\":1,\"startLevel\":3}},\"showAdIntervalSec\":30,\"adPromptNum\":2,\"freeVipSec\":0}");
		startWithAdData();
		CloseListener networks = AdManager.mAdmobListenerForRedSdk;
		// A close starts the 30 s interval, so the next request at 1 is blocked.
		networks.interstitialAdClose("1");
		assertFalse(attempted("1"));
		assertTrue(log("tao").contains("延迟前:未到达广告间隔时间(30)"));

		networks.interstitialAdShow("1");
		PopularizeAd.mPopularizeCloseListener.popularizeShow("2");
		assertTrue(log("Umeng").contains("onEventValue:AdShow,{position=1},1"));
		assertTrue(log("Umeng").contains("onEventValue:AdShow,{position=2},1"));
		// One show at 1 adds the delayIncrease of 0.5.
		assertEquals(0.5f, GameData.getAdDelayTime("1"), 0);

		// With a 60 s click no-ad time, the click counts 1 prompt (below the 2 needed), resets the
		// delay to 0, and blocks 1.
		GameData.setAdClickNoAdTime(60);
		networks.interstitialAdCloseForClicked("1");
		assertTrue(log("GameEngine").contains("nativeAdPromptCount:1"));
		assertFalse(log("GameEngine").contains("nativeShowAdPrompt"));
		assertTrue(log("Umeng").matches("(?s).*onEventValue:AdClick,\\{[^}]*userGrade=1[^}]*\\},1\n.*"));
		assertEquals(0f, GameData.getAdDelayTime("1"), 0);
		assertFalse(attempted("1"));
		assertTrue(log("tao").contains("还在点击广告后没有广告时间内"));

		// With no prompt listener, the second click (at 2) brings the SDK's own dialog. Its
		// negative button closes today's ads.
		GameSdk.setAdPromptListener(null);
		PopularizeAd.mPopularizeCloseListener.popularizeCloseForClick("2");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertFalse(GameSdk.isCloseTodayAd());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(GameSdk.isCloseTodayAd());
	}

	@Test
	public void bannerOffsetFollowsThePosition() throws Exception {
		server.answer(AD_DATA, "{\"positions\":{\"1\":{\"open\":1,\"bannerOffset\":100},"
				+ "\"2\":{\"open\":1,\"startLevel\":3,\"bannerOffset\":20}}}");
		startWithAdData();
		// Offsets 100 and 20 give different bottoms. Going back to the last position restores
		// position 1's bottom.
		GameSdk.setBannerOffsetForPosition("1", 640, 960);
		int atOne = AdManager.bananaViewBottom;
		GameSdk.setBannerOffsetForPosition("2", 640, 960);
		assertTrue(log("setBannerOffsetForPosition").contains("mCurPosition:1,offset:100"));
		assertTrue(log("setBannerOffsetForPosition").contains("mCurPosition:2,offset:20"));
		assertTrue(AdManager.bananaViewBottom != atOne);
		GameSdk.setBannerOffsetForLastPosition();
		assertEquals(atOne, AdManager.bananaViewBottom);
	}

	@Test
	public void gameOverAdTimeIsMeasuredAndSent() throws Exception {
		startWithAdData();
		GameSdk.onEvent_gameOverAdTimeStart();
		// A wait just over a second is sent as sec=1. The second end call sends nothing more.
		Thread.sleep(1100);
		GameSdk.onEvent_gameOverAdTimeEnd();
		GameSdk.onEvent_gameOverAdTimeEnd();
		assertEquals(1, count("Umeng", "onEventValue:AdPositionTime_GameOver,{sec=1},1"));
	}

	@Test
	public void eachGateBlocksAndThenLetsThrough() throws Exception {
		// A free period of 300 s and no interval. Position 1's only network is "none".
		server.answer(AD_DATA, "{\"positions\":{\"1\":{\"open\":1,\"weights\":{\"none\":1}},"
				+ "\"2\":{\"open\":1,\"startLevel\":3}},\"showAdIntervalSec\":0,\"freeVipSec\":300}");
		startWithAdData();
		assertFalse(attempted("1"));
		assertTrue(log("tao").contains("第一次启动游戏300秒内不弹广告"));
		// The free period follows the ad data's 300 s, not the 180 s known at start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
		assertFalse(attempted("1"));
		// The banner-show flag is set only when the 300 s period ends, after 181 + 120 s in all.
		assertFalse(AdManager.isSetAdViewShow);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
		assertTrue(AdManager.isSetAdViewShow);
		assertTrue(attempted("1"));

		GameData.setAdClickNoAdTime(60);
		GameData.adClickNoAdTime_adClick();
		assertFalse(attempted("1"));
		GameData.setAdClickNoAdTime(0);
		assertTrue(attempted("1"));

		// One no-ad hour after a Facebook download blocks ads. A download counted with 0 hours
		// does not.
		GameData.fbr_noAdHours = 1;
		GameData.userDownloadedFacebookAdApp("com.example.fb");
		assertFalse(attempted("1"));
		assertTrue(log("fbr").contains("FaceBook奖励下载,关闭广告"));
		GameData.fbr_noAdHours = 0;
		GameData.userDownloadedFacebookAdApp("com.example.fb");
		assertTrue(attempted("1"));

		GameSdk.setIsTempVip(true);
		assertFalse(attempted("1"));
		GameSdk.setIsTempVip(false);
		assertTrue(attempted("1"));

		GameSdk.closeCurrentDayAd();
		assertFalse(attempted("1"));
		assertTrue(log("tao").contains("用户已关闭今天广告"));
		// A close stored for an old date no longer blocks.
		GameData.putStringForKey("CloseCurrentDayAd", "20000101");
		assertTrue(attempted("1"));

		GameSdk.um_startLevel("2");
		assertFalse(attempted("2"));
		GameSdk.um_startLevel("3");
		assertTrue(attempted("2"));

		// Unknown position 9 is blocked until setIsDelicious(true), which lets it through.
		assertFalse(attempted("9"));
		GameData.setIsDelicious(true);
		assertTrue(attempted("9"));
		GameData.setIsDelicious(false);
	}

	@Test
	public void dailyCapAndPositionIntervalCountShowsOfTheDay() throws Exception {
		startWithAdData();
		GameSdk.um_startLevel("5");
		CloseListener networks = AdManager.mAdmobListenerForRedSdk;
		// After one show at 2, the next request passes the gates but gets no ad from the random
		// pick. After a second show, the daily cap is reached.
		networks.interstitialAdShow("2");
		assertFalse(attempted("2"));
		assertTrue(log("tao").contains("未随机出广告"));
		networks.interstitialAdShow("2");
		assertFalse(attempted("2"));
		assertTrue(log("tao").contains("显示次数以达到本日上限"));
		assertTrue(GameData.isAdMaxCount("2"));
		// Moving the count's date to an old day lifts the cap. Position 1 was never counted.
		GameData.putStringForKey("dayCountDate_2", "20000101");
		assertFalse(GameData.isAdMaxCount("2"));
		assertFalse(GameData.isAdMaxCount("1"));
	}

	@Test
	public void weightedPickNeverChoosesAZeroWeight() throws Exception {
		startWithAdData();
		Set<AdNetwork> atOne = EnumSet.noneOf(AdNetwork.class);
		Set<AdNetwork> atTwo = EnumSet.noneOf(AdNetwork.class);
		// 200 picks per position, to make a zero-weight network very unlikely to be missed.
		// Unknown position 9 falls back to ac.
		for (int i = 0; i < 200; i++) {
			atOne.add(GameData.getAdForPosition("1"));
			atTwo.add(GameData.getAdForPosition("2"));
		}
		assertEquals(EnumSet.of(AdNetwork.am), atOne);
		assertEquals(EnumSet.of(AdNetwork.cb, AdNetwork.zt), atTwo);
		assertEquals(AdNetwork.ac, GameData.getAdForPosition("9"));
	}

	@Test
	public void failedShowWalksTheFillChainToItsEnd() throws Exception {
		startWithAdData();
		// A fill fail at 2 moves on to popularize, and popularize failing ends the chain.
		// getNextFillAd gives admob first and "" after popularize.
		AdManager.mAdmobListenerForRedSdk.interstitialAdFail("chartBoost", "2", true);
		assertTrue(log("showFillAd").contains("显示备用的popularize"));
		PopularizeAd.mPopularizeCloseListener.popularizeFail("2", true);
		assertTrue(log("showFillAd").contains("备用广告尝试完毕"));
		assertEquals("admob", GameData.getNextFillAd(""));
		assertEquals("", GameData.getNextFillAd("popularize"));
	}
}
