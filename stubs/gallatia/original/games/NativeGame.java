// Plain stand-in for the game engine, not the real one (see README).
package gallatia.original.games;

import android.util.Log;

/**
 * Plain stand-in for the game engine's native callbacks (cocos2d-x JNI), not the real one:
 * each call logs its name and values; the back key is always left to the caller.
 */
public class NativeGame {
	private static final String TAG = "GameEngine";

	public static void nativeShowAdPrompt() {
		Log.v(TAG, "nativeShowAdPrompt");
	}

	public static void nativeAdPromptCount(int curClickNum) {
		Log.v(TAG, "nativeAdPromptCount:" + curClickNum);
	}

	public static void nativeMaxAdPromptNum(int maxClickNum) {
		Log.v(TAG, "nativeMaxAdPromptNum:" + maxClickNum);
	}

	public static void downloadFinished(int num) {
		Log.v(TAG, "downloadFinished:" + num);
	}

	public static void onEvent_bonusGem(int num, int source) {
		Log.v(TAG, "onEvent_bonusGem:" + num + "," + source);
	}

	public static void nativeOnShareSuccess() {
		Log.v(TAG, "nativeOnShareSuccess");
	}

	public static void nativeOnUserFriendNumCallback(int friendNum, int gameFriendNum) {
		Log.v(TAG, "nativeOnUserFriendNumCallback:" + friendNum + "," + gameFriendNum);
	}

	public static void nativeOnLoginSuccess() {
		Log.v(TAG, "nativeOnLoginSuccess");
	}

	public static void nativeOnUserIconChange() {
		Log.v(TAG, "nativeOnUserIconChange");
	}

	/** The engine has no scene of its own to go back in, so the key always counts as handled by the game. */
	public static boolean onBackKeyPressed() {
		Log.v(TAG, "onBackKeyPressed");
		return true;
	}

	public static void nativeClearBuffer() {
		Log.v(TAG, "nativeClearBuffer");
	}

	public static void nativeDoJoinFile(String fromFilePath, String toFilePath, String type, String tmpName,
			String projectPath) {
		Log.v(TAG, "nativeDoJoinFile:" + fromFilePath + "," + toFilePath + "," + type + "," + tmpName + ","
				+ projectPath);
	}

	public static void nativeSetFlappyCountdownSce(int sec) {
		Log.v(TAG, "nativeSetFlappyCountdownSce:" + sec);
	}
}
