// Plain stand-in for the maker's sdk.util.info.wtf, not the real one (see README).
package sdk.util.info;

import android.app.Activity;
import android.util.Log;

/**
 * Plain stand-in for the maker's info helper wtf, not the real one: answers the activity's
 * package name.
 */
public class wtf {

	public static String wtf(Activity activity) {
		String ret = activity.getPackageName();
		Log.v("wtf", "wtf:" + ret);
		return ret;
	}
}
