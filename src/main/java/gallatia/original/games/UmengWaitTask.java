/*
 * Checks whether the analytics SDK has finished initializing, then runs the wrapped task on a new
 * thread. While the main config key is still empty, it first waits for the online-config callback,
 * for at most five one-second ticks. After either branch the pool passed in is shut down, which
 * stops its periodic runs.
 */
package gallatia.original.games;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

class UmengWaitTask implements Runnable {

	private final Runnable runnable;
	private final ScheduledExecutorService scheduledThreadPool;

	UmengWaitTask(Runnable runnable,
			ScheduledExecutorService scheduledThreadPool) {
		this.runnable = runnable;
		this.scheduledThreadPool = scheduledThreadPool;
	}

	@Override
	public void run() {

		
		GameUtils.log_v("ScheduledExecutorService", "等待um初始化");
		if(UmengAnalytics.getIsInitFinished()){
			GameUtils.log_v("ScheduledExecutorService", "um初始化完成 关闭线程");
			UmengAnalytics.updateOnlineConfig();
			if (GameSdk.um_getConfigParams(GameData.cmd_um).equals("")) {
				//第一次使用 第一次加载um数据
				GameData.mIsUmCallbackFinished = false;
				GameData.mUmCallbackCount = 0;
				final ScheduledExecutorService umDataPoll = Executors.newScheduledThreadPool(5);//再次创建线程检测um 网络数据加载情况
				umDataPoll.scheduleAtFixedRate(new Runnable() {
					@Override
					public void run() {
						GameData.mUmCallbackCount ++;
						// Ticks begin 1 s after scheduling. With no callback, the count reaches 5
						// on the fifth tick, about 5 s in, and the task starts anyway. The
						// shutdown prevents a second start.
						if (GameData.mIsUmCallbackFinished || GameData.mUmCallbackCount>= 5) {
							new Thread(runnable).start();
							umDataPoll.shutdown();
							GameUtils.log_v("ScheduledExecutorService",
									"开始第一次加载um数据");
						}
					}
				}, 1000, 1000, TimeUnit.MILLISECONDS);
				
				// The listener only sets the flag; the poll above is what starts the task.
				UmengAnalytics.setOnlineConfigureListener( new UmengOnlineConfigureListener() {
					@Override
					public void onDataReceived(JSONObject data) {
						if (data != null) {
							GameUtils.log_v("ScheduledExecutorService",data.toString());
						}
						GameData.mIsUmCallbackFinished = true;
						GameUtils.log_v("ScheduledExecutorService","um数据回调完成");
					}
				});
				GameUtils.log_v("ScheduledExecutorService","等待第一次加载um数据");
			}else {
				new Thread(runnable).start();
				GameUtils.log_v("ScheduledExecutorService", "加载um数据");
			}
			this.scheduledThreadPool.shutdown();
		}
		
	}
}
