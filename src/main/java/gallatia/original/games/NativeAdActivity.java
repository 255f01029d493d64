package gallatia.original.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

/**
 * Shows the ad left in nativeAdStatic; both statics must be set before launch, as showAd does.
 */
public class NativeAdActivity extends Activity {
	public static NativeAd nativeAdStatic;
	public static FacebookNativeInterstitial fullAd = null;
	public static String TAG = "FBXALL-Native";

	private LinearLayout adView;
	private LinearLayout nativeAdCloseView;  
	private LinearLayout nativeAdContainer = null;
	private AdChoicesView adChoicesView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the content view.
		setContentView(LayoutRes.avenue);
		
		nativeAdContainer = (LinearLayout) findViewById(IdRes.pile);
		
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);        
		// With a root given, inflate attaches the layout and returns the root, so adView is the
		// container itself.
		adView = (LinearLayout)inflater.inflate(LayoutRes.conscious, nativeAdContainer);
		
		nativeAdCloseView = (LinearLayout) findViewById(IdRes.slow);
		final Button nativeAdClose = (Button) nativeAdCloseView.findViewById(IdRes.sir);  
		nativeAdClose.setText("Close");   
		nativeAdClose.setVisibility(View.VISIBLE);
		nativeAdClose.setOnClickListener(new CloseButtonListener(this));

		// Without a cached ad the activity shows only the close button.
		if (nativeAdStatic != null) {
			// A cached ad is available, display it.
			fillUiWithNativeAd();
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes like the close button, so the dismissal callbacks run on either path.
		super.onBackPressed();
		if (fullAd != null) {
			fullAd.onInterstitialDismissed();
		}
	}
 
	/**
	 * If we have a cached ad, inflate and populate the ad object into the
	 * UI.
	 */
	public void fillUiWithNativeAd() {
		GameUtils.log_v("NADS", "fillUiWithNativeAd");
		
		// Clears any earlier view registration before this ad is bound to the new views.
		nativeAdStatic.unregisterView();
		// Added once only, at the top of adView, so a refill does not stack AdChoices views.
		if(adChoicesView == null){
			adChoicesView = new AdChoicesView(this , nativeAdStatic);
			adView.addView(adChoicesView, 0);
		}
		inflateAd(nativeAdStatic, adView , this);
		nativeAdStatic.setOnTouchListener(new AdTouchListener(this));
	}

	/**
	 * Any failure, including fullAd being null, is caught and logged, leaving the layout partly
	 * filled.
	 */
	public static void inflateAd(NativeAd nativeAd, View adView, Context context) {
		try {
			String rewardTip = "";
			if(fullAd.beRewardDownload()){
				int noAdHours = GameUtils.getIntForKey("fbr_noAdHours");
				// The stored hours value is shown as whole days, e.g. 72 hours gives 3 and 30
				// gives 1.
				rewardTip = String.format(DialogStrings.fbReward, noAdHours / 24);
				GameUtils.log_v(TAG, "安装后一段时间不显示广告:" + rewardTip);
			}
			ImageView nativeAdIcon = (ImageView) adView.findViewById(IdRes.supply);
			TextView nativeAdTitle = (TextView) adView.findViewById(IdRes.rare);
			TextView nativeAdBody = (TextView) adView.findViewById(IdRes.price);
			TextView nativeAdBodyTip = (TextView) adView.findViewById(IdRes.read);

			MediaView nativeAdMedia = (MediaView) adView.findViewById(IdRes.prison);

			Button nativeAdCallToAction = (Button) adView.findViewById(IdRes.wet);

			// Register the ad view to listen for clicks.
			nativeAd.registerViewForInteraction(adView);

			// Call to the action button
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			nativeAdCallToAction.setVisibility(View.VISIBLE);


  			nativeAdTitle.setText(nativeAd.getAdTitle());
			nativeAdBody.setText(nativeAd.getAdBody());
			nativeAdBodyTip.setText(rewardTip);
			
			// Download and display the ad icon.
			NativeAd.Image adIcon = nativeAd.getAdIcon();
			NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

			// Size of the cover image.
			NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
		
	    	  int bw = adCoverImage.getWidth();
	    	  int bh = adCoverImage.getHeight();
	    	  
	    	  // Get window manager 
	    	  WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);   
	    	  // Initializing a new display object 
	    	  Display display = wm.getDefaultDisplay();  
	    	  // Initializing a new instance of display matric 
	    	  DisplayMetrics metrics = new DisplayMetrics(); 
	    	  // Fill the display matric with values 
	    	  display.getMetrics(metrics); 
	    	  // Get the screen width 
	    	  int screenWidth = metrics.widthPixels;
	    	  // Get the screen height  
	    	  int screenHeight = metrics.heightPixels;  
	    	  
	    	  int actualWidth = screenWidth ;
			  // Scale the height to the screen width, keeping the image ratio
			  int actualHeight = (int) ((double) actualWidth / bw * bh);

			  //- add max height
			  actualHeight = Math.min(actualHeight, screenHeight / 3);
			  
			  // Set the layout parameters for the media view
			  LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(actualWidth,actualHeight);
			  nativeAdMedia.setLayoutParams(layoutParameters);  
			  
			  nativeAdMedia.setNativeAd(nativeAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}   

}
