package gallatia.original.games;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebView;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The self-promotion ad ("zt"): a page of one of the maker's own apps, shown in a GifWebActivity.
 *
 * The promoted-app list comes from the maker's gateway, ServerUrls.getUrlFromParameter(102, data)
 * with data {"packname":"<this app>","test":0|1}, and the answer is
 * {"apps":[{"adId":"7","packName":"com.x.y","url":"<page url>","maxShow":3,"awardNum":50,
 * "awardDescribe":"<award message>"}]}.
 * Each show is reported as ServerUrls.getUrlFromParameter(103, data) with data
 * {"packname":"<this app>","adId":"7","position":"<ad position>"}; its answer is not read.
 *
 * Preference keys: "popularize_scaneCnt_<adId>" (shows so far), and through AppSetHelper
 * "<pkg>_awardNum", "<pkg>_awardDescribe" and the "<pkg>#<adId>" entries of key_waitAppSet.
 */
public class PopularizeAd {
	public static final String TAG = "PopularizeAd";

	static final int act_appDataList = 102;
	static final int act_show = 103;

	public static Activity mActivity = null;
	/** "heng" when the game runs in landscape, "shu" otherwise. */
	public static String direction = "shu";
	public static String position = "";
	/** A show was asked for before the page finished loading; AdWebViewClient performs it. */
	public static boolean isShow = false;
	/**
	 * Reset whenever a new app is cached or the page closes.
	 */
	public static boolean adLoaded = false;
	/** The page was touched during the current show. */
	public static boolean isClickPopularize = false;
	/** The app being promoted now (one entry of the list), null when there is none. */
	public static JSONObject mAppData = null;
	/**
	 * Set by cacheCurApp and kept after sendRequest clears mAppData.
	 */
	public static String mCurAdId = "";
	public static String mShowPackName = "";

	public static PopularizeListener mPopularizeCloseListener = null;
	public static PopularizeListener mPopularizeListener = null;

	/** The cached promoted-app list. */
	static JSONArray mAppDataList = new JSONArray();
	static boolean mIsTest = false;
	/** Keeps the preloading WebView alive while it loads. */
	static WebView mCacheWebView = null;
	/**
	 * Started once per process; later init calls only fetch the list again.
	 */
	private static Thread mInstallPollThread = null;

	/**
	 * Fetches the next app on its own thread and starts polling for the installs the user was
	 * sent to.
	 */
	public static void init(Activity activity) {
		mActivity = activity;
		// The fetch blocks on the network, so it runs off the calling thread.
		new Thread(new FetchAppDataRunnable()).start();
		if (mInstallPollThread == null) {
			mInstallPollThread = new Thread(new InstallPollRunnable());
			mInstallPollThread.start();
		}
	}

	/** As init, but the list is asked for with "test":1. */
	public static void initTestMode(Activity activity) {
		mIsTest = true;
		init(activity);
	}

	/** PopularizeAd logs through GameUtils, so this switches GameUtils' logging. */
	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	public static void setCloseListener(PopularizeListener listener) {
		mPopularizeCloseListener = listener;
	}

	public static void setListener(PopularizeListener listener) {
		mPopularizeListener = listener;
	}

	/**
	 * Shows the loaded page, or remembers the request until the page has loaded; with no app to
	 * promote the close listener gets popularizeFail.
	 */
	public static void show(String pos, boolean isFill) {
		position = pos;
		// With no app the request is dropped, not remembered, so isShow stays false.
		if (mAppData == null) {
			GameUtils.log_v(TAG, "no app to show at " + pos);
			if (mPopularizeCloseListener != null) {
				mPopularizeCloseListener.popularizeFail(pos, isFill);
			}
			return;
		}
		if (adLoaded) {
			showCurApp(pos);
		} else {
			GameUtils.log_v(TAG, "waiting for the page of " + mCurAdId);
			// Only the last position is kept: a second show before the load overwrites position.
			isShow = true;
		}
	}

	/** Opens the page of the current app in the game's direction. */
	static void showCurApp(String pos) {
		int orientation = mActivity.getResources().getConfiguration().orientation;
		direction = orientation == Configuration.ORIENTATION_LANDSCAPE ? "heng" : "shu";
		// The page is a view, so it is opened on the UI thread.
		mActivity.runOnUiThread(new ShowAdRunnable(pos));
	}

	/** The first cached app that is not installed and has been shown fewer than maxShow times. */
	static JSONObject getValidAppData() {
		// The server's order is the priority: the earliest eligible app wins.
		for (int i = 0; i < mAppDataList.length(); i++) {
			JSONObject app = GameUtils.getObjectForJSONArray(mAppDataList, i);
			String packName = GameUtils.getStringForJSONObject(app, "packName");
			String adId = GameUtils.getStringForJSONObject(app, "adId");
			int showCnt = GameUtils.getIntForKey(getAdScaneCntKey(adId));
			// An installed app is skipped even with shows left; maxShow 3 allows shows at counts
			// 0, 1 and 2, then the app is passed over.
			if (!GameUtils.checkAPP(packName)
					&& showCnt < GameUtils.getIntForJSONObject(app, "maxShow")) {
				return app;
			}
		}
		return null;
	}

