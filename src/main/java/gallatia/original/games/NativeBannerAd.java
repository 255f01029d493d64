/*
 * Shows a Facebook native ad inside a given LinearLayout and refreshes it on a fixed period.
 * loadAd starts a Timer whose BannerRefreshTask fires at once and then every refreshSeconds. Each
 * tick goes through BannerRefreshHandler to requestAd, which replaces nativeAd with a new object.
 * When the current ad loads, updateUI inflates a new layout, fills it and swaps it into the
 * container; loads of ads replaced in the meantime are dropped.
 */
package gallatia.original.games;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.util.Timer;
import java.util.TimerTask;

//can only be used for 1 adunit.
public class NativeBannerAd implements AdListener{
	public static String TAG = "FBBanner";
	
	private String unitId;
	private LinearLayout adViewLayout = null;
	private LinearLayout adView = null;
	private Activity mContext;
	private int refreshSeconds;
	private NativeAd nativeAd;
	/**
	 * timer, handler and task are package-visible so BannerRefreshTask can reach handler.
	 */
	Timer timer=new Timer();
	Handler handler = new BannerRefreshHandler(this);
	/**
	 * A TimerTask can be scheduled only once, so loadAd may be called at most once per instance; a
	 * second call throws IllegalStateException.
	 */
	TimerTask task = new BannerRefreshTask(this);
	
	
	public NativeBannerAd(Activity context, int refreshsec, String adid, LinearLayout adLayout){
		mContext = context;
		this.refreshSeconds = refreshsec;
		this.unitId = adid;
		adViewLayout = adLayout;
		GameUtils.log_v(TAG, "sec:" + refreshsec + " id:" + adid);
	}
	
	public void loadAd() {
		// A delay of 0 makes the first request immediate. refreshsec must be positive, since Timer
		// rejects a period of 0 or less; for example, 30 gives a period of 30000 ms.
		timer.schedule(task, 0, this.refreshSeconds * 1000);
	}

	public void setVisibility(int visibility) {
		adViewLayout.setVisibility(visibility);
	}
	
	/**
	 * Replacing nativeAd here is what makes onAdLoaded ignore earlier requests.
	 */
	final void requestAd() {
		GameUtils.log_v(TAG, "Requesting an ad...");
		
		// Instantiate a NativeAd object.
		nativeAd = new NativeAd(mContext, unitId);
		
		// Set a listener to get notified on changes or when the native ad is loaded.
		nativeAd.setAdListener(this);
		
		
		nativeAd.loadAd();
	}
	
	private void updateUI() {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated against the container with attachToRoot false, so it takes the container's
		// layout params but is attached only by the addView after removeAllViews.
		adView = (LinearLayout) inflater.inflate(LayoutRes.any, adViewLayout, false);
		adViewLayout.removeAllViews();
		adViewLayout.addView(adView);
		
		// Raised above its siblings so the banner isn't drawn behind them.
		adViewLayout.bringToFront();
		
		ImageView nativeAdIcon = (ImageView)adView.findViewById(IdRes.perfect);
		TextView nativeAdTitle = (TextView)adView.findViewById(IdRes.merchant);
		TextView nativeAdBody = (TextView)adView.findViewById(IdRes.worth);
		Button nativeAdCallToAction = (Button)adView.findViewById(IdRes.boast);
		
		// Setting the Text
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		nativeAdTitle.setText(nativeAd.getAdTitle());
		nativeAdBody.setText(nativeAd.getAdBody());
		
		// Downloading and setting the ad icon.
		NativeAd.Image adIcon = nativeAd.getAdIcon();
		NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
		
		// Register the ad container to listen for clicks.
		nativeAd.registerViewForInteraction(adViewLayout);
	}
	
	@Override
	public void onError(Ad ad, AdError adError) {
		// Ad error callback
		GameUtils.log_v(TAG,  "Ad failed to load: " + adError.getErrorMessage());
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		GameUtils.log_v(TAG,  "onAdLoaded");
		// Ad loaded callback
		if (nativeAd == null || nativeAd != ad) {
			return;
		}
		// Update the Native ad UI
		updateUI();
	}
	
	@Override
	public void onAdClicked(Ad ad) {
	}
}
