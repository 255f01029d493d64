package gallatia.original.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The ad networks on the activity. Holds the shared ad state that the tasks and listeners read,
 * and hands each job to its task, on the UI thread where it touches views.
 */
public class AdManager {
	static String TAG = "tao";

	/** Chartboost location used for every interstitial, the reward one included. */
	static final String CB_LOCATION = "Leaderboard";
	/** Refresh period of the inmobi (native) banner, in seconds. */
	static final int NATIVE_BANNER_REFRESH_SEC = 30;
	/** Wait before the start-of-game interstitial, in seconds, so the default one can load. */
	static final float DEPLOY_AD_DELAY_SEC = 3f;

	public static Activity activity = null;
	public static Handler button_video_handler = null;

	// Banner
	private static boolean isBanaerLoad = true;
	public static AdView adView = null;
	public static com.facebook.ads.AdView adView_facebook = null;
	static NativeBannerAd nativeBannerAd = null;
	/** The banner row; its parent is a full-screen vertical LinearLayout over the content. */
	public static LinearLayout adViewLayout = null;
	public static int bananaViewTop = 0;
	public static int bananaViewBottom = 0;
	public static boolean isSetAdViewShow = true;

	// Native ads
	public static LinearLayout adFbNativeViewLayout = null;
	public static LinearLayout adAmBannerNativeViewLayout = null;
	public static NativeSmallAd fbNativeSmallAd = null;

	// Interstitials
	public static InterstitialAd interstitial = null;
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
	public static AdmobInterstitialListener adListener = new AdmobInterstitialListener();
	public static ChartboostAdListener chartBoostDelegate = new ChartboostAdListener();
	/** [0] Facebook interstitial, [1] Facebook native interstitial (created by AdInitTask). */
	public static InterstitialAdQueue[] fbMgrQueue = new InterstitialAdQueue[2];
	public static InterstitialAdQueue[] fbMgrQueueInmob = new InterstitialAdQueue[2];
	static InterstitialAdQueue fbJiaDuiQueue = null;
	public static boolean isInitAd = false;
	/** [0]: the start-of-game interstitial may still show this launch (set by initAdDeploy). */
	public static boolean[] isAdDeploy = new boolean[1];

	// Special interstitial draw, networks with ids, and the install poll
	public static Random mRandom=new Random();
	public static Map<AdIdType,Boolean> adIdIsExistMap=new HashMap<AdIdType, Boolean>();
	public static Map<AdIdType,Boolean> isRequestSucceedMap=new HashMap<AdIdType, Boolean>();
	private static Thread thread_checkUserTask=null;

	public static AlertDialog dialog = null;
	public static AdCallbackAdapter mAdmobListener = null;
	public static CloseListener mAdmobListenerForRedSdk = null;
	public static boolean mIsClickInterstitial = false;
	public static String mCurAdPosition = "";

	// Chartboost reward, remembered for the dialog and for handleRedirectLocation
	private static String mAdPosition = "";
	private static int mAdAwardNum = -1;
	private static String mAdAwardUnit = "";

	// A show asked for before isInitAd, replayed by showStackAd
	private static String mStackAdType = null;
	private static String mStackAdPosition = "";
	private static boolean mStackAdIsFill = false;
	private static boolean mStackAdReward = false;

	public static void setIsBanaerLoad(boolean isLoad) {
		isBanaerLoad = isLoad;
	}

