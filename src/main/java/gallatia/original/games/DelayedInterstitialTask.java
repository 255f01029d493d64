/*
 * Sleeps for time seconds on the thread that runs it, so 1.5 gives 1500 ms, then shows the
 * interstitial; an interrupted sleep still shows it.
 */
package gallatia.original.games;

class DelayedInterstitialTask implements Runnable{
	private final float time;
	DelayedInterstitialTask(float time){
		this.time=time;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep((long) (time*1000));
		} catch (Exception e) {
		}
		// 播放admob
		GameUtils.log_v("tao", "播放admob");
		AdManager.displayInterstitial();
	}
	
}
