/*
 * Listener passed to Tapjoy.connect whose success and failure callbacks do nothing.
 */
package gallatia.original.games;

import com.tapjoy.TJConnectListener;

class TapjoyConnectListener implements TJConnectListener {
	@Override
	public void onConnectSuccess() {}
	@Override
	public void onConnectFailure() {}
}
