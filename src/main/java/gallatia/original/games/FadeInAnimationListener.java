/*
 * Makes the ad web view visible as its fade-in begins, so the view is seen from the first frame.
 * End and repeat do nothing.
 */
package gallatia.original.games;

import android.view.View;
import android.view.animation.Animation;

class FadeInAnimationListener implements Animation.AnimationListener
{
	final GifWebView owner;

	FadeInAnimationListener(GifWebView webView)
	{
		this.owner = webView;
	}

	public void onAnimationEnd(Animation animation)
	{
	}

	public void onAnimationRepeat(Animation animation)
	{
	}

	public void onAnimationStart(Animation animation)
	{
		this.owner.webView.setVisibility(View.VISIBLE);
	}
}
