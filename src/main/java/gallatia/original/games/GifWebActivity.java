/*
 * Shows the ad page. onCreate fixes the orientation from the intent, lays a centred progress bar
 * over a GifWebView and arms a 20-second timeout. ProgressWebViewClient cancels the timeout once
 * the page loads. The back button and the timeout both go through putOnCreateShowTime before the
 * activity closes. onDestroy cancels the timeout and then calls sendRequest.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GifWebActivity extends Activity {
	public Handler handler = null;
	/**
	 * Runs once, 20 seconds after onCreate, unless the page client, back or onDestroy removes it
	 * first.
	 */
	Runnable runnable = new TimeoutFinishTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		String direction = i.getStringExtra("direction");

		// "heng" selects landscape, and any other value selects portrait. A missing extra throws
		// here. The orientation is forced only when the current one differs.
		if (direction.equals("heng")) {
			Log.v("tao", "isLandscape");
			int orientation = this.getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				Log.v("tao", "SCREEN_ORIENTATION_LANDSCAPE");
				setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else {
			Log.v("tao", "isPORTRAIT");
			int orientation = this.getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				Log.v("tao", "SCREEN_ORIENTATION_PORTRAIT");
				setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏
			}
		}

		String urlHtml = i.getStringExtra("urlHtml");
		GameUtils.log_v("tao", "网页请求地址：:" + UrlConfig.getUrlHtml());

		LinearLayout mLinearLayout = new LinearLayout(this);
		// Centres the progress bar.
		mLinearLayout.setGravity(Gravity.CENTER);
		ProgressBar bar = new ProgressBar(this);
		handler = new Handler();
		handler.postDelayed(runnable, 20000L);
		// The view starts invisible and only appears through the fade-in that the page client
		// starts on load.
		GifWebView view = new GifWebView(this, urlHtml, direction);
		view.setWebViewClient(new ProgressWebViewClient(this, bar));

		mLinearLayout.addView(bar);

		setContentView(view, new android.view.ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// The progress layout is added above the web view at full size, so the bar covers the page
		// until the page is hidden behind it.
		addContentView(mLinearLayout, new android.view.ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void putOnCreateShowTime() {
		AppSetHelper.putTimeForString("onCreateShow");
		// A click made during this show is reported through popularizeCloseForClick first. The
		// flag is cleared so the click is reported once, and popularizeClose follows either way.
		if (PopularizeAd.isClickPopularize) {
			PopularizeAd.isClickPopularize = false;
			if (PopularizeAd.mPopularizeCloseListener != null) {
				PopularizeAd.mPopularizeCloseListener
						.popularizeCloseForClick(PopularizeAd.position);
			}
		}
		if (PopularizeAd.mPopularizeCloseListener != null) {
			PopularizeAd.mPopularizeCloseListener
					.popularizeClose(PopularizeAd.position);
		}
	}
	
	@Override
	public void onBackPressed() {
		try {
			// The timeout is cancelled first so that it cannot report a second close after back
			// has already closed the activity.
			this.handler.removeCallbacks(this.runnable);
			putOnCreateShowTime();
			super.onBackPressed();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);
		super.onDestroy();
		// Runs on every destroy, whether it comes from back or from the timeout's finish.
		PopularizeAd.sendRequest();
	}
}
