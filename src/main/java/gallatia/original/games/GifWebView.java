/*
 * Enables JavaScript, loads the given URL and lays a close button over the page. The button is
 * placed for a 480x800 design, or 800x480 for "heng", scaled to fit the screen. The view stays
 * invisible until onStartAnim fades it in. onEndAnim slides it off to the right. Each touch
 * reports a click to the promotion, with isFirst true only the first time.
 */
package gallatia.original.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

// Full-screen WebView used as the pop-up / interstitial ad view for the
// promotion feature.
public class GifWebView extends WebView {
	/**
	 * Refers to this same view once the three-argument constructor runs. The one-argument
	 * constructor leaves it null.
	 */
	public GifWebView webView = null;
	public boolean isFirst = true;
	Activity mActivity = null;

	@SuppressLint("SetJavaScriptEnabled")
	public GifWebView(Activity context, String url, String direction) {
		super(context);
		webView = this;
		isFirst = true;
		mActivity = context;
		getSettings().setJavaScriptEnabled(true);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
		getSettings().setLoadWithOverviewMode(true);
		getSettings().setUseWideViewPort(true);
		setBackgroundColor(0xff000000);
		// LOAD_CACHE_ELSE_NETWORK lets an ad page cached earlier load without the network.
		getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		loadUrl(url);

		Button closeBtn = new Button(context);
		closeBtn.getBackground().setAlpha(UiConstants.closeButtonAlpha);
		closeBtn.setOnClickListener(new BackButtonListener(this));
		Display display = this.mActivity.getWindowManager()
				.getDefaultDisplay();
		float newW = display.getWidth();
		float newH = display.getHeight();
		float originalW = 480f;
		float originalH = 800f;
		if (direction.equals("heng")) {
			originalW = 800f;
			originalH = 480f;
		}
		//先计算扩大系数：
		float scale;
		// The smaller ratio makes the whole design fit. For example, a 1080x1920 portrait screen
		// gives 2.25 and 2.4, so the scale is 2.25.
		float scaleW = newW / originalW;
		float scaleH = newH / originalH;
		if (scaleW < scaleH) {
			scale = scaleW;
		} else {
			scale = scaleH;
		}
		//缩放之后，多余的像素点除二，表示需要移动的位置
		GameUtils.log_v("tao", "originalW:" + originalW + "originalH:"
				+ originalH + "newW:" + newW + "newH" + newH);
		// These values centre the scaled design and size the button. At scale 2.25 the design is
		// 1080x1800, so x = 0 and y = (1920 - 1800) / 2 = 60. The button is 80 * 2.25 = 180 pixels
		// square, at the design's top-left corner.
		int x = (int) ((newW - originalW * scale) * 0.5);
		int y = (int) ((newH - originalH * scale) * 0.5);
		int w = (int) (80f * scale);
		int h = (int) (80f * scale);
		GameUtils.log_v("tao", "scale:" + scale + "x:" + x + "y:" + y);
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(w, h,
				x, y);
		webView.addView(closeBtn, lp);
		setVisibility(View.INVISIBLE);
	}

	public GifWebView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		GameUtils.log_v("tao", "touch");
		PopularizeAd.clickPopularize(isFirst);
		isFirst = false;
		return false;
	}

	public void onStartAnim() {
		webView.setVisibility(View.INVISIBLE);
		// Hides the view again, then fades it from transparent to opaque over 400 ms. The listener
		// makes it visible as the fade starts.
		AlphaAnimation mAnimation = new AlphaAnimation(0, 1);
		mAnimation.setDuration(400);
		mAnimation.setAnimationListener(new FadeInAnimationListener(this));
		webView.startAnimation(mAnimation);
	}

	public void onEndAnim() {
		WindowManager wm = mActivity.getWindowManager();
		Display display = wm.getDefaultDisplay();

		// Slides the view one screen width to the right over 1000 ms, overshooting past the end
		// before it settles.
		TranslateAnimation mAnimation = new TranslateAnimation(0, display
				.getWidth(), 0, 0);
		mAnimation.setInterpolator(new OvershootInterpolator());
		mAnimation.setDuration(1000);
		mAnimation.setStartOffset(0);

		mAnimation.setAnimationListener(new SlideOutAnimationListener(this));

		webView.startAnimation(mAnimation);
	}

}
