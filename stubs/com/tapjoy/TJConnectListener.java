// Plain stand-in for the Tapjoy SDK, not the real one (see README).
package com.tapjoy;

/**
 * Plain stand-in for Tapjoy's connect listener, not the real one.
 */
public interface TJConnectListener {
	void onConnectSuccess();

	void onConnectFailure();
}
