// Plain stand-in for the Chartboost SDK, not the real one (see README).
package com.chartboost.sdk.Libraries;

/**
 * Plain stand-in for Chartboost's logging settings, not the real one.
 */
public class CBLogging {
	/**
	 * Only NONE here; the real SDK's Level also has INTEGRATION and ALL.
	 */
	public enum Level {
		NONE
	}
}
