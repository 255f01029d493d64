/*
 * Turns ad callbacks into GameData bookkeeping. Shows and closes both refresh the interval that
 * GameData.isShowAdForIntervalSec tests, which DelayedAdShowTask checks before showing. A click
 * raises the prompt count and may show a prompt. It also notifies the game's listener, marks the
 * position as clicked and resets that position's delay state. Closing a banner counts as a click
 * on "banner" and raises the grade.
 */
package gallatia.original.games;

// 红sdk 广告监听
class RedSdkAdmobListener extends CloseListener {

	@Override
	public void bannerAdClose() {
		GameUtils.log_v("redsdk", "bannerAdClose");
		GameSdk.setClickAdForPosition("banner");
		GameData.addUserGrade();
	}

	@Override
	public void interstitialAdCloseForClicked(String adPosition) {
		GameUtils.log_v("fbr", "interstitialAdClick");
		GameData.adPromptCount();
		if (GameSdk.mAdPromptListener != null) {
			int curClickNum = GameData.getAdPromptCount();
			GameSdk.mAdPromptListener.adPromptCount(curClickNum);
		}
		// The game's own prompt listener is used when one is set; otherwise GameData shows the
		// system prompt.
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
	public void interstitialAdCloseForClickedFb(String adPosition,
			String pkgname) {
		// Runs the full click handling first, then records the advertised package.
		interstitialAdCloseForClicked(adPosition);
		// 记录用户点击下载的facebook广告app
		GameData.userClickFacebookDownloadApp(pkgname);
	}

	@Override
	public void interstitialAdClose(String adPosition) {
		GameData.updateShowAdForIntervalSec();
	}

	@Override
	public void interstitialAdShow(String adPosition) {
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
	public void interstitialAdFail(String source, String adPosition,
			boolean fillAd) {
		// The source is passed only for a fill request; otherwise it is empty, e.g. fillAd false
		// gives showFillAd("", adPosition).
		String sour = "";
		if (fillAd) {
			sour = source;
		}
		GameSdk.showFillAd(sour, adPosition);
	}

}
