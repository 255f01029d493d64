/*
 * Stores usable app data and runs caching on the UI thread. Any exception is only printed, and the
 * listener is then not told.
 */
package gallatia.original.games;

import org.json.JSONObject;

// Promotion app request helper
class FetchAppDataRunnable implements Runnable
{
	public void run()
	{
		try
		{
			JSONObject appData = PopularizeAd.getValidAppData();
			if (appData == null)
			{
				PopularizeAd.request_appDataList();
				// Tries the lookup once more after asking for a new list. A second miss reports
				// requestFail and leaves mAppData unchanged.
				appData = PopularizeAd.getValidAppData();
				if(appData == null){
					GameUtils.log_v(PopularizeAd.TAG, "没有可用的推广app");
					PopularizeAd.mPopularizeListener.requestFail();
					return;
				}
			}
			PopularizeAd.mAppData = appData;
			GameUtils.log_v("tao","请求成功");
			PopularizeAd.mActivity.runOnUiThread(new CacheAppRunnable(this));
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
