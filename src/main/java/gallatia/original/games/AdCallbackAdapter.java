package gallatia.original.games;

/** 在此覆写需要用到的回调方法 */
public abstract class AdCallbackAdapter {

	/**
	 * 播放奖励视频
	 * 
	 */
	public void playVideo() {
	}

	/**
	 * 结束奖励视频
	 * 
	 */
	public void endVideo() {

	}

	/**
	 * Chartboost 点击
	 * 
	 */
	public void clickChartboostButton(String position) {

	}

	/**
	 * 下载完成
	 * 
	 */
	public void downloadFinished(int num) {

	}
	
	/**
	 * 关闭APP横幅广告
	 */
	public void onBannerAdClose() {

	}

	/**
	 * 关闭AdMob全屏广告
	 */
	public void onInterstitialAdClose() {

	}

	/**
	 * AdColony 广告可用状态变化
	 */
	public void onAdColonyAdAvailabilityChange(boolean available) {
		
	}
}
