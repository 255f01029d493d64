/*
 * Static helpers shared by the analytics code: JSON getters that return a fallback instead of
 * throwing, a weighted random pick, SharedPreferences reads and writes, HTTP GET and POST helpers,
 * and device facts such as version code, locale and screen size. The preference helpers come in
 * two forms: one takes an Activity and a preferences name, the other uses the static activity
 * field, which must be set before the first call. log_v and log_e print only while isLog is true.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameUtils
{
	/**
	 * Shared generator behind getRandomForRateArray.
	 */
	private static Random mRandom=new Random();
	
	/**
	 * Base address that getUrlFromParameter puts in front of every query it builds.
	 */
	private static String mUrlAddress="http://analysis2.gateway.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
	
	/**
	 * Turned on or off through UmengAnalytics.setLogMode.
	 */
	public static boolean isLog=false;
	
	/** The activity whose AdConfig.settingName preferences back the key-value helpers; set by ActivityInitTask. */
	public static Activity activity;
	
    public static void log_v(String tag, String msg)
    {
    	if(isLog){
    		Log.v(tag, msg);
    	}
	}
    public static void log_e(String tag, String msg)
    {
    	if(isLog){
    		Log.e(tag, msg);
    	}
	}
    
    /**
     * Each JSON getter below starts from a fallback (0, "", a new empty object or array, or the
     * given default) and keeps it when the lookup throws. A missing index or key, a value that
     * cannot be converted, or a null container therefore yields the fallback rather than an
     * exception.
     */
    public static int getIntForJSONArray(JSONArray array,int index)
    {
    	int value=0;
		try {
			value = array.getInt(index);
		} catch (Exception e) {}
		return value;
	}
    public static JSONObject getObjectForJSONArray(JSONArray array,int index)
    {
    	JSONObject object=new JSONObject();
		try {
			object = array.getJSONObject(index);
		} catch (Exception e) {}
		return object;
	}
    public static String getStringForJSONArray(JSONArray array,int index)
    {
    	String value="";
		try {
			value = array.getString(index);
		} catch (Exception e) {}
		return value;
	}
    
    public static String getStringForJSONObject(JSONObject object, String key)
    {
    	String value="";
    	try {
    		value = object.getString(key);
		} catch (Exception e) {}
		return value;
	}
    public static int getIntForJSONObject(JSONObject object, String key)
    {
    	int num=0;
    	try {
    		num = object.getInt(key);
		} catch (Exception e) {}
		return num;
	}
    public static int getIntForJSONObject(JSONObject object, String key, int defaultNum)
    {
    	int num=defaultNum;
    	try {
    		num = object.getInt(key);
		} catch (Exception e) {}
		return num;
	}
    public static float getFloatForJSONObject(JSONObject object, String key)
    {
    	float num=0;
    	try {
    		// Read as a double and narrowed, so precision beyond float is lost.
    		num = (float)object.getDouble(key);
		} catch (Exception e) {}
		return num;
	}
    public static JSONObject getJSONObjectForJSONObject(JSONObject object,  String key)
    {
    	JSONObject newObject = new JSONObject();
		try {
			newObject = object.getJSONObject(key);
		} catch (Exception e) {}
		return newObject;
	}
    public static JSONArray getJSONArrayForJSONObject(JSONObject object, String key)
    {
    	JSONArray newObject = new JSONArray();
    	try {
    		newObject = object.getJSONArray(key);
		} catch (Exception e) {}
		return newObject;
	}
    
    
    // Picks an index at random, each index weighted by its value in the array.
    public static int getRandomForRateArray(int[] weights)
    {   
    	int totalNum=0;
    	int i;
        for (i=0; i<weights.length; i++) 
        {
        	totalNum+= weights[i];
        }
        // A zero or negative total is raised to 1 so nextInt gets a positive bound; with all
        // weights zero, randomNum is 0, no running total exceeds it and index 0 comes back, as it
        // does for an empty array.
        totalNum = totalNum<=0 ? 1:totalNum;
        
        // Example: weights {1,3} give a total of 4 and randomNum in 0..3; 0 returns index 0 and 1
        // to 3 return index 1, so index 1 is picked three times in four.
        int randomNum=mRandom.nextInt(totalNum);
        
        totalNum=0;
        for (i=0; i<weights.length; i++) 
        {
        	totalNum += weights[i];
    		if(randomNum < totalNum)
    		{
    			return i;
    	    }
        }
        
        return 0;
    }
    
    public static void putStringForKey(Activity activity,String settingName, String key,String value)
    {
    	// commit writes synchronously, so the value is on disk when this returns.
    	SharedPreferences settings = activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
        editor.putString(key,value);
        editor.commit();
    }
    public static String getStringForKey(Activity activity,String settingName, String key)
    {
    	SharedPreferences settings = activity.getSharedPreferences(settingName, Context.MODE_PRIVATE);
        // A missing key reads as "", which callers treat as unset.
        return settings.getString(key,"");
    }
    

    /**
     * Used by the key helpers below that take no Activity; they fail if the static activity field
     * has not been set.
     */
    private static SharedPreferences getSettings()
    {
    	return activity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE);
    }
    public static int getIntForKey(String key)
    {
    	return getSettings().getInt(key, 0);
    }
    public static void putIntForKey(String key, int value)
    {
    	getSettings().edit().putInt(key, value).commit();
    }
    public static String getStringForKey(String key)
    {
    	return getSettings().getString(key, "");
    }
    public static void putStringForKey(String key, String value)
    {
    	getSettings().edit().putString(key, value).commit();
    }
    public static boolean getBooleanForKey(String key)
    {
    	return getSettings().getBoolean(key, false);
    }
    public static void putBooleanForKey(String key, boolean value)
    {
    	getSettings().edit().putBoolean(key, value).commit();
    }
    public static long getLongForKey(String key)
    {
    	return getSettings().getLong(key, 0);
    }
    public static void putLongForKey(String key, long value)
    {
    	getSettings().edit().putLong(key, value).commit();
    }
    // A missing set reads as an empty set; the copy may be changed and put back.
    public static Set<String> getStringSetForKey(String key)
    {
    	return new HashSet<String>(getSettings().getStringSet(key, new HashSet<String>()));
    }
    // Putting null removes the key.
    public static void putStringSetForKey(String key, Set<String> value)
    {
    	if(value == null){
    		getSettings().edit().remove(key).commit();
    	}else{
    		// The caller's set is copied before storing, so later changes to it do not reach the
    		// stored value.
    		getSettings().edit().putStringSet(key, new HashSet<String>(value)).commit();
    	}
    }
    // Stores each element under key + its index.
    public static void putStringArrayForKey(Activity activity,String settingName, String key, String[] values)
    {
    	SharedPreferences.Editor editor = activity.getSharedPreferences(settingName, Context.MODE_PRIVATE).edit();
    	for (int i = 0; i < values.length; i++) {
    		// Example: key "ad" with three values writes ad0, ad1 and ad2; keys past the new
    		// length, left by an earlier and longer array, are not touched.
    		editor.putString(key + i, values[i]);
    	}
    	editor.commit();
    }
    
    public static boolean checkAPP(String packName)
    {
    	try {
    		// Any exception, such as the package not being installed, is read as absent; this uses
    		// the static activity field, not a parameter.
    		activity.getPackageManager().getPackageInfo(packName, 0);
    		return true;
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    public static Bitmap getBitmapForUri(Activity activity, Uri uri)
    {
    	// The URI is fetched over HTTP by its string form and the activity parameter is not used;
    	// a failed fetch gives null, as does data BitmapFactory cannot decode.
    	InputStream in = getInputStreamFromUrl(uri.toString());
    	return in == null ? null : BitmapFactory.decodeStream(in);
    }
    public static int getBitmapSize(Bitmap bitmap)
    {
    	// Bytes per row times rows, e.g. a 100x50 ARGB_8888 bitmap gives 400 * 50 = 20000 bytes.
    	return bitmap.getRowBytes() * bitmap.getHeight();
    }

	/**
	 * Returns the response body of a GET, or null when the URL is malformed, the connection fails
	 * or getInputStream throws on an error response; the stack trace is printed in those cases.
	 */
	public static InputStream getInputStreamFromUrl(String url)
 	{
 		InputStream inputStream=null;
 		try  
 	    {  
 	        URL u = new URL(url);
 	        HttpURLConnection c = (HttpURLConnection) u.openConnection();
 	        c.setRequestMethod("GET");
 	        c.setDoInput(true);
 	        c.connect();
 	        inputStream = c.getInputStream();
 	    } 
 	    catch (Exception e)  
 	    {  
 	        e.printStackTrace();
 	    }
 		return inputStream;
 	}
 	
 
	// POSTs to each URL in turn (the query as the body); the first that answers wins, null when none does.
	public static InputStream getPostInputStreamFromUrlList(String[] urlList)
	{
		for (String url : urlList) {
			try {
				// The part before the first '?' is the target and the rest the form body, e.g.
				// "h/p?a=1&b=2" posts "a=1&b=2" to "h/p"; a URL without '?' posts an empty body.
				int q = url.indexOf('?');
				HttpURLConnection c = (HttpURLConnection) new URL(q < 0 ? url : url.substring(0, q)).openConnection();
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				c.getOutputStream().write((q < 0 ? "" : url.substring(q + 1)).getBytes("UTF-8"));
				// Only status 200 counts; any other status, or an exception, moves on to the next
				// URL.
				if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
					return c.getInputStream();
				}
			} catch (Exception e) {
				log_e("GameUtils", "post failed: " + url);
			}
		}
		return null;
	}
	
	public static String getStringFromInputStream(InputStream in)
	{
		StringBuilder sb = new StringBuilder();
		try {
			// Lines are joined with no separator, so line breaks are dropped; a read error keeps
			// what was read so far, and a null stream gives "".
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
		} catch (Exception e) {
		}
		return sb.toString();
	}
	
	// Asks the account URLs in turn for this install's uuid; "" when no server answers.
	public static String getIdThread(Activity activity)
	{
		String[] urls = AdServerUrls.getUrlListFromParameter(activity.getPackageName(), "", 1);
		for (String url : urls) {
			InputStream in = getInputStreamFromUrl(url);
			if (in != null) {
				// A reply that is not valid JSON or has no uuid is skipped, just like a server
				// that does not answer.
				String uuid = getStringForJSONObject(getJSONObject(getStringFromInputStream(in)), "uuid");
				if (!uuid.equals("")) {
					return uuid;
				}
			}
		}
		return "";
	}
	
	public static JSONObject getJSONObject(String json)
	{
		try {
			// Invalid or null text gives an empty object, so chained getters fall back to their
			// defaults.
			return new JSONObject(json);
		} catch (Exception e) {
			return new JSONObject();
		}
	}
	
	// URL-safe Base64 of the UTF-8 bytes, so the value travels in a query unescaped.
	public static String getStringForEncrypt(String s)
	{
		try {
			// Example: "ab" encodes to "YWI", with the padding left off.
			return Base64.encodeToString(s.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		} catch (Exception e) {
			// If encoding throws, the input comes back unchanged; a null input stays null.
			return s;
		}
	}
	
	public static boolean checkNetworkAvailable(Context ctx)
	{
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service and no active network both count as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
	public static void showShare(Activity activity, String appName)
	{
		// Opens the system chooser for a plain-text share made of the app name and a store page
		// address built from the package name.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		intent.putExtra(Intent.EXTRA_TEXT, appName + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, appName));
	}

	public static String getUrlFromParameter(int act,JSONObject data)
 	{
 		// The JSON is wrapped in square brackets and URL-encoded, so spaces and line breaks of the
 		// values (e.g. a Lua traceback) reach the server.
 		String url=mUrlAddress + "?act=" + act + "&data="+ Uri.encode("["+ data.toString() +"]") +"&test=1";
 		// Example: act 3 with data {"k":"a b"} gives the base address followed by
 		// ?act=3&data=%5B%7B%22k%22%3A%22a%20b%22%7D%5D&test=1.
 		return url;
 	}
    
	public static int getVersionCode(Context context)
	{
		int i=0;
		try{
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			i = pinfo.versionCode;
		}catch (Exception e)
		{}
		// 0 when the package lookup fails.
		return i;
	}
	
	public static String getLanguage()
	{	
		// Language code of the default locale, e.g. "en".
		String language = Locale.getDefault().getLanguage();
		return language;
	}
	
	public static String getDisplayScreenResolution(Activity activity)
	{
	    int screen_w = 0;
	    int screen_h = 0;
	    try {
			int ver = Build.VERSION.SDK_INT;
		    DisplayMetrics dm = new DisplayMetrics();
		    Display display = activity.getWindowManager().getDefaultDisplay();
		    display.getMetrics(dm);
		    screen_w = dm.widthPixels;
		    // Below API 13 the plain metrics height is used; on 13 to 16 the height comes from a
		    // reflectively called display method, and from 17 on from the real metrics.
		    if (ver < 13)
		    {
		        screen_h = dm.heightPixels;
		    }
		    else if(ver == 13)
		    {
	            Method mt = display.getClass().getMethod("getRealHeight");
	            screen_h = (Integer) mt.invoke(display);
		    }
		    else if(ver > 13 && ver < 17)
		    {
	    		Method mt = display.getClass().getMethod("getRawHeight");
	            screen_h = (Integer) mt.invoke(display);
		    }
		    else
		    {
		        display.getRealMetrics(dm);
		        screen_h = dm.heightPixels;
		    }
	    } catch (Exception e) {
	    }
	    
	    // Width and height joined by an underscore, e.g. "1080_2340"; when a step throws, the
	    // values set so far are kept, so the result may be "0_0" or a width with height 0.
	    return screen_w + "_"+ screen_h;
	}
	
	public static String getCountry()
	{
		// Region code of the default locale, e.g. "US", or "" when the locale has none.
		String country = Locale.getDefault().getCountry();
		return country;
	}
}
