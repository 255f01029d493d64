/*
 * Reports app installs to offer-wall and attribution services using device identifiers. init
 * stores the device ID and Android ID in the AttributionTracker singleton and then starts its
 * tracking. startOfferWallTrack connects Tapjoy on the calling thread and starts two threads that
 * run startFyber and startHeyzap. Those two methods act only when DJDBroadcastReceiver.pidOfTrack
 * names their channel; each builds a query string from the key, identifiers and referrer data and
 * sends one GET through getInputStreamFromUrl, discarding the response. Most failures are
 * swallowed, so a missing permission or network error leaves a field empty or skips the request.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.red.redumsdk.DJDBroadcastReceiver;
import com.tapjoy.Tapjoy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import org.json.JSONObject;

public class OfferWallTracker {	
	/**
	 * Each identifier lookup has its own try block, so a missing phone permission or a null value
	 * skips only that field; the AttributionTracker calls below still run unless appsFlyerId is
	 * "skip".
	 */
	public static void init(final Activity activity, final String appsFlyerId) {			
		try {
			String IMEI = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if(IMEI != null) {
				AttributionTracker.getInstance().setImeiData(IMEI);
			}
		}catch (Exception e){
		}
		try {
			String ANDROID_ID = android.provider.Settings.System.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);
			if(ANDROID_ID != null) {
				AttributionTracker.getInstance().setAndroidIdData(ANDROID_ID);
			}
		}catch (Exception e){
		}
	
		try {
			String filteredAppsFlyerId = appsFlyerId;
			// A null or empty id falls back to the StringRes.further string resource; the literal
			// "skip" returns before tracking starts, though the identifiers above are already
			// stored.
			if(filteredAppsFlyerId == null || filteredAppsFlyerId.equals("")) {
				filteredAppsFlyerId = activity.getResources().getString(StringRes.further);
			}
			else if(filteredAppsFlyerId.equals("skip")) {
				return;
			}
			Log.v("Del:", "appsFlyerId:" + filteredAppsFlyerId);
			// Tracking is started before deep link data is sent, and both calls go through the
			// same singleton instance.
			AttributionTracker.getInstance().startTracking(activity.getApplication(), filteredAppsFlyerId);
			AttributionTracker.getInstance().sendDeepLinkData(activity);
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns without waiting: Tapjoy connects on the calling thread, while Fyber and Heyzap each
	 * get a new thread because their methods make blocking network calls, which Android refuses on
	 * the main thread.
	 */
	public static void startOfferWallTrack(final Activity activity, final String tapjoyKey, final String fyberKey, final String fyberUrl, final String heyzapKey, final String heyzapUrl)
	{
		Log.v("Del:", "startOfferWallTrack");
		
		Log.v("Del:", "tapjoyKey:" + tapjoyKey);		
		Log.v("Del:", "fyberKey:" + fyberKey);
		Log.v("Del:", "fyberUrl:" + fyberUrl);
		Log.v("Del:", "heyzapUrl:" + heyzapUrl);
		
		//Tapjoy
		Hashtable<String,Object> connectFlags = new Hashtable<String,Object>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

		// A key that is null, empty or the literal text "null" skips Tapjoy entirely; a connect
		// exception is printed and does not stop the Fyber and Heyzap launches.
		if(tapjoyKey != null && !tapjoyKey.equals("") && !tapjoyKey.equals("null")) {
			Log.v("Del:", "tapjoy:" + tapjoyKey);
			try {
				Tapjoy.connect(activity, tapjoyKey, connectFlags, new TapjoyConnectListener());
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		//Fyber
		new Thread(new FyberLauncher(activity, fyberKey, fyberUrl)).start();
			
		//Heyzap
		new Thread(new HeyzapLauncher(activity, heyzapKey, heyzapUrl)).start();
	}
	
	//Heyzap
	public static void startHeyzap(final Activity activity, final String heyzapKey, final String heyzapUrl) {
		// Same guard as for Tapjoy: a null, empty or "null" key does nothing.
		if(heyzapKey == null || heyzapKey.equals("") || heyzapKey.equals("null")) {
			return;
		}
		Log.v("Del:", "startHeyzap");
		
		//Game Identifers
		String packname = activity.getPackageName();
		String clickId = "";			
		
		// Only installs whose tracked channel is "heyzap" are reported.
		String pid = DJDBroadcastReceiver.pidOfTrack(activity);
		
		if(pid.equals("heyzap")) {
			String referrerChannel = DJDBroadcastReceiver.getReferrerChannel(activity);					
			// The referrer is split into &-separated key=value pairs, and the last clickId pair
			// wins; for "a=1&clickId=42", clickId becomes "42". A clickId entry without a value
			// makes tmpArr[1] throw, and that exception leaves this method for the caller to
			// handle.
			String[] arr= referrerChannel.split("&");
			String[] tmpArr;
			for(int i = 0; i < arr.length; i++) {
				tmpArr = arr[i].split("=");
				if(tmpArr[0].equals("clickId")) {
					clickId = tmpArr[1];
				}
			}
			
			// Without a click id, no request is made.
			if(clickId.equals("")){
				return;
			}
			//Build the request URL
			String urlParms = String.format("?game_identifier=%s&secret_key=%s&impression_identifier=%s", packname, heyzapKey, clickId);			
			String url = heyzapUrl + urlParms;
			try {
				// Only the request matters: the body is never read, and a null stream from a
				// failed request makes close throw into the empty catch.
				InputStream inputStream = getInputStreamFromUrl(url);											
				inputStream.close();
			}
			catch(Exception e) {
			}
		}
	}
	
	//Fyber
	public static void startFyber(final Activity activity, final String fyberKey, final String fyberUrl) {			
		if(fyberKey == null || fyberKey.equals("") || fyberKey.equals("null")) {
			return;
		}
		Log.v("Del:", "startFyber");
		
		//Device_id
		String device_id = "";
		
		//Android_id
		String android_id = "";
				
		//Google_AD_id
		String google_ad_id = "";	
		
		//Limited_tracking
		String limited_tracking = "";					
		
		// Only the "sponsorpay" channel is reported; the key check above runs first, so an unset
		// key returns without calling pidOfTrack.
		String pid = DJDBroadcastReceiver.pidOfTrack(activity);
						
		if(!pid.equals("sponsorpay")) {
			Log.v("Del:", "not fyber channel user");
			return;
		}
		
		//IP
		String ip;
		
		// Makes its own blocking request and yields an empty string on failure.
		ip = getIpAddressNet(activity);					
		Log.v("Del:", ip);
		
		//Device_id
		try {
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);	
			
			// getDeviceId is invoked by reflection, so a permission error arrives as an exception
			// caught below and device_id stays empty.
			String tmDevice = (String) tm.getClass().getMethod("getDeviceId").invoke(tm);
			if(tmDevice != null) {
				device_id = tmDevice;
			}			
		}catch(Exception e) {
			Log.v("Del:", "WARNING:READ_PHONE_STATE is missing");
		}
		
		//Android_id
		try {
			String tmpId = Settings.Secure.getString(activity.getContentResolver(),Settings.Secure.ANDROID_ID);	
			if(tmpId != null) {
				android_id = tmpId;
			}
		}
		catch (Exception e){
		}
		
		//Google_AD_id
		try {
			// Throws when the ad identifier class is absent, leaving google_ad_id and
			// limited_tracking empty; getAdvertisingIdInfo also blocks and must not run on the
			// main thread.
			Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
			
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);		
			google_ad_id = adInfo.getId();			
			limited_tracking = Boolean.toString(adInfo.isLimitAdTrackingEnabled());
		} catch(Exception e){
			e.printStackTrace();
		}
			
		//Build the request URL
		String urlParms = String.format("?appid=%s&answer_received=0&device_id=%s&android_id=%s&ip=%s&google_ad_id=%s&google_ad_id_limited_tracking_enabled=%s", fyberKey, device_id, android_id, ip, google_ad_id, limited_tracking);			
		String url = fyberUrl + urlParms;
		Log.v("Del:", "url:" + url);
		
		//We get the Http Input
		try {
			InputStream inputStream = getInputStreamFromUrl(url);										
			inputStream.close();
		}
		catch(Exception e) {
		}
	}
	
	/**
	 * Returns the response stream of a GET, or null on any failure, including an error status that
	 * makes getInputStream throw; the caller must close a non-null stream.
	 */
	public static InputStream getInputStreamFromUrl(String url) {
		InputStream content = null;
		try {
			URL u = new URL(url);
			HttpURLConnection c = (HttpURLConnection)u.openConnection();
				   
			c.setRequestMethod("GET");
			c.setDoInput(true);
			c.connect();
			
			content = c.getInputStream();
		}
		catch (Exception e) {
		}
		return content;
	}
	
	/**
	 * Reads byte by byte and decodes with the platform default charset. Any failure, including a
	 * null stream, returns "" rather than a partial read, since result is assigned only after the
	 * loop.
	 */
	public static String getStringForInputStream(InputStream inputStream) {
		String result = "";
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();	
			int i;
			while ((i = inputStream.read()) != -1) {
				output.write(i);
			}
			result = output.toString();
		}
		catch (Exception e) {
		}
		return result;
	}
	
	public static String getIpAddressNet(final Activity activity) {
		String result = "";
		try {
			String getIPAddressUrl = "http://pv.sohu.com/cityjson?ie=utf-8";
			
			InputStream inputStream = getInputStreamFromUrl(getIPAddressUrl);
			String retStr = getStringForInputStream(inputStream);
			// If the request failed, the stream is null and close throws, so result stays empty.
			inputStream.close();
			
			String getJson = retStr.split("=")[1];

			JSONObject json = new JSONObject(getJson);  	  
	      	Object getSonObj = json.get("cip");

		    result = getSonObj.toString();	
		} 
		catch(Exception e){
		}
	    return result;
	}
}
