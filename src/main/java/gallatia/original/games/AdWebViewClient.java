/*
 * When the ad page finishes loading, marks the ad as loaded and, if a show request was waiting,
 * clears it and calls showCurApp with the saved position.
 */
package gallatia.original.games;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient
{
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		PopularizeAd.adLoaded = true;
		GameUtils.log_v(PopularizeAd.TAG, "cached:" + PopularizeAd.mCurAdId);
		if (PopularizeAd.isShow)
		{
			PopularizeAd.isShow = false;
			PopularizeAd.showCurApp(PopularizeAd.position);
		}
	}
}
