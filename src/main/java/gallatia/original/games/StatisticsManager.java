package gallatia.original.games;

import android.app.Activity;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Level statistics for the statistics server. Each event is one GET to
 * GameUtils.getUrlFromParameter(act, json), sent on its own thread; the answer is not read.
 * act numbers and JSON shapes (each JSON also carries "test":1 in test URL mode):
 * <ul>
 * <li>act 1, level state: {"uuid", "levelType", "level", "levelState"} ("start", "fail" or
 * "finish"); a finish from GameSdk adds "moves" and "score" (ints).</li>
 * <li>act 2, star score: {"uuid", "type", "level", "star", "score"} (star and score ints).</li>
 * <li>act 3, lua error: {"pageName", "lineNum", "errorMsg", "traceback"}.</li>
 * </ul>
 */
public class StatisticsManager {
	public static final String levelState_start = "start";
	public static final String levelState_fail = "fail";
	public static final String levelState_finish = "finish";

	static final int act_levelState = 1;
	static final int act_starScore = 2;
	static final int act_luaError = 3;

	static final String TAG = "statistics";

	static Activity mActivity = null;
	/** Test URL mode: every sent JSON carries "test":1, so the server keeps it apart. */
	static boolean mIsTestUrl = false;

	/**
	 * Does not clear mIsTestUrl. Nothing in this class ever sets it back to false.
	 */
	public static void init(Activity activity) {
		mActivity = activity;
	}

	/** Test mode sends in test URL mode from the start. */
	public static void initTestMode(Activity activity) {
		mActivity = activity;
		mIsTestUrl = true;
	}

	public static void setLogMode(boolean isLog) {
		GameUtils.isLog = isLog;
	}

	/**
	 * Test URL mode stays on for every later event.
	 */
	public static void setTestUrlMode() {
		mIsTestUrl = true;
	}

	public static void onEvent(String uuid, String levelType, String level, String levelState) {
		try {
			JSONObject args = new JSONObject();
			args.put("uuid", uuid);
			args.put("levelType", levelType);
			args.put("level", level);
			args.put("levelState", levelState);
			// Goes through the same path that GameSdk's finish events use.
			request_sendLevelState(args);
		} catch (Exception e) {
			GameUtils.log_e(TAG, "onEvent: " + e.getMessage());
		}
	}

	public static void starScoreEvent(String uuid, String type, String level, int star, int score) {
		try {
			JSONObject args = new JSONObject();
			args.put("uuid", uuid);
			args.put("type", type);
			args.put("level", level);
			args.put("star", star);
			args.put("score", score);
			send(act_starScore, args);
		} catch (Exception e) {
			GameUtils.log_e(TAG, "starScoreEvent: " + e.getMessage());
		}
	}

	public static void luaErrorEvent(String pageName, String lineNum, String errorMsg, String traceback) {
		try {
			JSONObject args = new JSONObject();
			args.put("pageName", pageName);
			args.put("lineNum", lineNum);
			args.put("errorMsg", errorMsg);
			args.put("traceback", traceback);
			send(act_luaError, args);
		} catch (Exception e) {
			GameUtils.log_e(TAG, "luaErrorEvent: " + e.getMessage());
		}
	}

	/** Sends a level state JSON as built by onEvent or GameSdk.statistics_levelFinish. */
	public static void request_sendLevelState(JSONObject args) {
		send(act_levelState, args);
	}

	/**
	 * Adds "test":1 to the caller's own JSON object before the URL is built, so the object is
	 * changed for the caller too. A failed put is ignored and the event is still sent.
	 */
	private static void send(int act, JSONObject args) {
		try {
			if (mIsTestUrl) {
				args.put("test", 1);
			}
		} catch (Exception e) {
		}
		// The URL is built here on the calling thread, so later changes to args are not in it.
		// Each event gets a new thread and nothing waits for it.
		new Thread(new SendTask(GameUtils.getUrlFromParameter(act, args))).start();
	}

	private static class SendTask implements Runnable {
		private final String url;

		SendTask(String url) {
			this.url = url;
		}

		@Override
		public void run() {
			// Null means the request failed. The stream is only closed and never read, so a
			// failure is only logged.
			InputStream in = GameUtils.getInputStreamFromUrl(url);
			GameUtils.log_v(TAG, (in != null ? "sent: " : "send failed: ") + url);
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
