/*
 * Waits the configured delay for the position, then shows an ad from the network that GameData
 * assigns to it. The interval check runs again after the sleep, and if the interval is not met
 * nothing is shown. Because run blocks for the whole delay, it has to run off the UI thread.
 */
package gallatia.original.games;

// 延迟显示广告
class DelayedAdShowTask implements Runnable {
	private final String adPosition;

	DelayedAdShowTask(String adPosition) {
		this.adPosition = adPosition;
	}

	@Override
	public void run() {
		// 延迟一段时间播放广告
		float sec = GameData.getAdDelayTime(adPosition);
		GameUtils.log_v("RedSDK", "广告延迟时间:" + sec);
		try {
			// Seconds become milliseconds, with the fraction truncated: 0.75 gives 750 ms. An
			// interrupt ends the wait early, and the checks still run.
			Thread.sleep((long) (sec * 1000));
		} catch (InterruptedException e1) {
		}
		// 再次查询是否可以显示广告(保证没有进行关闭过广告的累计 并且时间能够满足要求)
		if (!GameData.isShowAdForIntervalSec()) {
			// 广告间隔时间 没有达到
			GameUtils.log_v("sdklog",
					"延迟后:未到达广告间隔时间(" + GameData.getShowAdIntervalSec()
					+ ")");
		} else {
			// 当前渠道的广告
			AdNetwork type = GameData.getAdForPosition(adPosition);
			GameUtils.log_v("RedSDK", "广告类型:" + type);
			// This is checked before the payer test, so the promotion icon also appears for
			// payers; zt matches none of the later branches.
			if (type == AdNetwork.zt) {
				// 出现推广图标
				PopularizeAd.show(adPosition, false);
			}
			if (GameSdk.isPayer()) {
				GameUtils.log_v("sdklog", "游戏中购买了去广告(vip)");
			} else if (type == AdNetwork.cb) {
				// ChartBoost
				AdManager.showChartBoost(adPosition, false);
			} else if (type == AdNetwork.am) {
				// admob
				AdManager.showAdmob(adPosition, false);
			} else if (type == AdNetwork.ac) {
				// 此类型不显示广告
			} else if (type == AdNetwork.fb) {
				AdManager
						.showFacebook(adPosition, false,
								GameData.thisFbAppBeReward());
			} else if (type == AdNetwork.inmobi) {
				AdManager.showInmobi(adPosition, false);
			} else if (type == AdNetwork.mobileCore) {
				AdManager.showMobileCore(adPosition, false);
			}
		}
	}
}
