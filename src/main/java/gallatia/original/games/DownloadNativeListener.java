/*
 * Popularize-listener hook that passes each finished download count straight to the native engine.
 */
package gallatia.original.games;

class DownloadNativeListener extends PopularizeListener {
	
	final GameActivity activity;
	
	DownloadNativeListener(GameActivity root) {
		activity = root;
	}
	
	@Override
	public void downloadFinished(int num) {
		// 通知引擎下载完成
	    NativeGame.downloadFinished(num);
		
	}
}
