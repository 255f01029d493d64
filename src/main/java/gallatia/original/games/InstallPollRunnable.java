package gallatia.original.games;

import java.util.Iterator;
import java.util.Set;

// Polls the installation state of the waiting apps every 15 seconds.
class InstallPollRunnable implements Runnable
{
	/**
	 * Runs forever, so it must be started on its own thread. Each entry has the form
	 * "package#adId".
	 */
	public void run()
	{
		while (true)
		{
			try
			{
				Thread.sleep(15000L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			Set<String> set = AppSetHelper.getAppSet(AppSetHelper.key_waitAppSet);
			Iterator<String> iterator = set.iterator();
			while (iterator.hasNext())
			{
				String[] parts = iterator.next().split("#");
				String pack = parts[0];
				String adId = parts.length > 1 ? parts[1] : null;

				// Entries without "#adId" belong to the Chartboost reward, not to this ad.
				if (pack == null || adId == null) continue;
				// Skips apps that are not installed yet. At most one award is given per polling
				// cycle.
				if (!GameUtils.checkAPP(pack)) continue;
				GameUtils.log_v(PopularizeAd.TAG, String.format("已经安装:%s id:%s", pack, adId));
				PopularizeAd.awardDialog(pack, adId);
				break;
			}
		}
	}
}
