package gallatia.original.games;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key-value store of the attribution client ("referrer_timestamp", written by
 * InstallReferrerReceiver). Values live in memory only, so a new process starts empty.
 */
public class PrefStore {
	private static final PrefStore instance = new PrefStore();
	/**
	 * Guarded by this object's lock through the synchronized methods; a HashMap also stores a null
	 * key or value.
	 */
	private final Map<String, String> values = new HashMap<String, String>();

	private PrefStore() {
	}

	public static PrefStore getInstance() {
		return instance;
	}

	/** The stored value, or null when the key was never set. */
	public synchronized String getString(String key) {
		return values.get(key);
	}

	/**
	 * Overwrites any earlier value of the key.
	 */
	public synchronized void set(String key, String value) {
		values.put(key, value);
	}
}
