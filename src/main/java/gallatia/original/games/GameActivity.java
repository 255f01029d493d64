/*
 * Hosts the game: it loads the cocos2dcpp native library, wires GameSdk to listeners that forward
 * events to the engine, and passes lifecycle, result, focus and back-key events to GameSdk.
 * onCreate configures the SDK, registers the preferences file to sync, then restores save data
 * from the SD card. Destroying the activity also ends the process.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.ArrayList;

public class GameActivity extends BaseActivity
{
	private static Activity mActivity = null;
	private static ArrayList<Long> friendsArray = null;
	private static int currentLeaderboardID = -1;

	static {
		// Runs once when the class loads, so the native library is present before any NativeGame
		// call from this activity or its listeners.
		System.loadLibrary("cocos2dcpp");
	}

	public GameActivity() {
		mActivity = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** 日式调试打印 */
		GameSdk.setLogMode(false);

		/** SDK功能集初始化，理论上需要放到onCreate里初始化 */
		GameSdk.init(this, false);

		/** 设置用户信息图片质量 */
		GameSdk.setUserIconSize(100, 100);

		/**
		 * 设置统计模式为测试模式，测试模式下会把信息上传到测试地址 <br />
		 */
		GameSdk.setStatisticsLevelForTestUrlMode();

		/** AdMob Listener */
		GameSdk.setAdmobListener(new BonusAdAdapter(this));

		/** 设置商品价格 */
		final double[] skuPrices = new double[] {
				0.99, 2.99, 4.99, 9.99, 29.99
		};
		GameSdk.setSkuPriceArray(skuPrices);

		/* Popularize Listener */ 
		GameSdk.setPopularizeListener(new DownloadNativeListener(this));
		
		/*	Red Sdk Listener */
		GameSdk.setRedSdkListener(new NativeSdkListener(this));
		
		/*	AdPrompt Listener */
		GameSdk.setAdPromptListener(new AdPromptNativeListener(this));
		
		/*	Facebook Listener */
		GameSdk.setFacebookListener(new FacebookNativeListener(this));
       
		/*	设置需要同步的SharedPreferences文件 */
		GameSdk.preferencesFiles.add("Cocos2dxPrefsFile");

		/*	从SD卡读取存档数据 */
		final SdCardReader sdCardReader = new SdCardReader(this, new StorageFileNamesProvider(this));
		// Must follow the preferencesFiles.add call. The provider returns GameSdk.preferencesFiles
		// itself, so Cocos2dxPrefsFile is in the list read here only because it was added first.
		sdCardReader.readDataFromSDCard();
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If GameSdk handles the result, the activity's own handling is skipped.
		if (GameSdk.onActivityResult(requestCode, resultCode, data))
			return;
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {

		GameUtils.log_v("finish", "onResume");

		super.onResume();

		GameSdk.onResume();
	}

	@Override
	protected void onPause() {
		GameUtils.log_v("finish", "onPause");

		super.onPause();

		GameSdk.onPause();
	}

	@Override
	protected void onDestroy() {
		GameUtils.log_v("finish", "onDestroy");

		super.onDestroy();

		// SDK teardown runs before the process is killed, since nothing after killProcess gets a
		// chance to run.
		GameSdk.onDestroy();

		/** 结束进程 */
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	


	@Override
	protected void onStart() {
		GameUtils.log_v("finish", "onStart");

		super.onStart();

		GameSdk.onStart();
	}

	@Override
	protected void onStop() {
		GameUtils.log_v("finish", "onStop");

		super.onStop();

		GameSdk.onStop();
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		GameSdk.onWindowFocusChanged(hasFocus);
	}

	@Override
	public GameView onCreateView() {
		
		// GameSdk sees the activity before the base class builds and returns the view.
		GameSdk.onCreateView(this);

		return super.onCreateView();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		/** 监听返回键，按键事件一律视为已处理 */
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is offered to GameSdk first. Only if GameSdk declines it and the engine's
			// handler returns true is showAdReturnIsButtonValid called, with the argument "7".
			if (!GameSdk.onBackPressed()) {
				if (NativeGame.onBackKeyPressed()) {
					GameSdk.showAdReturnIsButtonValid("7");
				}
			}
		}

		return true;
	}

}
