package gallatia.original.games;

import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

/**
 * Chartboost delegate that logs events, allows every request and display, and forwards
 * interstitial close and click to the shared listeners.
 */
class ChartboostAdListener extends ChartboostDelegate{
	/*
	 * Chartboost delegate for all Chartboost interfaces
	 */

	/**
	 * Called before requesting an interstitial via the Chartboost API.
	 *
	 * @param location The location for the Chartboost impression type.
	 * @return true if the app should proceed with the request.
	 */
	
	@Override
	public boolean shouldRequestInterstitial(String location){
		Log.v("tao_cb", "shouldRequestInterstitial");

		// Returning true always lets interstitial requests proceed.
		return true;
	}

	/**
	 * Called before displaying an interstitial via the Chartboost API.  Return
	 * false to prevent the interstitial from being displayed.
	 *
	 * @param location The location for the Chartboost impression type.
	 * @return true if the interstitial should be allowed to display.
	 */
	@Override
	public boolean shouldDisplayInterstitial(String location){
		Log.v("tao_cb", "shouldDisplayInterstitial");

		// Returning true always lets cached interstitials display.
		return true;
	}

	/**
	 * Called after an interstitial has been received, but before it is displayed.
	 *
	 * @param location The location for the Chartboost impression type.
	 */
	@Override
	public void didCacheInterstitial(String location){
		Log.v("tao_cb", "didCacheInterstitial");
	}

	/**
	 * Called after an interstitial failed to load via the Chartboost API.
	 *
	 * @param location The location for the Chartboost impression type.
	 */
	@Override
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error){
		// error is dereferenced, so a null error would throw here.
		Log.v("tao_cb", "didFailToLoadInterstitial:" + error.toString());
	}

	/**
	 * Called when the user dismisses the interstitial
	 *
	 * @param location The location for the Chartboost impression type.
	 */
	@Override
	public void didDismissInterstitial(String location){
		Log.v("tao_cb", "didDismissInterstitial");
	}

	/**
	 *
	 *	Called after an interstitial has been closed.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didCloseInterstitial(String location){
		// Close reports the position recorded when the ad was shown, not the Chartboost location.
		Log.v("tao_cb", "didCloseInterstitial");

		// 点击
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
			}
		}

		// A plain close is reported for every close, clicked or not, after any clicked-close
		// event.
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.interstitialAdClose(AdManager.mCurAdPosition);
		}

		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	/**
	 *
	 *	Called after an interstitial has been clicked.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didClickInterstitial(String location){
		Log.v("tao_cb", "didClickInterstitial");
		// Only sets the flag; the click is reported when the interstitial closes.
		AdManager.mIsClickInterstitial = true;
	}

	/**
	 *
	 *	Called after an interstitial has been displayed on the screen.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didDisplayInterstitial(String location){
		Log.v("tao_cb", "didDisplayInterstitial");
	}

	/**
	 * Called before displaying a reward-based video via the Chartboost API.
	 *
	 * @param location The location for the Chartboost impression type.
	 * @return true if the video should be allowed to display.
	 */
	
	@Override
	public boolean shouldDisplayRewardedVideo(String location){
		// Returning true always lets rewarded videos display.
		return true;
	}

	/**
	 *
	 *	Called after a reward-based video has been loaded
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didCacheRewardedVideo(String location){}

	/**
	 *
	 *	Called after a reward-based video failed to load.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error){}

	/**
	 *
	 *	Called before a video has been displayed on the screen.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void willDisplayVideo(String location){}

	/**
	 *
	 *	Called when the end-user dismisses a reward-based video view.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didDismissRewardedVideo(String location){}

	/**
	 *
	 *	Called after a reward-based video has been closed.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didCloseRewardedVideo(String location){}

	/**
	 *
	 *	Called after a reward-based video has been clicked.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didClickRewardedVideo(String location){}

	/**
	 *
	 *	Called after a reward-based video has been viewed completely and user is eligible for reward.
	 *
	 *	@param location The location for the Chartboost impression type.
	 *	@param reward The reward assigned to the view.
	 */
	@Override
	public void didCompleteRewardedVideo(String location, int reward){}

	/**
	 *
	 *	Called after a reward-based video has been displayed on the screen.
	 *
	 *	@param location The location for the Chartboost impression type.
	 */
	@Override
	public void didDisplayRewardedVideo(String location) {
	}

	/**
	 *  Called when a More Apps page is about to be loaded.
	 *
	 *  @return true if the app should proceed with the request
	 */
	@Override
	public boolean shouldRequestMoreApps(String location) {
		// A null location is logged as the text "null".
		Log.i("MoreApp", "SHOULD REQUEST MORE APPS: " + ((location == null) ? "null" : location));
		return true;
	}

	/**
	 *  Called before the More Apps page is displayed on the screen.
	 *
	 *  @return true if the app should allow the More Apps page to be displayed
	 */
	@Override
	public boolean shouldDisplayMoreApps(String location) {
		Log.i("MoreApp", "SHOULD DISPLAY MORE APPS: " + ((location == null) ? "null" : location));
		return true;
	}

	/**
	 *  Called after a More Apps page is failed to load
	 *
	 *  @param location The location for the Chartboost impression type
	 *  @param error The reason for the error
	 */
	@Override
	public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
		Log.i("MoreApp", "DID FAIL TO LOAD MOREAPPS " + ((location == null) ? "null" : location) + " Error: " + error.name());
		// Every More Apps load failure is shown to the user as a short toast.
		Toast.makeText(AdManager.activity.getApplicationContext(), "MORE APPS REQUEST FAILED - " + error.name(),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 *  Called after a More Apps page has been loaded from the Chartboost API servers 
	 *  and cached locally.
	 *
	 *  @param location The location for the Chartboost impression type
	 */
	@Override
	public void didCacheMoreApps(String location) {
		Log.i("MoreApp", "DID CACHE MORE APPS: " + ((location == null) ? "null" : location));
	}

	/**
	 *  Called after a More Apps page has been dismissed.
	 *
	 *  @param location The location for the Chartboost impression type
	 */
	@Override
	public void didDismissMoreApps(String location) {
		Log.i("MoreApp", "DID DISMISS MORE APPS " + ((location == null) ? "null" : location));
	}

	/**
	 *  Called after a More Apps page has been closed.
	 *
	 *  @param location The location for the Chartboost impression type
	 */
	@Override
	public void didCloseMoreApps(String location) {
		Log.i("MoreApp", "DID CLOSE MORE APPS: " + ((location == null) ? "null" : location));
	}

	/**
	 *  Called after a More Apps page has been clicked.
	 *
	 *  @param location The location for the Chartboost impression type
	 */
	@Override
	public void didClickMoreApps(String location) {
		Log.i("MoreApp", "DID CLICK MORE APPS: " + ((location == null) ? "null" : location));
	}

	/**
	 *  Called after a More Apps page has been impressed on the screen.
	 *
	 *  @param location The location for the Chartboost impression type
	 */
	@Override
	public void didDisplayMoreApps(String location) {
		Log.i("MoreApp", "DID DISPLAY MORE APPS: " + ((location == null) ? "null" : location));
	}

	/**
	 * Failed click recording is ignored.
	 */
	@Override
	public void didFailToRecordClick(String uri, CBError.CBClickError error) {

	}
}
