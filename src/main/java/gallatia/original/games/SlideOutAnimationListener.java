package gallatia.original.games;

import android.view.View;
import android.view.animation.Animation;

/**
 * Only the animation end matters: once the view has slid out it is hidden and the page closes
 * the way its close button does.
 */
class SlideOutAnimationListener implements Animation.AnimationListener
{
	final GifWebView owner;

	SlideOutAnimationListener(GifWebView webView)
	{
		this.owner = webView;
	}

	/**
	 * Animation callbacks run on the UI thread, which the view calls below need.
	 */
	public void onAnimationEnd(Animation animation)
	{
		this.owner.webView.setVisibility(View.INVISIBLE);
		// Closing goes through onBackPressed, so the page's back handling runs as it would for the
		// back key.
		this.owner.mActivity.onBackPressed();
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	public void onAnimationStart(Animation animation)
	{
	}
}