	/** Asks the server for the promoted-app list and caches it; blocks, so never on the UI thread. */
	static void request_appDataList() {
		try {
			JSONObject data = new JSONObject();
			data.put("packname", mActivity.getPackageName());
			data.put("test", mIsTest ? 1 : 0);
			String url = ServerUrls.getUrlFromParameter(act_appDataList, data);
			GameUtils.log_v(TAG, "app list url:" + url);
			InputStream in = GameUtils.getInputStreamFromUrl(url);
			// No stream leaves the earlier list in place.
			if (in == null) {
				return;
			}
			JSONObject answer = GameUtils.getJSONObject(GameUtils.getStringFromInputStream(in));
			mAppDataList = GameUtils.getJSONArrayForJSONObject(answer, "apps");
			GameUtils.log_v(TAG, "apps:" + mAppDataList.length());
		} catch (Exception e) {
			// Any failure keeps the earlier list; the caller sees no error.
			e.printStackTrace();
		}
	}

	/** Makes mAppData the current app and preloads its page; AdWebViewClient sets adLoaded. */
	static void cacheCurApp() {
		mCurAdId = GameUtils.getStringForJSONObject(mAppData, "adId");
		mShowPackName = GameUtils.getStringForJSONObject(mAppData, "packName");
		UrlConfig.mUrlHtml = GameUtils.getStringForJSONObject(mAppData, "url");
		// Cleared before the load, so a show during the load waits through isShow instead of
		// showing the old page.
		adLoaded = false;
		// A WebView is made here, so this must run on the UI thread; the field keeps it reachable
		// until the page has loaded.
		mCacheWebView = new WebView(mActivity);
		mCacheWebView.getSettings().setJavaScriptEnabled(true);
		mCacheWebView.setWebViewClient(new AdWebViewClient());
		mCacheWebView.loadUrl(UrlConfig.getUrlHtml());
	}

	static String getAdScaneCntKey(String adId) {
		return "popularize_scaneCnt_" + adId;
	}

	/** Reports the show of the current app to the server on its own thread. */
	static void request_show() {
		// Copied before the thread starts, so a later show or cacheCurApp cannot change what is
		// reported.
		final String adId = mCurAdId;
		final String pos = position;
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject data = new JSONObject();
					data.put("packname", mActivity.getPackageName());
					data.put("adId", adId);
					data.put("position", pos);
					String url = ServerUrls.getUrlFromParameter(act_show, data);
					GameUtils.log_v(TAG, "show url:" + url);
					// The request is all that matters; the answer is closed unread. A null stream
					// ends in the catch below.
					GameUtils.getInputStreamFromUrl(url).close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * The first touch on the page opens the app's store page and puts "pkg#adId" in the waiting
	 * set, with the award InstallPollRunnable pays once the app is installed.
	 */
	static void clickPopularize(boolean isFirst) {
		// Only the first touch of a show counts, so one show gives one store visit and one waiting
		// entry.
		if (!isFirst) {
			return;
		}
		isClickPopularize = true;
		GameUtils.log_v(TAG, "click:" + mShowPackName);
		try {
			// With no app that handles market: links, startActivity throws; the award is still
			// recorded below.
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + mShowPackName));
			mActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Award number and message are kept per package, so a later click on another ad for the
		// same package overwrites them.
		AppSetHelper.putAwardNumForApp(mShowPackName,
				GameUtils.getIntForJSONObject(mAppData, "awardNum"));
		AppSetHelper.putAwardDescribeForApp(mShowPackName,
				GameUtils.getStringForJSONObject(mAppData, "awardDescribe"));
		// The entry joins package and adId with '#', e.g. com.x.y#7; awardDialog removes exactly
		// this text.
		AppSetHelper.addPackNameForAppSet(AppSetHelper.key_waitAppSet, mShowPackName + "#" + mCurAdId);
	}

	/**
	 * Pays the award of an installed app: leaves the waiting set first so it is paid once, shows
	 * the award message and hands the amount to the listener.
	 */
	static void awardDialog(String packName, String adId) {
		AppSetHelper.removePackNameForAppSet(AppSetHelper.key_waitAppSet, packName + "#" + adId);
		int num = AppSetHelper.getAwardNumForApp(packName);
		// The dialog goes to the UI thread; the listener is called on the caller's thread.
		mActivity.runOnUiThread(new AwardDialogRunnable(AppSetHelper.getAwardDescribeForApp(packName)));
		if (mPopularizeListener != null) {
			mPopularizeListener.downloadFinished(num);
		}
	}

	/** After the page closes: drops the shown app and fetches the next one. */
	static void sendRequest() {
		GameUtils.log_v(TAG, "closed:" + mCurAdId);
		adLoaded = false;
		isShow = false;
		// With mAppData cleared, a show before the next fetch gets popularizeFail.
		mAppData = null;
		new Thread(new FetchAppDataRunnable()).start();
	}
}
