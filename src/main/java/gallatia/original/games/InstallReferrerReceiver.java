/*
 * Forwards the install broadcast to SingleInstallReceiver, but skips any broadcast that arrives
 * less than 2000 ms after the last forwarded one. It uses a millisecond timestamp stored as a
 * string.
 */
package gallatia.original.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		String referrer_time = PrefStore.getInstance().getString("referrer_timestamp");
		long curr_time = System.currentTimeMillis();
		// With no stored time, the broadcast is forwarded. If the stored time is 1000 and the
		// current time is 2500, the gap is 1500, so it is skipped. A stored string that is not a
		// number makes Long.valueOf throw.
		if (referrer_time == null || curr_time - Long.valueOf(referrer_time) >= 2000) {
			AppsFlyerLogger.afLog("SingleInstallBroadcastReceiver called");
            SingleInstallReceiver.getInstance().onReceive(context, intent);
            // The stored time is read fresh after forwarding, so time spent in the forwarded call
            // counts toward the next 2000 ms window.
            PrefStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis()));
        }
	}
}
