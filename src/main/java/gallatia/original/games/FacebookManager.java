package gallatia.original.games;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;

/**
 * The Facebook SDK for the game: login, share, app invite, friends, the user's icon and app events.
 * Dialogs and the login run on the UI thread; results come back through mFacebookListener.
 * Preferences (file settingName): the friend names under mUserFrindNameListKey + 0..4.
 * Online config params (GameSdk.um_getConfigParams): "fbAppLinkUrl" and "fbInviteImageUrl", the
 * app link and preview image of the invite.
 * The user's icon is saved as files/facebookUserIcon/userIcon.jpg.
 */
public class FacebookManager {
	static final String TAG = "facebook";

	static Activity mActivity = null;
	static String settingName = "FacebookSetting";

	static FacebookListener mFacebookListener = null;

	/** Up to 5 names of friends who play the game, stored under mUserFrindNameListKey + index. */
	static String[] mUserFrindNameList = new String[5];
	static String mUserFrindNameListKey = "userFriendName";

	/** The icon is fetched on a profile change only when both are positive. */
	static int mUserIconWidth = 0;
	static int mUserIconHeight = 0;
	static final String mUserIconDir = "facebookUserIcon";
	static final String mUserIconName = "userIcon";

	static CallbackManager mCallbackManager = null;
	static FacebookAccessTokenListener mAccessTokenListener = null;
	static FacebookProfileListener mProfileListener = null;
	static AppEventsLogger mLogger = null;

	/** Run on the UI thread: the trackers start tracking when created. */
	public static void init(Activity activity) {
		mActivity = activity;
		// The SDK must be initialized before the callback manager, LoginManager and the token and
		// profile trackers below are created.
		FacebookSdk.sdkInitialize(activity.getApplicationContext());
		mCallbackManager = CallbackManager.Factory.create();
		// Registered once here, so every login result reaches FacebookLoginCallback only if
		// onActivityResult forwards to mCallbackManager.
		LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookLoginCallback());
		mAccessTokenListener = new FacebookAccessTokenListener();
		mProfileListener = new FacebookProfileListener();
		mLogger = AppEventsLogger.newLogger(activity);
	}

	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	public static void onPause() {
		AppEventsLogger.deactivateApp(mActivity);
	}

	public static void onResume() {
		AppEventsLogger.activateApp(mActivity);
	}

	public static void onDestroy() {
		// init must have run, or both trackers are null. Stopping them ends the token and profile
		// callbacks.
		mAccessTokenListener.stopTracking();
		mProfileListener.stopTracking();
	}

	/** Hands the result to the SDK, which ends a login or share started from here. */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/** A purchase in US dollars, tagged with the level as "level". */
	public static void payEvent(String level, double dollar) {
		Bundle params = new Bundle();
		params.putString("level", level);
		// BigDecimal.valueOf uses the double's string form, so 0.99 is logged as 0.99, not as its
		// binary expansion.
		mLogger.logPurchase(BigDecimal.valueOf(dollar), Currency.getInstance("USD"), params);
	}

	public static void onEvent(String key) {
		mLogger.logEvent(key);
	}

	/** Shares this app's store page; success reaches mFacebookListener.shareSuccess. */
	public static void share() {
		// ShareDialog is created and shown on the UI thread, so share() may be called from any
		// thread.
		mActivity.runOnUiThread(new ShareTask());
	}

	public static void setFacebookListener(FacebookListener listener) {
		mFacebookListener = listener;
	}

	public static void inviteFriends() {
		// The config params are read at call time, so the latest online values are used.
		mActivity.runOnUiThread(new FacebookAppInviteTask(GameSdk.um_getConfigParams("fbAppLinkUrl"),
				GameSdk.um_getConfigParams("fbInviteImageUrl")));
	}

	public static boolean isLogin() {
		return AccessToken.getCurrentAccessToken() != null;
	}

	/** The answer reaches FacebookLoginCallback through onActivityResult. */
	public static void logIn() {
		mActivity.runOnUiThread(new FacebookLoginTask());
	}

	public static void logOut() {
		// This clears the current token and profile, so isLogin() is false right after.
		LoginManager.getInstance().logOut();
	}

	/** Asks for the logged-in user's friends; FacebookFriendsCallback stores the names. */
	public static void sendRequestUserFriends() {
		if (!isLogin()) {
			GameUtils.log_v(TAG, "sendRequestUserFriends: not logged in");
			return;
		}
		// The user id is read now, on the calling thread, while the token is known to be non-null.
		mActivity.runOnUiThread(new FacebookFriendsRequestTask(AccessToken.getCurrentAccessToken().getUserId()));
	}

	public static void setUserIconSize(int width, int height) {
		mUserIconWidth = width;
		mUserIconHeight = height;
	}

	/** Downloads the current profile's picture at the set size into getUserIconPath(). */
	public static void updateUserImage() {
		Profile profile = Profile.getCurrentProfile();
		if (profile == null) {
			return;
		}
		// Uses the size last given to setUserIconSize.
		Uri uri = profile.getProfilePictureUri(mUserIconWidth, mUserIconHeight);
		// The download runs on its own thread, off the UI thread.
		new Thread(new FacebookUserIconSaveTask(mActivity, uri, mUserIconName)).start();
	}

	public static String getUserIconName() {
		return mUserIconName + ".jpg";
	}

	public static String getUserIconPath() {
		return new File(new File(mActivity.getFilesDir(), mUserIconDir), getUserIconName()).getPath();
	}

	/** The stored friend names joined by ",", empty slots left out. */
	public static String getUserFriendNameListStr() {
		StringBuilder sb = new StringBuilder();
		// The names are read from preferences, not from mUserFrindNameList; the array only sets
		// the number of slots (5).
		for (int i = 0; i < mUserFrindNameList.length; i++) {
			String name = GameUtils.getStringForKey(mActivity, settingName, mUserFrindNameListKey + i);
			// Empty slots are skipped: names only in slots 0 and 3 give "Ann,Bo".
			if (!name.equals("")) {
				// A comma goes only between names, never first or last.
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(name);
			}
		}
		return sb.toString();
	}

	private static class ShareTask implements Runnable {
		@Override
		public void run() {
			ShareDialog dialog = new ShareDialog(mActivity);
			dialog.registerCallback(mCallbackManager, new FacebookShareCallback());
			ShareLinkContent content = new ShareLinkContent.Builder()
					.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id="
							+ mActivity.getPackageName()))
					.build();
			dialog.show(content);
		}
	}
}
