package gallatia.original.games;

import android.app.Activity;
import android.os.Handler;

/**
 * Stores the activity in each shared holder, counts the launch, and initialises strings and
 * the start-of-game ad flag.
 */
class ActivityInitTask implements Runnable{
	private final Activity activity;
	ActivityInitTask(Activity activity){
		this.activity=activity;
	}
	
	@Override
	public void run() {
		// The handler is tied to the thread running this task.
		AdManager.button_video_handler = new Handler();
		
		//赋值给各个类
		AdManager.activity = activity;
		GameHelper.activity= activity;
		GameUtils.activity= activity;

        //记录启动次数
        int num= GameUtils.getIntForKey(AdConfig.key_launchNum);
        // A launch count is stored one higher each run.
        GameUtils.putIntForKey(AdConfig.key_launchNum, num+1);

        DialogStrings.init(activity);
		AdManager.initAdDeploy();
	}
}
