/*
 * Handles promotion-ad callbacks with the same bookkeeping as the interstitial listener. Clicks
 * raise the prompt count, may show a prompt, notify the game, mark the position as clicked and
 * reset its delay state. Shows and closes refresh the ad interval.
 */
package gallatia.original.games;

class RedSdkPopularizeListener extends PopularizeListener {

	@Override
	public void popularizeCloseForClick(String adPosition) {
		GameUtils.log_v("redsdk", "popularizeClick");
		GameData.adPromptCount();
		if (GameSdk.mAdPromptListener != null) {
			int curClickNum = GameData.getAdPromptCount();
			GameSdk.mAdPromptListener.adPromptCount(curClickNum);
		}
		boolean isShowAdPrompt = GameData.isShowAdPrompt();
		if (isShowAdPrompt) {
			if (GameSdk.mAdPromptListener != null) {
				GameSdk.mAdPromptListener.showAdPrompt();
			} else {
				GameData.showSystemAdPrompt();
			}
		}
		if (GameSdk.mRedSdkListener != null) {
			GameSdk.mRedSdkListener.adClicked(adPosition);
		}

		// 在点击广告后 设置防重复点击 的标志
		GameSdk.setClickAdForPosition(adPosition);
		// 点击广告 用户喜好++
		GameData.addUserGrade();
		// 重置此位置广告的延迟时间和根据计数随机状态
		GameData.resetAdDelayTimeChangeCount(adPosition);
		// 用户点击广告，离某次显示广告到目前的用户喜好传回友盟
		GameData.onEvent_AdClick(adPosition);
		// 增加点击广告分钟时间间隔cmd_isShowAdForIntervalSec
		GameData.adClickIntervalSec_adClick();
		// 记录弹出关闭广告的时间
		GameData.adClickNoAdTime_adClick();

	}

	@Override
	public void popularizeClose(String adPosition) {
		GameData.updateShowAdForIntervalSec();
	}

	@Override
	public void popularizeShow(String adPosition) {
		/*
		 * 增加展示广告分钟时间间隔cmd_isShowAdForIntervalSec
		 */
		GameData.updateShowAdForIntervalSec();
		GameData.updateCurDayAdCount(adPosition);
		// 更改当前广告显示次数 和 改变延迟广告时间
		GameData.addAdDelayTimeChangeCount(adPosition);
		GameData.onEvent_AdShow(adPosition);
		// 记录当前页面用户喜好在哪个广告位
		GameData.adClickIntervalSec_adShow();
	}

	@Override
	public void popularizeFail(String adPosition, boolean fillAd) {
		// Unlike the interstitial listener, nothing happens when fillAd is false; when it is true,
		// the fill ad is requested with the source "popularize".
		String source = "popularize";
		if (fillAd) {
			GameSdk.showFillAd(source, adPosition);
		}

	}
}
