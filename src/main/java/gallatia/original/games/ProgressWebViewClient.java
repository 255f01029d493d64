package gallatia.original.games;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

// WebViewClient that cancels the timeout handler, hides the progress bar
// and starts the fade-in animation once the HTML page has finished loading.
class ProgressWebViewClient extends WebViewClient
{
	final GifWebActivity owner;
	private final ProgressBar bar;

	ProgressWebViewClient(GifWebActivity activity, ProgressBar progressBar)
	{
		this.owner = activity;
		this.bar = progressBar;
	}

	public void onPageFinished(WebView view, String url)
	{
		// The page loaded in time, so the pending timeout must not close the activity.
		this.owner.handler.removeCallbacks(this.owner.runnable);
		this.bar.setVisibility(View.INVISIBLE);
		((GifWebView)view).onStartAnim();
	}
}
