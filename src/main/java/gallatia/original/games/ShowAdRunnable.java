/*
 * Any exception in the launch or counting steps is printed and skips the steps after it.
 * popularizeShow runs after the try block, so it is still called when launching failed.
 */
package gallatia.original.games;

import android.content.Intent;
import android.util.Log;

// Launches the ad page in a GifWebActivity, bumps the counters and notifies
// the registered callback.
class ShowAdRunnable implements Runnable {

	private final String position;

	ShowAdRunnable(String position) {
		this.position = position;
	}

	public void run() {
		try {
			Log.v("tao", "gifWebActivity");
			Intent iIntent = new Intent(PopularizeAd.mActivity,
					GifWebActivity.class);
			iIntent.putExtra("direction", PopularizeAd.direction);
			iIntent.putExtra("urlHtml", UrlConfig.getUrlHtml());
			PopularizeAd.mActivity.startActivity(iIntent);
			PopularizeAd.request_show();
			String key = PopularizeAd.getAdScaneCntKey(PopularizeAd.mCurAdId);
			int scaneCnt = GameUtils.getIntForKey(key);

			// This is a read-then-write increment under a key derived from the current ad id; for
			// example, a stored 3 becomes 4.
			GameUtils.putIntForKey(key, scaneCnt + 1);

			GameUtils.log_v(PopularizeAd.TAG, String.format("show pack: %s",
					PopularizeAd.mShowPackName));
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (PopularizeAd.mPopularizeCloseListener != null)
			PopularizeAd.mPopularizeCloseListener.popularizeShow(position);
	}
}
