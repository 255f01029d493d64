/*
 * Every 15 seconds, checks each package in the stored wait set and reports the installed ones to
 * GameData as downloads. The loop never returns, and an interrupt only prints a stack trace.
 */
package gallatia.original.games;

import java.util.Set;

// 加入线程 15秒钟 循环检测列表中的app，当安装上。计算为下载
class FacebookWaitAppPollTask implements Runnable {
	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(1000 * 15);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Set<String> waitAppSet = AppSetHelper
					.getAppSet(AppSetHelper.key_waitAppSetFb);
			for (String packageName : waitAppSet) {
				if (GameUtils.checkAPP(packageName)) {
					// 表示安装过该app
					GameData.userDownloadedFacebookAdApp(packageName);
				}
			}
		}
	}
}
