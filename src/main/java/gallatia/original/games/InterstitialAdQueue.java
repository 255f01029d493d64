/*
 * Groups ad units into rows, where each row has one network type, and keeps one current unit per
 * row, picked at random at the start. A unit is requested only when it becomes current. isAdLoaded
 * and showAd scan the rows in order, so an earlier row wins. After a show, that row and every row
 * before it move to their next unit and request it, and a cooldown of showSecondsDelta seconds
 * holds back the next show.
 */
package gallatia.original.games;

import android.app.Activity;

import java.util.Date;

public class InterstitialAdQueue {
	public String TAG = "";
	
	/**
	 * Minimum gap in seconds between shows; the constructor overwrites it with delta.
	 */
	long showSecondsDelta = 120;
	/**
	 * Zero lets the first check pass, since epoch seconds far exceed any delay in seconds.
	 */
	long lastShowAdSeconds = 0;
	
	BaseAd fbFullAds[][];
	int[] curPlayIdx;
	
	/**
	 * adTypes[i] selects the type of row i: 0 for Facebook interstitial, 1 for Facebook native, 2
	 * for AdMob. It must hold one of these for each row.
	 */
	public InterstitialAdQueue(Activity context, String unitsAll[][], CloseListener cl, AdCallbackAdapter al, long delta, int[] adTypes, String tagSuffix) {
		TAG ="FBXALL";
		TAG += ("-" + tagSuffix);
		fbFullAds = new BaseAd[unitsAll.length][];
		curPlayIdx = new int[unitsAll.length];
		for (int i=0; i<unitsAll.length; ++i) {
			String[] units = unitsAll[i];
			fbFullAds[i] = new BaseAd[units.length];
			// Math.random() is below 1, so the index falls in 0..length-1; for example, length 3
			// and random 0.7 give 2. Each row needs at least one unit, because later lookups read
			// index [i][curPlayIdx[i]].
			curPlayIdx[i] = (int)(Math.random() * units.length);
			for (int j=0; j<units.length; ++j) {
				BaseAd fbad = null;
				switch(adTypes[i]) {
				case 0: fbad=new FacebookInterstitialAd(context, units[j], cl, al, tagSuffix); break;
				case 1: fbad=new FacebookNativeInterstitial(context, units[j], cl, al, tagSuffix); break;
				case 2: fbad=new AdmobInterstitialAd(context, units[j], cl, al, tagSuffix); break;
				}
				
				// Only the starting unit loads now; the others load when onRequestNextAd reaches
				// them.
				if (curPlayIdx[i] == j) fbad.startRequestAd();
				fbFullAds[i][j] = fbad;
			}
		}
		
		GameUtils.log_v(TAG, "delta:" + delta);
		
		showSecondsDelta = delta;
	}
	
	public boolean isAdLoaded() {
		boolean loaded = false;
		// Only each row's current unit counts, as showAd plays no other.
		for (int i=0; i<fbFullAds.length; ++i) {
			if (fbFullAds[i][curPlayIdx[i]].isAdLoaded()) {
				loaded = true;
				break;
			}
		}
		
		long curSeconds = new Date().getTime() / 1000;
		long delta = curSeconds - lastShowAdSeconds;
		// Example: with delta 120 and the last show 100 seconds ago, 100 < 120, so this returns
		// false even when an ad is ready.
		if (delta < showSecondsDelta) {
			GameUtils.log_v(TAG, "显示间隔内,不显示fb广告 :" + delta);
			loaded = false;
		}
		
		return loaded;
	}
	
	/**
	 * Moves every row to its next unit and requests it, leaving the current units behind.
	 */
	public void reloadAds() {
		GameUtils.log_v(TAG, "reloadAds:");
		for (int i=0; i<fbFullAds.length; ++i) {
			onRequestNextAd(i);
		}
	}
	
	public void showAd(String position, boolean reward) {
		for (int i=0; i<fbFullAds.length; ++i) {		
			if (fbFullAds[i][curPlayIdx[i]].isAdLoaded()) {
				GameUtils.log_v(TAG, "queue show ad @ idx:" + curPlayIdx[i] + " queueIdx:" + i);
				// isNewAd is false because onRequestNextAd below requests the next unit instead of
				// reloading this one.
				fbFullAds[i][curPlayIdx[i]].showAd(position, false, reward);
				// Rows before i had nothing loaded, so they move on too, while rows after i keep
				// their unit; a show from row 2 advances rows 0, 1 and 2.
				for (int j=0; j<=i; ++j) {
					onRequestNextAd(j);
				}
				
				lastShowAdSeconds = new Date().getTime() / 1000;
				return;
			}
		}	
	}
			
	private void onRequestNextAd(int queueIdx) {
		curPlayIdx[queueIdx]++;
		// Wraps around: with 3 units, index 2 becomes 0.
		if (curPlayIdx[queueIdx] >= fbFullAds[queueIdx].length)curPlayIdx[queueIdx]=0;

		GameUtils.log_v(TAG, "onRequestNextAd: " + curPlayIdx[queueIdx] + " queueIdx:" + queueIdx);
		fbFullAds[queueIdx][curPlayIdx[queueIdx]].startRequestAd();
	}
}
