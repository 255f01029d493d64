package gallatia.original.games;

/**
 * One entry of MessageQueue: a log text and the time it was made.
 */
public class LogMessage {
	final String msg;
	final long timestamp;

	LogMessage(String msg) {
		this.msg = msg;
		// Time of creation in epoch milliseconds, not of sending.
		this.timestamp = System.currentTimeMillis();
	}
}
