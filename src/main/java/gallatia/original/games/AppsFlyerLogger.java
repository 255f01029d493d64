package gallatia.original.games;

/**
 * Log of the attribution client: each message goes to GameUtils' log (tag "AppsFlyer") and is
 * kept in MessageQueue, so a run can read what the client did.
 */
public class AppsFlyerLogger {
	static final String TAG = "AppsFlyer";

	public static void afLog(String msg) {
		GameUtils.log_v(TAG, msg);
		push(msg);
	}

	public static void afLogE(String msg, Throwable t) {
		// The throwable is appended as its toString right after msg, with nothing in between, so
		// msg carries its own separator.
		String text = msg + t;
		GameUtils.log_e(TAG, text);
		push(text);
	}

	// The receiver, the UI thread and the background timer all log, and the queue is not
	// synchronized itself.
	private static void push(String msg) {
		MessageQueue queue = MessageQueue.getInstance();
		synchronized (queue) {
			queue.push(msg);
		}
	}
}
