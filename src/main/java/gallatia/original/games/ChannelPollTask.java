/*
 * Runs again and again on the executor handed to it, asking DJDBroadcastReceiver.pidOfTrack for a
 * channel on each run. It shares static state with UmengAnalytics: it counts empty answers in
 * mCount, takes umDefaultChannel once ten are counted, and calls onResume with mAppKey. Whichever
 * way a channel is settled, it is saved under um_channel and the executor is shut down.
 */
package gallatia.original.games;

import com.red.redumsdk.DJDBroadcastReceiver;

import java.util.concurrent.ScheduledExecutorService;

// Polls for the tracking channel; after 10 failed tries the default channel is used.
class ChannelPollTask implements Runnable
{
	/**
	 * Shutting this executor down from inside run is the only thing that stops the fixed-rate
	 * repeats.
	 */
	private final ScheduledExecutorService scheduledThreadPool;
	ChannelPollTask(ScheduledExecutorService scheduledThreadPool)
	{
		this.scheduledThreadPool=scheduledThreadPool;
	}

	@Override
	public void run()
	{
		GameUtils.log_v("um_onResume", "\u7b49\u5f85um\u6e20\u9053");
		String tempChannel=DJDBroadcastReceiver.pidOfTrack(UmengAnalytics.m_activity);
		if(tempChannel.equals(""))
		{
			GameUtils.log_v("um_onResume", "um\u6e20\u9053\u83b7\u53d6\u5931\u8d25");
			// Only empty answers are counted; at the 400 ms period set by onResume_country, the
			// tenth empty poll comes about 3.6 seconds after the first.
			UmengAnalytics.mCount++;
			if(UmengAnalytics.mCount>=10)
			{
				GameUtils.log_v("um_onResume", "\u4f7f\u7528\u9ed8\u8ba4\u6e20\u9053 \u5173\u95ed\u7ebf\u7a0b");
				tempChannel=UmengAnalytics.umDefaultChannel;
				UmengAnalytics.onResume(UmengAnalytics.mAppKey, tempChannel);
				// Saving the channel lets a later onResume_country resume at once instead of
				// polling again.
				GameUtils.putStringForKey(UmengAnalytics.m_activity, UmengAnalytics.settingName, "um_channel",tempChannel);
				this.scheduledThreadPool.shutdown();
				return;
			}
		}
		else
		{
			GameUtils.log_v("um_onResume", "um\u6e20\u9053\u83b7\u53d6\u5b8c\u6210 \u5173\u95ed\u7ebf\u7a0b");
			UmengAnalytics.onResume(UmengAnalytics.mAppKey, tempChannel);
			GameUtils.putStringForKey(UmengAnalytics.m_activity, UmengAnalytics.settingName, "um_channel",tempChannel);
			this.scheduledThreadPool.shutdown();
			return;
		}
	}
}