	/**
	 * Each task is posted to the UI thread in this order, so the banner row is added after
	 * ActivityInitTask and InvisibleButtonTask. isBanaerLoad is read at call time, so
	 * setIsBanaerLoad must come before init.
	 */
	public static void init(final Activity act) {
		act.runOnUiThread(new ActivityInitTask(act));
		act.runOnUiThread(new InvisibleButtonTask(act));
		if (isBanaerLoad) {
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// addRow uses the static activity field, not act, so that field must be set
					// when this runs. adViewLayout exists only when isBanaerLoad was true here,
					// which is why every banner entry point returns early otherwise.
					adViewLayout = addRow(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					// A bannerType other than these three leaves the row empty.
					if (AdConfig.bannerType == AdNetworkType.am) {
						bannerReset_admob(true);
					} else if (AdConfig.bannerType == AdNetworkType.fb) {
						bannerReset_facebook(true);
					} else if (AdConfig.bannerType == AdNetworkType.inmobi) {
						bannerReset_inmobi(true);
					}
				}
			});
		}
	}

	public static void initTestMode(Activity act) {
		AdConfig.mIsTestMode = true;
		init(act);
	}

	/** Starts the networks (AdInitTask) on the UI thread. */
	public static void initAd() {
		activity.runOnUiThread(new AdInitTask());
	}

	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	/**
	 * Adds a full-screen vertical LinearLayout over the content, placing its one row by gravity,
	 * and returns the row (a LinearLayout, so LinearLayout.LayoutParams fit it).
	 */
	private static LinearLayout addRow(int gravity) {
		// Each call adds one more full-screen layer to the content, and a later layer is drawn
		// over earlier ones.
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(gravity);
		LinearLayout row = new LinearLayout(activity);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		root.addView(row, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		activity.addContentView(root, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return row;
	}

	/** Chartboost is started by AdInitTask only when its ids are set. */
	private static boolean isChartboostOn() {
		return isInitAd && getIsExistForAdIdType(AdIdType.chartBoost);
	}

	// ---------------------------------------------------------------- life cycle

	public static void onStart() {
		if (isChartboostOn()) {
			Chartboost.onStart(activity);
		}
	}

	public static void onResume() {
		if (isChartboostOn()) {
			Chartboost.onResume(activity);
		}
		if (adView != null) {
			adView.resume();
		}
	}

	public static void onPause() {
		if (isChartboostOn()) {
			Chartboost.onPause(activity);
		}
		if (adView != null) {
			adView.pause();
		}
	}

	public static void onStop() {
		if (isChartboostOn()) {
			Chartboost.onStop(activity);
		}
	}

	public static void onDestroy() {
		if (isChartboostOn()) {
			Chartboost.onDestroy(activity);
		}
		if (adView != null) {
			adView.destroy();
		}
		if (adView_facebook != null) {
			adView_facebook.destroy();
		}
		if (nativeBannerAd != null) {
			// Only the refresh timer is stopped; the banner fields keep their objects.
			nativeBannerAd.timer.cancel();
		}
	}

	/** True when a showing Chartboost ad took the back key (and was closed). */
	public static boolean onBackPressed() {
		// The && keeps Chartboost.onBackPressed from being called when Chartboost was never
		// started, and false lets the game handle the key.
		return isChartboostOn() && Chartboost.onBackPressed();
	}

	/** After AdInitTask: Chartboost started now gets its onStart and a first cache; Tapjoy connects. */
	public static void onStart_afterInitAd() {
		if (isChartboostOn()) {
			Chartboost.onStart(activity);
			// The first interstitial is cached here so a show soon after init can find one.
			Chartboost.cacheInterstitial(CB_LOCATION);
		}
		if (getIsExistForAdIdType(AdIdType.tapjoy)) {
			Tapjoy.connect(activity, AdConfig.id_tapjoyId, new Hashtable<String, Object>(),
					new TapjoyConnectListener());
		}
	}

	// ---------------------------------------------------------------- banner

	public static void bannerLoad() {
		if (!isBanaerLoad) {
			return;
		}
		if (AdConfig.bannerType == AdNetworkType.am) {
			activity.runOnUiThread(new AdmobBannerLoadTask());
		} else if (AdConfig.bannerType == AdNetworkType.fb) {
			activity.runOnUiThread(new FacebookBannerLoadTask());
		} else if (AdConfig.bannerType == AdNetworkType.inmobi) {
			// A NativeBannerAd loads (starts its timer) once only, so each load is a new one.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					bannerReset_inmobi(true);
				}
			});
		}
	}

	public static void bannerReset() {
		if (isBanaerLoad) {
			activity.runOnUiThread(new BannerResetTask());
		}
	}

	/** Replaces the banner with a new AdMob one (UI thread); isLoad loads it at once. */
	static void bannerReset_admob(boolean isLoad) {
		// clearBanner runs first so only one banner view and one refresh timer exist at a time.
		clearBanner();
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdConfig.id_adMobId);
		adView.setAdListener(new AdmobBannerListener());
		adViewLayout.addView(adView);
		// Visibility is applied after the view is added, so a new banner starts hidden when
		// isSetAdViewShow is false.
		applyBannerVisibility();
		if (isLoad) {
			// run() is called directly because this method already runs on the UI thread.
			new AdmobBannerLoadTask().run();
		}
	}

	/** Replaces the banner with a new Facebook one (UI thread); isLoad loads it at once. */
	static void bannerReset_facebook(boolean isLoad) {
		clearBanner();
		adView_facebook = new com.facebook.ads.AdView(activity, AdConfig.id_facebookId,
				com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		adView_facebook.setAdListener(new FacebookBannerListener());
		adViewLayout.addView(adView_facebook);
		applyBannerVisibility();
		if (isLoad) {
			new FacebookBannerLoadTask().run();
		}
	}

	/** Replaces the banner with a new native banner on the inmobi id (UI thread); isLoad starts it. */
	static void bannerReset_inmobi(boolean isLoad) {
		clearBanner();
		nativeBannerAd = new NativeBannerAd(activity, NATIVE_BANNER_REFRESH_SEC, AdConfig.id_inmobiId, adViewLayout);
		applyBannerVisibility();
		if (isLoad) {
			nativeBannerAd.loadAd();
		}
	}

	private static void clearBanner() {
		// The row is emptied before the old views are destroyed, and the fields are nulled so
		// applyBannerVisibility skips them.
		adViewLayout.removeAllViews();
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		if (adView_facebook != null) {
			adView_facebook.destroy();
			adView_facebook = null;
		}
		if (nativeBannerAd != null) {
			// Cancelling the timer stops the old native banner from refreshing into the row.
			nativeBannerAd.timer.cancel();
			nativeBannerAd = null;
		}
	}

	/** Applies isSetAdViewShow to whichever banner exists (UI thread). */
	private static void applyBannerVisibility() {
		if (adView != null) {
			new AdViewVisibilityTask().run();
		}
		if (adView_facebook != null) {
			new FacebookAdVisibilityTask().run();
		}
		if (nativeBannerAd != null) {
			nativeBannerAd.setVisibility(isSetAdViewShow ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public static void isBananaADViewShow(boolean isShow) {
		// The flag is stored before the isBanaerLoad check, so the state is kept even when no
		// banner exists.
		isSetAdViewShow = isShow;
		if (!isBanaerLoad) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				applyBannerVisibility();
			}
		});
	}

	/** Banner at the bottom, offset (design units) above the bottom edge. */
	public static void setBananaADViewBottomOffset(int offset, int designW, int designH) {
		if (!isBanaerLoad) {
			return;
		}
		bananaViewBottom = designToPixels(offset, designW, designH);
		GameUtils.log_v(TAG, "bananaViewBottom:" + bananaViewBottom);
		// The gravity runnable is posted before the layout task, so the UI thread applies them in
		// that order.
		setBannerGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		activity.runOnUiThread(new BananaAdLayoutTask());
	}

	/** Banner at the top, offset (design units) below the top edge. */
	public static void setBananaADViewTopOffset(int offset, int designW, int designH) {
		if (!isBanaerLoad) {
			return;
		}
		bananaViewTop = designToPixels(offset, designW, designH);
		GameUtils.log_v(TAG, "bananaViewTop:" + bananaViewTop);
		setBannerGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		activity.runOnUiThread(new BananaAdLayoutRefreshTask());
	}

	private static void setBannerGravity(final int gravity) {
		// The cast holds because addRow made the row's parent a LinearLayout.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((LinearLayout) adViewLayout.getParent()).setGravity(gravity);
			}
		});
	}

	private static int designToPixels(int offset, int designW, int designH) {
		float density = activity.getResources().getDisplayMetrics().density;
		// E.g. offset 100 at a design scale of 2 and density 1.5 gives 100 / 2 * 1.5 = 75 px; the
		// cast truncates toward zero.
		return (int) ((offset / getDpTo2DxScale(designW, designH)) * density);
	}

	/**
	 * Design units per dp: the whole design size is fitted into the screen (the smaller of the two
	 * screen/design ratios), e.g. design 960x640 on a 480x320 dp screen gives 2.
	 */
	public static float getDpTo2DxScale(int designW, int designH) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		float screenWDp = dm.widthPixels / dm.density;
		float screenHDp = dm.heightPixels / dm.density;
		return Math.max(designW / screenWDp, designH / screenHDp);
	}

	// ---------------------------------------------------------------- listeners

	public static void setAdmobListener(AdCallbackAdapter listener) {
		mAdmobListener = listener;
	}

	public static void setAdmobListenerForRedSdk(CloseListener listener) {
		mAdmobListenerForRedSdk = listener;
	}

	// ---------------------------------------------------------------- interstitials

	/**
	 * Loads a new ad for the position, or for the default interstitial when the position has none;
	 * n is only logged (0 after init or close, 1 after a failed show).
	 */
	public static void interstitialRequest(String position, int n) {
		// A position with no ad of its own, a null one included, falls back to the shared default
		// interstitial.
		InterstitialAd ad = InterstitialAdMap.get(position);
		if (ad == null) {
			ad = interstitial;
		}
		GameUtils.log_v(TAG, "interstitialRequest position:" + position + " n:" + n);
		ad.loadAd(new AdRequest.Builder().build());
	}

	public static void displayInterstitial() {
		activity.runOnUiThread(new InterstitialShowTask());
	}

	/** Remembers a show asked for before the ads are initialised; true when it was stacked. */
	private static boolean stackAd(String type, String position, boolean isFill, boolean reward) {
		// Only the last show asked for before init is kept; each new call replaces the earlier
		// one.
		if (isInitAd) {
			return false;
		}
		GameUtils.log_v(TAG, "广告未初始化,暂存:" + type + " position:" + position);
		mStackAdType = type;
		mStackAdPosition = position;
		mStackAdIsFill = isFill;
		mStackAdReward = reward;
		return true;
	}

	/** Shows the ad asked for before isInitAd, if any (called by AdInitTask). */
	public static void showStackAd() {
		String type = mStackAdType;
		if (type == null) {
			return;
		}
		// The slot is cleared before showing, so the stacked ad plays once and a repeated call
		// shows nothing.
		mStackAdType = null;
		GameUtils.log_v(TAG, "showStackAd:" + type + " position:" + mStackAdPosition);
		// These strings must match the types each show method passes to stackAd; an unknown type
		// is dropped.
		if (type.equals("admob")) {
			showAdmob(mStackAdPosition, mStackAdIsFill);
		} else if (type.equals("chartBoost")) {
			showChartBoost(mStackAdPosition, mStackAdIsFill);
		} else if (type.equals("facebook")) {
			showFacebook(mStackAdPosition, mStackAdIsFill, mStackAdReward);
		} else if (type.equals("inmobi")) {
			showInmobi(mStackAdPosition, mStackAdIsFill);
		} else if (type.equals("mobileCore")) {
			showMobileCore(mStackAdPosition, mStackAdIsFill);
		}
	}

	/** The start-of-game interstitial, once per launch, when AdConfig.isInterstitial_startGame. */
	public static void showDeployAd() {
		if (AdConfig.isInterstitial_startGame && isAdDeploy[0]) {
			// The flag is cleared before the thread starts, so a second call during the delay
			// starts no second show.
			isAdDeploy[0] = false;
			new Thread(new DelayedInterstitialTask(DEPLOY_AD_DELAY_SEC)).start();
		}
	}

	public static void showAdmob(String position, boolean isFill) {
		if (stackAd("admob", position, isFill, false)) {
			return;
		}
		activity.runOnUiThread(new AdmobInterstitialShowTask(position, isFill));
	}

	/** Shows the cached Chartboost interstitial, or reports the failure. */
	public static void showChartBoost(String position, boolean isFill) {
		if (stackAd("chartBoost", position, isFill, false)) {
			return;
		}
		// With Chartboost off this reports a failure rather than stacking or waiting.
		if (isChartboostCached()) {
			mCurAdPosition = position;
			Chartboost.showInterstitial(CB_LOCATION);
			if (mAdmobListenerForRedSdk != null) {
				// The show is reported when it is asked for, not when Chartboost confirms it.
				mAdmobListenerForRedSdk.interstitialAdShow(position);
			}
		} else if (mAdmobListenerForRedSdk != null) {
			mAdmobListenerForRedSdk.interstitialAdFail("chartBoost", position, isFill);
		}
	}

	/** Whether a Chartboost interstitial is cached; when none is, one is cached for next time. */
	private static boolean isChartboostCached() {
		if (!isChartboostOn()) {
			return false;
		}
		boolean isHas = Chartboost.hasInterstitial(CB_LOCATION);
		if (!isHas) {
			Chartboost.cacheInterstitial(CB_LOCATION);
		}
		return isHas;
	}

	/**
	 * Chartboost reward: remembers position, amount and unit, and shows the reward dialog (whose
	 * confirm shows the ad when one is cached; when none is, one is cached for next time).
	 * Returns whether an ad was cached.
	 */
	public static boolean showChartBoost(String adPosition, int adAwardNum, String adAwardUnit) {
		// The reward fields are set before the dialog task is posted, so the dialog and a later
		// handleRedirectLocation both read this offer. This overload never stacks; before init
		// isChartboostCached gives false.
		mAdPosition = adPosition;
		mAdAwardNum = adAwardNum;
		mAdAwardUnit = adAwardUnit;
		boolean isHas = isChartboostCached();
		mCurAdPosition = adPosition;
		activity.runOnUiThread(new RewardDialogTask(isHas));
		return isHas;
	}

	public static String getAdPosition() {
		return mAdPosition;
	}

	/** -1 while no Chartboost reward is on offer. */
	public static int getAdAwardNum() {
		return mAdAwardNum;
	}

	public static String getAdAwardUnit() {
		return mAdAwardUnit;
	}

	/** One-button message dialog on the UI thread (the award message). */
	public static void cb_AwardDialog(String msg) {
		activity.runOnUiThread(new MessageDialogTask(msg));
	}

	/** A queue of one row of the comma-separated ids; the row is Facebook native when isNative. */
	public static InterstitialAdQueue createFbMgr(String ids, boolean isNative, String tag) {
		// An empty ids string still gives a row of one empty id, since "".split(",") returns one
		// element.
		return new InterstitialAdQueue(activity, new String[][] { ids.split(",") },
				mAdmobListenerForRedSdk, mAdmobListener, 0, new int[] { isNative ? 1 : 0 }, tag);
	}

	/** The Facebook native interstitial queue (it can reward a download). */
	public static void showFacebook(String position, boolean isFill, boolean reward) {
		if (stackAd("facebook", position, isFill, reward)) {
			return;
		}
		// stackAd returns early until isInitAd is set, so the queue is only read after init.
		activity.runOnUiThread(new FacebookInterstitialShowTask(fbMgrQueue[1], position, reward, "facebook", isFill));
	}

	public static void showInmobi(String position, boolean isFill) {
		if (stackAd("inmobi", position, isFill, false)) {
			return;
		}
		activity.runOnUiThread(new FacebookInterstitialShowTask(fbMgrQueueInmob[0], position, false, "inmobi", isFill));
	}

	/** The Facebook interstitial queue of the mobilecore ids. */
	public static void showMobileCore(String position, boolean isFill) {
		if (stackAd("mobileCore", position, isFill, false)) {
			return;
		}
		activity.runOnUiThread(new FacebookInterstitialShowTask(fbMgrQueue[0], position, false, "mobileCore", isFill));
	}

	/**
	 * A queue of a Facebook native row and an AdMob row (comma-separated ids), showing at most once
	 * per delta seconds.
	 */
	public static void initFacebookJiaDui(final String fbNativeId, final String admobId, final int delta) {
		// Called on the UI thread, this builds the queue at once; from another thread the queue
		// exists only once the posted runnable has run.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fbJiaDuiQueue = new InterstitialAdQueue(activity,
						new String[][] { fbNativeId.split(","), admobId.split(",") },
						mAdmobListenerForRedSdk, mAdmobListener, delta, new int[] { 1, 2 }, "jiadui");
			}
		});
	}

	/** Runs on the UI thread (FacebookJiaDuiShowTask). */
	public static void showFacebookJiaDui(String position) {
		// run() is called directly, so the caller must be on the UI thread and initFacebookJiaDui
		// must have built the queue first.
		new FacebookInterstitialShowTask(fbJiaDuiQueue, position, GameData.thisFbAppBeReward(), "facebook", false).run();
	}

	// ---------------------------------------------------------------- native ads

	/**
	 * Adds the two hidden native rows, centred over the content: the Facebook small native ad and
	 * an AdMob 300x250 banner; runs at once on the UI thread, else is posted there.
	 */
	public static void initAdNativeView() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both rows start invisible, and showAdNativeAd picks which one to show.
				adFbNativeViewLayout = addRow(Gravity.CENTER);
				adFbNativeViewLayout.setVisibility(View.INVISIBLE);
				adAmBannerNativeViewLayout = addRow(Gravity.CENTER);
				adAmBannerNativeViewLayout.setVisibility(View.INVISIBLE);

				fbNativeSmallAd = new NativeSmallAd(activity, AdConfig.id_facebookKey, adFbNativeViewLayout);

				AdView amNativeView = new AdView(activity);
				amNativeView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				amNativeView.setAdUnitId(AdConfig.id_adMobId);
				amNativeView.setAdListener(new AdmobBannerListener());
				adAmBannerNativeViewLayout.addView(amNativeView);
				// The AdMob rectangle loads now, while hidden, so it can be ready when shown.
				amNativeView.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public static void setNativeViewPos(int designW, int designH, int adWidth, int adHeight, int offsetY) {
		activity.runOnUiThread(new NativeAdLayoutAdjuster(designW, designH, adWidth, adHeight, offsetY));
	}

	/** Shows the native ad; returns 1 when it is the Facebook one (its files are ready), 0 for AdMob. */
	public static int showAdNativeAd() {
		// The return value is read on the calling thread, before the posted task runs.
		int type = (fbNativeSmallAd != null && fbNativeSmallAd.adIsReady()) ? 1 : 0;
		activity.runOnUiThread(new NativeAdShowTask());
		return type;
	}

	/** UI thread (NativeAdShowTask). */
	static void showAdNativeAm() {
		adFbNativeViewLayout.setVisibility(View.INVISIBLE);
		adAmBannerNativeViewLayout.setVisibility(View.VISIBLE);
	}

	/** UI thread (NativeAdShowTask). */
	static void showAdNativeFb() {
		adAmBannerNativeViewLayout.setVisibility(View.INVISIBLE);
		fbNativeSmallAd.showAd();
		adFbNativeViewLayout.setVisibility(View.VISIBLE);
	}

	public static void closeAdNativeAd() {
		activity.runOnUiThread(new HideNativeAdTask());
	}

	// ---------------------------------------------------------------- video, offer wall, purchase

	/**
	 * Reward video. No video SDK is in the tree: when the adColony ids are set, the stand-in plays
	 * at once, i.e. playVideo() then endVideo() on the listener.
	 */
	public static void playAdColonyAwardVideoAd() {
		// Without both adColony ids nothing reaches the listener, so no reward is given.
		if (!getIsExistForAdIdType(AdIdType.adColony)) {
			GameUtils.log_v(TAG, "no reward video ids");
			return;
		}
		GameUtils.log_v(TAG, "reward video stand-in played, zone:" + AdConfig.id_adColonyZoneId);
		if (mAdmobListener != null) {
			// Both callbacks come one after the other on the calling thread; with no listener set
			// nothing is reported.
			mAdmobListener.playVideo();
			mAdmobListener.endVideo();
		}
	}

	public static void showTapjoyOfferwall() {
		if (getIsExistForAdIdType(AdIdType.tapjoy)) {
			Tapjoy.showOffers();
		}
	}

	/** Reports a purchase to Tapjoy (productId, price in USD). */
	public static void trackPurchase(String productId, double price) {
		if (getIsExistForAdIdType(AdIdType.tapjoy)) {
			// The currency is always USD, so price must already be in dollars.
			Tapjoy.trackPurchase(productId, "USD", price, null);
		}
	}

	// ---------------------------------------------------------------- ad ids and the Chartboost download reward

	public static void initAdDeploy(){
		isAdDeploy[0]=true;
	}

	/**
	 * The draw is 1 to 100, so a rate of 30 gives true about 30% of the time, 0 never does, and
	 * 100 or more always does.
	 */
	public static boolean isSpecialInterstitial() {
		int random =mRandom.nextInt(100)+1;
		return random<=AdConfig.specialInterstitialRate;
	}

	public static void setSpecialInterstitialRate(int rate) {
		AdConfig.specialInterstitialRate=rate;
	}

	public static void setSpecialInterstitialType(int type) {
		AdConfig.specialInterstitialType=type;
	}
	public static void setbannerType(String bannerTypeString) {
		// Matching ignores case; any other string leaves bannerType unchanged.
		if(bannerTypeString.equalsIgnoreCase("fb")){
			AdConfig.bannerType=AdNetworkType.fb;
		}else if(bannerTypeString.equalsIgnoreCase("am")){
			AdConfig.bannerType=AdNetworkType.am;
		}else if(bannerTypeString.equalsIgnoreCase("im")){
			AdConfig.bannerType=AdNetworkType.inmobi;
		}
	}
	/**
	 * An empty string marks a network as not configured. A null ID makes the equals checks below
	 * throw.
	 */
	public static void setID( String adMob_appId,String adMob_banner ,Map<String, String> adMob_InterstitialMap,String adColony_adId,String adColony_zoneId,String chartBoost_adId,
			String chartBoost_addCode, String facebook_publisherId ,String facebook_interstitialId,String inmobiId,
			String tapjoyId,String mobilecore_id){
		AdConfig.id_adMobId=adMob_appId;
		AdConfig.id_InterstitialId=adMob_banner;
		AdConfig.interstitialIdMap= adMob_InterstitialMap;
		AdConfig.id_facebookId=facebook_publisherId;
		AdConfig.id_facebookKey=facebook_interstitialId;
		AdConfig.id_adColonyAppId=adColony_adId;
		AdConfig.id_adColonyZoneId=adColony_zoneId;
		AdConfig.id_chartBoostAppId=chartBoost_adId;
		AdConfig.id_chartBoostAppSignature=chartBoost_addCode;
		AdConfig.id_inmobiId=inmobiId;
		AdConfig.id_tapjoyId=tapjoyId;
		AdConfig.DEV_HASH=mobilecore_id;

		// Each network's presence flag is derived from these ids, and later checks read only the
		// flags.
		setIsExistForAdIdType(AdIdType.fackbookId, !facebook_publisherId.equals(""));
		setIsExistForAdIdType(AdIdType.fackbookKey, !facebook_interstitialId.equals(""));
		// ChartBoost and AdColony each count as present only when both of their IDs are non-empty.
		if(chartBoost_adId.equals("")||chartBoost_addCode.equals("")){
			setIsExistForAdIdType(AdIdType.chartBoost,false);
		}else {
			setIsExistForAdIdType(AdIdType.chartBoost,true);
		}
		if(adColony_adId.equals("")||adColony_zoneId.equals("")){
			setIsExistForAdIdType(AdIdType.adColony,false);
		}else {
			setIsExistForAdIdType(AdIdType.adColony,true);
		}
		if(inmobiId.equals("")){
			setIsExistForAdIdType(AdIdType.inmobi, false);
		}else {
			setIsExistForAdIdType(AdIdType.inmobi, true);
		}

		if(tapjoyId.equals("")){
			setIsExistForAdIdType(AdIdType.tapjoy, false);
		}else {
			setIsExistForAdIdType(AdIdType.tapjoy, true);
		}
		if(mobilecore_id.equals("")){
			setIsExistForAdIdType(AdIdType.mobilecore, false);
		}else {
			setIsExistForAdIdType(AdIdType.mobilecore, true);
		}
	}

	/**
	 * An unset type reads as absent, not as an error.
	 */
	public static boolean getIsExistForAdIdType(AdIdType adIdType){
		Boolean isExist=adIdIsExistMap.get(adIdType);
		return isExist==null?false:isExist;
	}

	public static void setIsExistForAdIdType(AdIdType adIdType,boolean isExist){
		adIdIsExistMap.put(adIdType, isExist);
	}

	public static boolean getIsRequestSucceed(AdIdType adIdType) {
		Boolean isRequestSucceed=isRequestSucceedMap.get(adIdType);
		// An unset type reads as false, as in getIsExistForAdIdType.
		return isRequestSucceed==null?false:isRequestSucceed;
	}

	public static void setIsRequestSucceed(AdIdType adIdType,boolean isRequestSucceed) {
		isRequestSucceedMap.put(adIdType, isRequestSucceed);
	}

	/**
	 * The thread is created once and the field is never cleared, so later calls start nothing new.
	 */
	protected static void checkUserTask() {
		GameUtils.log_v("tao", "checkUserTask");
		// A runnable is built on every call, but only the first one is ever run.
		Runnable runnable = new UserTaskRunnable();
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(runnable);
			thread_checkUserTask.start();
		}
	}

	// 提交点击chartboot后，确认回调
	static void awardCallBack(String packName) {
		// The reward amount and unit come from what handleRedirectLocation stored under this
		// package name at click time.
		if (mAdmobListener != null) {
			int num = GameUtils.getIntForKey(packName + "_awardNum");
			String unit = GameUtils.getStringForKey(packName + "_awardUnit");
			cb_AwardDialog(DialogStrings.cbAwardPrefix + " " + num + " " + unit);
			mAdmobListener.downloadFinished(num);
		}
		// Removing the package from the waiting set keeps a second callback from paying the reward
		// again.
		AppSetHelper.removePackNameForAppSet(AppSetHelper.key_waitAppSet, packName);

		// 统计下载数据
		String adPosition = GameUtils.getStringForKey(packName + "_position");
		// The download is counted even when no listener paid the reward, and by now the package
		// has left the waiting set.
		AppSetHelper.addPositionDownloadSet(adPosition);
	}

	/**
	 * Takes a redirect location. A market link is reduced to its package name and queued for a
	 * reward, and an http link is resolved further in the background.
	 */
	public static void handleRedirectLocation(String sObject) {
		int awardNum=getAdAwardNum();
		// A reward count of -1 means no reward is on offer, so the click is not recorded.
		if (awardNum==-1) {
			return;
		}
		GameUtils.log_v("tao", "handleRedirectLocation");
		// The loop body runs once: it either returns or breaks.
		for (int i = 0; i < 2; i++) {
			// Only a location containing "http:" is resolved; any other non-market location
			// returns without recording the click.
			if(!sObject.contains("market:")){
				// An http location is resolved on another thread, and if it ends in a market link
				// that result comes back here.
				if (sObject.contains("http:")) {
					resolveRedirect(sObject);
				}
				return;
			}
			// A market link with no = keeps the whole location as the package name.
			if(sObject.contains("=")){
				String[] ss=sObject.split("=");
				sObject=ss[1];
				if (sObject.contains("&")) {
					sObject=sObject.split("&")[0];
				}
			}
			break;
		}
		GameUtils.log_v("tao", "保存等待列表");
		// An app already installed is not queued, so its click earns no reward.
		String packName = sObject;
		// 如果没有下载过
		if (!GameUtils.checkAPP(packName)) {
			// 存入等待提交列表
			AppSetHelper.addPackNameForAppSet(AppSetHelper.key_waitAppSet, packName);

			// 点击chartboot 游戏
			GameUtils.log_v("tao", "点击chartboot游戏:" + packName);
			// 记录点击chartboot 位置
			String adPosition = getAdPosition();
			// 统计点击数据
			AppSetHelper.addPositionClickSet(adPosition);
			GameUtils.log_v("tao", "点击chartboot位置:" + adPosition);
			// 保持节点对应的广告位置
			GameUtils.putStringForKey(packName + "_position", adPosition);
			int num = getAdAwardNum();
			GameUtils.putIntForKey(packName +"_awardNum",num);
			String unit = getAdAwardUnit();
			GameUtils.putStringForKey(packName+"_awardUnit", unit);
			// Position statistics are sent at most once per intervalTime_chartbootInfo, measured
			// from the last send.
			boolean isTimeout=AppSetHelper.isOverdueForString("position", AdConfig.intervalTime_chartbootInfo);
			if (isTimeout) {
				// The time is stored before the request thread starts, so the interval counts from
				// the attempt, not from its success.
				AppSetHelper.putTimeForString("position");
				request_positionInfo();
			}
			Set<String> set=AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet);
			for (String app : set) {
				GameUtils.log_v("tao", "app:"+app);
			}
		}
	}

	private static void resolveRedirect(String orgUrl){
		Runnable runnable=new RedirectResolveTask(orgUrl);
		new Thread(runnable).start();
	}
	private static void request_positionInfo(){
		new Thread(new PositionInfoRequest()).start();
	}
}
