/*
 * Drives GameSdk's Facebook calls through login, share, invite, friends, the user icon and app
 * events. The Facebook classes on the test classpath log each call under "FacebookSDK" and expose
 * setFriendsJson and setCancelNextLogIn. These let a test script the friends answer and a
 * cancelled login. Results that reach the game show up as "GameEngine" log lines. count and logged
 * match on message prefixes, unlike the base class's logLines, which matches anywhere in a
 * message.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.umeng.analytics.game.UMGameAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Facebook login, share, invite, friends, the user icon and app events through GameSdk. */
public class FacebookTest extends GameTestBase {

	@Before
	public void resetFacebook() {
		// These settings are static and would outlive a test, so they are reset and the user is
		// logged out before each test.
		GraphRequest.setFriendsJson(null);
		LoginManager.setCancelNextLogIn(false);
		LoginManager.getInstance().logOut();
	}

	private static int count(String tag, String msgStart) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Prefix match: "nativeOnUserFriendNumCallback" also counts ":12,2" lines, but not a
			// message that only contains the text later on.
			if (item.msg.startsWith(msgStart)) {
				n++;
			}
		}
		return n;
	}

	private static boolean logged(String tag, String msgStart) {
		return count(tag, msgStart) > 0;
	}

	private static void idle() {
		// Runs posted main-thread work, such as login callbacks, before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * friendsJson(12, "Ann", "Bob") gives
	 * {"data":[{"name":"Ann","id":"0"},{"name":"Bob","id":"1"}],"summary":{"total_count":12}}. The
	 * total and the names are independent, so the total can exceed the list.
	 */
	private static String friendsJson(int total, String... names) {
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			data.append(i > 0 ? "," : "").append("{\"name\":\"").append(names[i]).append("\",\"id\":\"").append(i).append("\"}");
		}
		return "{\"data\":[" + data + "],\"summary\":{\"total_count\":" + total + "}}";
	}

	/** The stand-in's user id (one per process), seen by a login that is then ended. */
	private static String userId() {
		GameSdk.facebookLogin();
		idle();
		String id = AccessToken.getCurrentAccessToken().getUserId();
		// Logged out again, so the caller starts from a logged-out state with the id in hand.
		GameSdk.facebookLogout();
		return id;
	}

	@Test
	public void loginReachesEngineAndLogoutEndsIt() throws Exception {
		startGame();
		assertFalse(GameSdk.isFacebookLogin());
		GameSdk.facebookLogin();
		idle();
		assertTrue(logged("GameEngine", "nativeOnLoginSuccess"));
		assertTrue(GameSdk.isFacebookLogin());
		// The activity passes this request code to the callback manager, which logs it with -1,
		// the value of RESULT_OK.
		activity.onActivityResult(64206, Activity.RESULT_OK, null);
		assertTrue(logged("FacebookSDK", "CallbackManager.onActivityResult 64206 -1"));
		GameSdk.facebookLogout();
		assertFalse(GameSdk.isFacebookLogin());
	}

	@Test
	public void shareOfTheStorePageReachesEngine() throws Exception {
		startGame();
		GameSdk.shareFacebook();
		idle();
		// The shared link is the store page built from the package name.
		assertTrue(logged("FacebookSDK", "ShareDialog.show https://play.google.com/store/apps/details?id="
				+ activity.getPackageName()));
		assertTrue(logged("GameEngine", "nativeOnShareSuccess"));
	}

	@Test
	public void inviteShowsAppLinkAndImageOfOnlineParams() throws Exception {
		// Online params are set before start so the invite dialog picks them up.
		UMGameAgent.setConfigParam("fbAppLinkUrl", "https://fb.me/game-example");
		UMGameAgent.setConfigParam("fbInviteImageUrl", "http://promo.example/invite.png");
		startGame();
		GameSdk.inviteFacebookFriends();
		idle();
		assertTrue(logged("FacebookSDK",
				"AppInviteDialog.show applink:https://fb.me/game-example image:http://promo.example/invite.png"));
	}

	@Test
	public void friendsAreStoredAndCountedToEngine() throws Exception {
		startGame();
		GameSdk.facebookLogin();
		GraphRequest.setFriendsJson(friendsJson(12, "Ann", "Bob"));
		GameSdk.sendRequestUserFriends();
		// The callback reports the summary total, then the number of names: 12 and 2.
		waitFor("the friends callback", () -> logged("GameEngine", "nativeOnUserFriendNumCallback:12,2"));
		assertEquals("Ann,Bob", GameSdk.getUserFriendNameListStr());
	}

	@Test
	public void profileChangeSavesSizedIconAndTellsEngine() throws Exception {
		startGame();
		String id = userId();
		// An 8x8 blue PNG is served as the user's picture.
		Bitmap png = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		png.eraseColor(Color.BLUE);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		png.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		server.answer("graph.facebook.example/" + id + "/picture", bytes.toByteArray());
		// The icon size set here goes into the picture request as width=50&height=40.
		GameSdk.setUserIconSize(50, 40);
		GameSdk.facebookLogin();
		waitFor("the icon saved", () -> logged("GameEngine", "nativeOnUserIconChange"));
		assertTrue(server.sent("graph.facebook.example/" + id + "/picture").contains("width=50&height=40|"));
		assertEquals("userIcon.jpg", GameSdk.getUserIconName());
		// The icon is saved under the app's files directory in facebookUserIcon.
		File icon = new File(activity.getFilesDir(), "facebookUserIcon/userIcon.jpg");
		assertEquals(icon.getPath(), GameSdk.getUserIconPath());
		assertTrue(icon.length() > 0);
	}

	@Test
	public void appEventsAndLifeCycleReachTheSdk() throws Exception {
		startGame();
		GameSdk.onEvent("level_up");
		assertTrue(logged("FacebookSDK", "AppEventsLogger.logEvent level_up"));
		GameSdk.um_buyGem(1.99, 100);
		// The purchase is logged in USD with the current max level in its bundle.
		assertTrue(logged("FacebookSDK", "AppEventsLogger.logPurchase 1.99 USD Bundle[{level=" + GameData.getCurMaxLevel() + "}]"));
		// Baseline: a resume must add exactly one activateApp.
		int activated = count("FacebookSDK", "AppEventsLogger.activateApp");
		game.pause();
		assertTrue(logged("FacebookSDK", "AppEventsLogger.deactivateApp"));
		game.resume();
		assertEquals(activated + 1, count("FacebookSDK", "AppEventsLogger.activateApp"));
		// Each tracking FacebookAccessTokenListener logs a token change; destroy stops this game's.
		int before = count("facebook", "onCurrentAccessTokenChanged");
		GameSdk.facebookLogout();
		// trackers is how many listeners answered one logout. After destroy, one fewer must
		// answer, showing this game's listener stopped.
		int trackers = count("facebook", "onCurrentAccessTokenChanged") - before;
		game.pause().stop().destroy();
		before = count("facebook", "onCurrentAccessTokenChanged");
		GameSdk.facebookLogout();
		assertEquals(trackers - 1, count("facebook", "onCurrentAccessTokenChanged") - before);
	}

	@Test
	public void cancelledLoginAndUnsizedIconTellEngineNothing() throws Exception {
		startGame();
		// The next login is cancelled, so nothing reaches the engine and the user stays logged
		// out.
		LoginManager.setCancelNextLogIn(true);
		GameSdk.facebookLogin();
		idle();
		assertTrue(logged("facebook", "onCancel"));
		assertFalse(GameSdk.isFacebookLogin());
		assertFalse(logged("GameEngine", "nativeOnLoginSuccess"));

		// A game that sets no icon size: its login asks for no picture.
		GameSdk.setUserIconSize(0, 0);
		String id = userId();
		GameSdk.setUserIconSize(50, 40);
		GameSdk.facebookLogin();
		waitFor("the sized icon request", () -> !server.sent("graph.facebook.example/" + id + "/picture").isEmpty());
		// Every recorded picture request is the sized one, so the login made while the size was 0
		// sent none.
		for (String sent : server.sent("graph.facebook.example/" + id + "/picture")) {
			assertEquals("width=50&height=40|", sent);
		}
	}

	@Test
	public void friendsAnswersKeepFiveNamesAndNeedALogin() throws Exception {
		startGame();
		// Without a login the friends request reaches nothing: no callback and an empty name list.
		GraphRequest.setFriendsJson(friendsJson(3, "Ann", "Bob"));
		GameSdk.sendRequestUserFriends();
		idle();
		assertFalse(logged("GameEngine", "nativeOnUserFriendNumCallback"));
		assertEquals("", GameSdk.getUserFriendNameListStr());

		GameSdk.facebookLogin();
		// Seven names with a total of 30: the callback counts all 7, but the stored list keeps
		// only the first five, A to E.
		GraphRequest.setFriendsJson(friendsJson(30, "A", "B", "C", "D", "E", "F", "G"));
		GameSdk.sendRequestUserFriends();
		waitFor("seven friends", () -> logged("GameEngine", "nativeOnUserFriendNumCallback:30,7"));
		assertEquals("A,B,C,D,E", GameSdk.getUserFriendNameListStr());
		// A new answer replaces the stored list rather than adding to it.
		GraphRequest.setFriendsJson(friendsJson(9, "Ann", "Bob"));
		GameSdk.sendRequestUserFriends();
		waitFor("two friends", () -> logged("GameEngine", "nativeOnUserFriendNumCallback:9,2"));
		assertEquals("Ann,Bob", GameSdk.getUserFriendNameListStr());
	}
}
