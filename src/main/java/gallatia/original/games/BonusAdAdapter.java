/*
 * Forwards a finished download count to the engine, then logs it as a bonus-gem event with fixed
 * argument 5.
 */
package gallatia.original.games;

/** 在此覆写需要用到的回调方法 */
class BonusAdAdapter extends AdCallbackAdapter {
	
	final GameActivity activity;
	
    BonusAdAdapter(GameActivity root) {
		activity = root;
	}
    
    @Override
	public void downloadFinished(int num) {
		// 通知引擎下载完成
	    NativeGame.downloadFinished(num);
	    
	    NativeGame.onEvent_bonusGem(num, 5);
	}
}
