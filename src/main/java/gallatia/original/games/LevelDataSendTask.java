/*
 * Posts level data for this app's package to the URL list that AdServerUrls builds, then closes
 * the response unread. Any exception is only logged, with its message or "null".
 */
package gallatia.original.games;

import java.io.InputStream;

class LevelDataSendTask implements Runnable {
	private final String lvData;

	LevelDataSendTask(String lvData) {
		this.lvData = lvData;
	}

	@Override
	public void run() {
		try {
			String[] urlList = AdServerUrls.getLevelDataUrlListFromParameter(
					GameSdk.mActivity.getPackageName(), lvData);
			InputStream in = GameUtils.getPostInputStreamFromUrlList(urlList);
			in.close();
			GameUtils.log_v("sendLevelData2222222=", urlList[0]);
		} catch (Exception e) {
			GameUtils.log_v("sendLevelData error", e.getMessage() + "");
		}
	}
}
