/*
 * Loads a small Facebook native ad and, when it loads, saves its icon, cover image, title and body
 * under facebookAd in the app's files directory on background threads. adIsReady gives true only
 * when the ad is loaded and all four saved files exist. showAd inflates the ad layout into the
 * given container, registers it for clicks, then requests a replacement. The constructor starts
 * the first request.
 */
package gallatia.original.games;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.io.File;

public class NativeSmallAd implements AdListener {
	public static String TAG = "NativeSmallAd";
	private Activity mContext;
	private String unitId;
	private NativeAd nativeAd = null;
	private LinearLayout adView = null;
	private LinearLayout adViewLayout;
	private boolean showNow = false;
	
	public NativeSmallAd(Activity context, String id, LinearLayout layout) {
		mContext = context;
		unitId = id;
		adViewLayout = layout;

		requestAd();
		
		GameUtils.log_v(TAG, "sec: id:" + id);
	}


	
	public boolean adIsReady(){
		boolean isReady = false;
		if(nativeAd != null && nativeAd.isAdLoaded()){
			// These names match those passed in onAdLoaded; files saved for an earlier ad also
			// pass this check.
			File _iconFile 	= new File(mContext.getFilesDir() + "/facebookAd/adFbIcon.jpg");
			File _adFbCoverImageFile  	= new File(mContext.getFilesDir() + "/facebookAd/adFbCoverImage.jpg");
			File _adFbTileFile 		= new File(mContext.getFilesDir() + "/facebookAd/adFbTile.txt");
			File _adFbBodyFile 			= new File(mContext.getFilesDir() + "/facebookAd/adFbBody.txt");
			
			if(_iconFile.exists() && _adFbCoverImageFile.exists() && _adFbTileFile.exists() && _adFbBodyFile.exists()){
				isReady = true;
			}
			else {
				GameUtils.log_v(TAG, "!File.exists()");
			}
		}
		else {
			if(nativeAd == null){
				GameUtils.log_v(TAG, "nativeAd == null");
			}
			if(!nativeAd.isAdLoaded()){
				GameUtils.log_v(TAG, "!nativeAd.isAdLoaded()");
			}
		}
		return isReady;
	}
	
	public void showAd() {
		updateUI();
		requestAd();
	}

	
	/** request another ad */
	public void requestAd() {
		GameUtils.log_v(TAG, "Requesting an ad...");
		// The reference is replaced on each request, so adIsReady and updateUI use the newest ad,
		// even before it loads.
		nativeAd = new NativeAd(mContext, unitId);
		
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
	}
	
	private void updateUI() {
		adViewLayout.removeAllViews();	
		LayoutInflater inflater = LayoutInflater.from(mContext);   
		// Inflated with attachToRoot false and added by hand after removeAllViews, so the
		// container holds one ad view at a time.
		adView = (LinearLayout) inflater.inflate(LayoutRes.opposite, adViewLayout, false);
		adViewLayout.addView(adView);
		adViewLayout.bringToFront();    
		
		Button button = (Button) adView.findViewById(IdRes.boast);

		// Clicks are registered on the whole container, not just the inflated view.
		nativeAd.registerViewForInteraction(adViewLayout);
	}

	
	private static void downloadFBAdImage(Activity act, Uri uri, String name){
		// Each save runs on a new thread without waiting; its result shows only through the files
		// adIsReady checks.
		new Thread(new AdImageDownloadTask(act,uri,name)).start();
	}
	
	private static void saveFBAdTxt(Activity act, String txt, String name){
		new Thread(new AdTextSaveTask(txt,act,name)).start();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// Ad error callback
		GameUtils.log_v(TAG, "Ad failed to load: " + adError.getErrorMessage());
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// ad loaded callback
		GameUtils.log_v(TAG, "onAdLoaded");
		
		downloadFBAdImage(mContext, Uri.parse(nativeAd.getAdIcon().getUrl()),"adFbIcon");
		downloadFBAdImage(mContext, Uri.parse(nativeAd.getAdCoverImage().getUrl()),"adFbCoverImage");
		saveFBAdTxt(mContext, nativeAd.getAdTitle(), "adFbTile");
		saveFBAdTxt(mContext, nativeAd.getAdBody(), "adFbBody");
		
		if (nativeAd != null && nativeAd != ad) {
		}
	}    


    @Override 
    public void onAdClicked(Ad ad) { 
          
    }
}
