package gallatia.original.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.lang.reflect.Method;

/**
 * Full-screen native ad shown through NativeAdActivity; the ad and this object are handed over via
 * static fields before the activity starts.
 */
@SuppressLint("NewApi")
public class FacebookNativeInterstitial extends BaseAd implements AdListener {
	public String TAG = "FBXALL-Native";

	public NativeAd nativeAd;

	public boolean shouldReward = false;

	public boolean isDownloadAppAd = false;
	public String downloadAppId;
	// The store id of the download ad that showAd showed.
	private String shownDownloadAppId;

	public FacebookNativeInterstitial(
			Activity context,
			String id,
			CloseListener listener,
			AdCallbackAdapter bannerListener,
			String tag) {
		super(context, id, listener, bannerListener);

		TAG = TAG + "-" + tag;
		GameUtils.log_v(TAG, "id: " + id);
	}

	@Override
	public void startRequestAd() {
		requestAds();
	}

	@Override
	public void showAd(String adPos, Boolean requestAd, boolean reward) {
		GameUtils.log_v(TAG, "showAd");

		// Taken from the ad shown here, since the next request may load before it is dismissed.
		shouldReward = reward && isDownloadAppAd;
		shownDownloadAppId = downloadAppId;
		mCurAdPosition = adPos;

		// Must be set before startActivity, since NativeAdActivity.onCreate reads these statics to
		// fill its UI.
		NativeAdActivity.nativeAdStatic = nativeAd;
		NativeAdActivity.fullAd = this;

		Intent i = new Intent(mContext, NativeAdActivity.class);
		mContext.startActivity(i);
		
		// Cleared once shown, so isAdLoaded stays false until the next request calls onAdLoaded.
		adLoaded = false;
		//预请求下一条
		if (requestAd) {
			requestAds();
		}
		// Called after startActivity so the fade applies to the transition just started.
		mContext.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public void requestAds() {
		GameUtils.log_v(TAG, "Requesting an ad...");
		// Each request replaces nativeAd, so callbacks from an earlier NativeAd are dropped by the
		// identity check in onAdLoaded.
		nativeAd = new NativeAd(mContext, unitId);

		// Set a listener to get notified on changes or when the native ad is
		// loaded.
		nativeAd.setAdListener(this);

		// Request an ad.
		nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Ad error callback
		GameUtils.log_v(TAG, "Ad failed to load: " + error.getErrorMessage());
	}

	@Override
	public void onAdClicked(Ad ad) {
		GameUtils.log_v(TAG, "onAdClicked");
		mIsClickInterstitial = true;
	}

	public boolean beRewardDownload() {
		return shouldReward;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignores loads from a NativeAd that has since been replaced by a newer request.
		if (nativeAd == null || nativeAd != ad) {
			return;
		}
		
		adLoaded = true;
		isDownloadAppAd = false;
		
		GameUtils.log_v(TAG, "onAdLoaded");
		try {
			Class< ? > clazz = nativeAd.getClass();
			// Read by reflection; if the method is absent or throws, the exception is caught and
			// the ad stays a non-download ad, as each load starts as one.
			Method m1 = clazz.getDeclaredMethod("getkernalAdptUri");
			Uri uri = (Uri) m1.invoke(nativeAd);
			if (uri != null) {
				GameUtils.log_v(TAG, "onAdLoaded uri" + uri.toString());
				// A URI with no authority makes this throw, which the catch turns into "not a
				// download ad".
				if (uri.getAuthority().equals("store")) {
					isDownloadAppAd = true;
					downloadAppId = uri.getQueryParameter("store_id");
					GameUtils.log_v(TAG, "download id:" + downloadAppId);
				}
			} else {
				GameUtils.log_v(TAG, "onAdLoaded uri null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Fires the download-reward callback only when the ad was clicked and it was a rewarded
	 * download ad, then runs the shared close handling.
	 */
	public void onInterstitialDismissed() {
		GameUtils.log_v(TAG, "onInterstitialDismissed");
		 
		if(mIsClickInterstitial && beRewardDownload()){
			mAdmobCloseListener.interstitialAdCloseForClickedFb(mCurAdPosition,shownDownloadAppId);
		}
		
		onAdClosed();
	}
}
