/*
 * Logging stays off unless isLog is set. Strings go into one fixed preferences file in private
 * mode (0), opened through whichever activity is passed in.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

// Shared preferences and debug logging helper.
public class PrefsAndLog {
	private static String mSettingName = "Cocos2dxPrefsFiles";
	public static boolean isLog = false;
	public static void log_v(String tag, String msg)
	{
		if(isLog)
			Log.v(tag,msg);
	}

	public static void log_e(String tag, String msg)
	{
		if(isLog)
			Log.e(tag,msg);
	}


	public static void putStringForKey(Activity activity, String name,
			String value) {
		SharedPreferences settings = activity.getSharedPreferences(
				mSettingName, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(name, value);
		// commit writes synchronously, so the call waits until the write is done.
		editor.commit();
	}

	public static String getStringForKey(Activity activity, String name) {
		SharedPreferences settings = activity.getSharedPreferences(
				mSettingName, 0);
		// A missing key yields an empty string, so a stored empty value cannot be told apart from
		// none.
		return settings.getString(name, "");
	}
	
}
