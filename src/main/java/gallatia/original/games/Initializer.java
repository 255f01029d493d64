package gallatia.original.games;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * First step of GameSdk.init: loads GameData's launch state, starts the free VIP period of a first
 * launch, and starts the startup chain (UmengWaitTask polls until analytics is ready, then runs
 * StartupInitTask once).
 */
class Initializer {

	static void init(Activity activity) {
		// GameUtils' preferences and package checks serve the managers GameSdk.init starts next, before
		// ActivityInitTask runs on the UI thread.
		GameUtils.activity = activity;
		// GameSdk.init sets mIsTest before this call and picks the same file name right after it.
		GameData.mXmlName = GameSdk.mIsTest ? "test_xmlName" : "online_xmlName";
		// Runs after mXmlName is set, so the data comes from the test or online file chosen above.
		GameData.loadData();
		GameUtils.log_v("Initializer", "init " + activity.getPackageName() + ",isFirstLaunch:"
				+ GameData.mIsFirstLaunch);

		// The first launch is free of ads for getFreeVipTimeSec seconds; FreeVipEndTask ends it on
		// the UI thread (mHandler was made there by GameSdk.init), posted again by readAdData.
		GameData.isFreeVip = GameData.mIsFirstLaunch;
		// Only a first launch posts the end of a free VIP period.
		if (GameData.isFreeVip) {
			GameData.postFreeVipEnd();
		}

		// One thread runs each poll in turn, so polls never overlap; the first runs at once, then
		// one every 500 ms.
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.scheduleAtFixedRate(new UmengWaitTask(new StartupInitTask(), executor), 0, 500,
				TimeUnit.MILLISECONDS);
	}
}
