/*
 * Applies online configuration at startup, then starts the ad and tracking subsystems. Each config
 * step has its own try block, so a missing or unparsable value skips only that step and leaves its
 * GameData field unchanged. A first launch also seeds ad data, stores a device id and reports
 * level 0. The final four calls sit outside any try block, and tracking starts on its own thread
 * so that run does not wait for it.
 */
package gallatia.original.games;

import com.chartboost.sdk2.ADelicious;

class StartupInitTask implements Runnable {
	@Override
	public void run() {
		// 初始化付费广告
		try {
			if (GameData.mIsFirstLaunch) {
				GameData.initAdData();
			}
		} catch (Exception e) {
		}
		try {
			// 是否进行um数据统计
			String isStatistics = GameSdk
					.um_getConfigParams(GameData.cmd_isStatistics);
			GameUtils.log_v("umeng", "isStatistics:" + isStatistics);
			// Only the exact string "false" turns statistics off; any other value, including an
			// empty one, turns them on.
			if (isStatistics.equals("false")) {
				GameData.mIsStatistics = false;
			} else {
				GameData.mIsStatistics = true;
			}
		} catch (Exception e) {
		}

		try {
			// 当前用户是否统计每关次数 的状态 如果没有统计 就随机
			int state = GameData.getIsLevelStatisticsUserState();
			// A state of -1 means no sampling decision has been made yet; the draw happens once
			// and is stored. With a rate of 30, nextInt(100) yields 0 to 99, so 30 of the 100
			// values store 1. A non-numeric rate throws before anything is stored, leaving -1.
			if (state == -1) {
				// 从服务器获取对几率
				String sLevelStatisticsRate = GameSdk
						.um_getConfigParams(GameData.cmd_LevelStatisticsRate);
				int levelStatisticsRate = Integer.parseInt(sLevelStatisticsRate);
				// 随机
				int random = GameData.mRandom.nextInt(100);
				GameUtils.log_v("Statistics", "random:" + random
						+ ",levelStatisticsRate:" + levelStatisticsRate);
				if (random < levelStatisticsRate) {
					GameData.setIsLevelStatisticsUserState(1);
				} else {
					GameData.setIsLevelStatisticsUserState(0);
				}
			}
		} catch (Exception e) {
		}
		try {
			if (GameData.mIsFirstLaunch) {
				// 只记录 0 关的是否安装过游戏 没有记录更多 防止混乱
				GameData.mUuid = GameUtils.getIdThread(GameSdk.mActivity);
				// An empty id is stored as the literal "null", so the first-launch value is never
				// empty.
				if (GameData.mUuid.equals("")) {
					GameData.mUuid = "null";
				}
				GameData.putStringForKey("uuid", GameData.mUuid);
				// Level 0 is reported as started and finished, on first launch only.
				GameSdk.statistics_levelStart("", "0", false, true);
				GameSdk.um_startLevel("0");
				GameSdk.um_finishLevel("0");
			} else {
				GameData.mUuid = GameData.getStringForKey("uuid");
			}
		} catch (Exception e) {
		}
		try {
			// 从友盟拉取点击广告后不显示广告的时间
			String sSec = GameSdk
					.um_getConfigParams(GameData.cmd_adClickNoAdSec);
			int sec = Integer.parseInt(sSec);
			GameData.setAdClickNoAdTime(sec);
		} catch (Exception e) {
		}
		// um有多少天缓存数据
		try {
			String sDay = GameSdk.um_getConfigParams(GameData.cmd_umengDay);
			GameUtils.log_v("umeng", "umengDay:" + sDay);
			GameData.mUmengDay = Integer.parseInt(sDay);
		} catch (Exception e) {
		}
		GameUtils.log_v("umeng", "mUmengDay:" + GameData.mUmengDay);
		try {
			// 是否每次点击广告提醒(广告次数)
			String isShowAd = GameSdk
					.um_getConfigParams(GameData.cmd_isShowAdPromptNum);
			// Only "true" sets the flag; nothing here clears it.
			if (isShowAd.equals("true")) {
				GameData.mIsShowAdPromptNum = true;
			}
			GameUtils.log_v("umeng", "isShowAdPromptNum:" + isShowAd);
		} catch (Exception e) {
		}
		try {
			// 强推开关
			String qiangtuiSwitch = GameSdk
					.um_getConfigParams(GameData.cmd_qiangtuiSwitch);
			String armPackage = GameSdk
					.um_getConfigParams(GameData.cmd_armPackage);
			String dataTransform = GameSdk
					.um_getConfigParams(GameData.cmd_dataTransform);

			GameData.checkQiangTuiUpgrade(qiangtuiSwitch, armPackage,
					dataTransform);
		} catch (Exception e) {
		}
		try {
			String statcfg = GameSdk.um_getConfigParams("statcfg");
			int[] ret = ADelicious.retInStr(statcfg);
			ADelicious.nativeIsDelicious3(ret[0], ret[1]);
			String noAdHours = GameSdk.um_getConfigParams("fbr_noAdHours");
			// An empty value skips the whole block; -1 keeps the hours out of storage and skips
			// the daily check.
			if (!noAdHours.equals("")) {
				GameData.fbr_noAdHours = Integer.parseInt(noAdHours);
				GameData.fbr_userGrade = GameSdk.um_getConfigParams(
						"fbr_userGrade").split(",");
				GameUtils.log_v("fbr", "fbr_noAdHours:" + GameData.fbr_noAdHours
						+ ",fbr_userGrade:" + GameData.fbr_userGrade.toString());
				if (GameData.fbr_noAdHours != -1) {
					// fb广告可以被购买 (NativeAdActivity reads it from GameUtils' preferences)
					GameUtils.putIntForKey("fbr_noAdHours",
							GameData.fbr_noAdHours);
					// 检查这天下载的app
					GameData.checkUserTaskFb();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This is outside any try block, so an exception here ends run before the tracking thread
		// starts.
		GameData.sendServerUpdateAdId();
		// 读取推广
		GameData.readAdData();
		AdManager.initAd();
		GameData.sendServerUpdateLevelData();
		// 初始化第三方统计
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					AdTracker.initMMA(GameSdk.mActivity);
					if (GameData.mIsFirstLaunch) {
						AdTracker.startTrackMMa("install");
					} else {
						AdTracker.startTrackMMa();
					}
				} catch (Exception e) {
				}
			}
		}).start();
	}
}
