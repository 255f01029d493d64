package com.tapjoy;

/**
 * Plain stand-in for Tapjoy's connect listener, not the real one.
 */
public interface TJConnectListener {
	void onConnectSuccess();

	void onConnectFailure();
}
