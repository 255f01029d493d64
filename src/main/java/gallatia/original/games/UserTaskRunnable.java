package gallatia.original.games;

import java.util.Set;

/**
 * Polls, every 15 seconds, the apps whose market link was clicked in a Chartboost reward ad
 * (AppSetHelper.key_waitAppSet, stored by AdManager.handleRedirectLocation) and rewards each one
 * that is now installed through AdManager.awardCallBack, which also removes it from the set.
 */
class UserTaskRunnable implements Runnable {
	/**
	 * Runs forever, so it must be started on its own thread (AdManager.checkUserTask). Entries of
	 * the form "package#adId" belong to PopularizeAd; as no such package is installed they are
	 * never rewarded here.
	 */
	@Override
	public void run() {
		while (true) {
			try {
				// The first check comes 15 s after the start. An interrupt is only printed, so it
				// cannot end the loop.
				Thread.sleep(15000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			Set<String> set = AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet);
			for (String pack : set) {
				// An app that is not installed stays in the set and is checked again on the next
				// poll.
				if (!GameUtils.checkAPP(pack)) continue;
				GameUtils.log_v("tao", "已经安装:" + pack);
				AdManager.awardCallBack(pack);
			}
		}
	}
}
