/*
 * Wraps UMGameAgent and UMPush in static calls that all use the activity saved by init. init first
 * resolves the app key and secret through setUmId, which reads the preference names CurAppKey and
 * CurAppSecret, then the values stored under those names. Only when no key is stored does it
 * choose one by country, weighted draw or tracking channel, as the far resource string directs,
 * and then saves it. onResume_country starts the agent with a stored channel or one polled by
 * ChannelPollTask, and isInit becomes true only after that start.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.red.redumsdk.DJDBroadcastReceiver;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.message.example.UMPush;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengAnalytics
{
	/**
	 * Default name of the preference entry that holds the app key; setUpdateUmId appends the
	 * version code to it.
	 */
	private static String baseAppKey="um_appKey(new)";
	private static String baseAppSecret="um_appSecret(new)";
	
	/**
	 * These hold preference key names, not credentials; mAppKey and mAppSecret hold the values
	 * stored under those names.
	 */
	private static String sAppKey="";
	private static String sAppSecret="";
	
	/**
	 * Package-private so that ChannelPollTask can pass it to onResume.
	 */
	static String mAppKey="";
	private static String mAppSecret="";
	
	static String settingName = "Cocos2dxPrefsFiles";
	
	/**
	 * Channel used when polling gives up; the setUmChannel methods append suffixes, e.g. version,
	 * resolution and country in that order could give Other_9_1080_2340_US.
	 */
	static String umDefaultChannel="Other";
	
	static Activity m_activity=null;
	
	private static boolean isInit=false;
	
	/**
	 * ChannelPollTask counts its empty polls here and gives up at 10.
	 */
	public static int mCount=0;
	
	public static void init(Activity activity)
	{
		m_activity=activity;
		// setUmId must run before UMPush.init because it fills mAppKey and mAppSecret; when
		// nothing is resolved, mAppKey is still "".
		setUmId();
		UMGameAgent.init(m_activity);
		UMPush.init(m_activity,mAppKey,mAppSecret);
		Log.v("umeng:", "init:" + mAppKey);
	}
	
	public static void setLogMode(boolean isLog)
	{
		GameUtils.isLog=isLog;
	}
	
	public static boolean getIsInitFinished()
	{
		return isInit;
	}
	
	public static void onResume(String um_key,String umChannel)
	{
		UMGameAgent.onResume(m_activity,um_key, umChannel);
		// Set only here, so getIsInitFinished turns true once the agent has been resumed with a
		// channel, whichever path got there.
		isInit=true;
		GameUtils.log_v("um_onResume", "um\u521d\u59cb\u5316\u5b8c\u6210id:" + um_key + "\u6e20\u9053:" + umChannel);
	}
	public static void onResume_country()
	{
		// A channel saved by an earlier poll is reused, so polling happens only until one has been
		// stored.
		String nativeChannel=GameUtils.getStringForKey(m_activity,settingName, "um_channel");
		if(nativeChannel.equals(""))
		{
			GameUtils.log_v("um_onResume", "\u672c\u5730\u6ca1\u6709\u53cb\u76df\u6e20\u9053\uff0c\u5f00\u542f\u7ebf\u7a0b\u7b49\u5f85\u6e20\u9053");
			ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);
			// The first poll runs at once and then one every 400 ms, until ChannelPollTask shuts
			// the pool down.
			scheduledThreadPool.scheduleAtFixedRate(new ChannelPollTask(scheduledThreadPool), 0, 400, TimeUnit.MILLISECONDS);
		}
		else
		{
			GameUtils.log_v("um_onResume", "\u672c\u5730\u6709\u6e20\u9053\uff0c\u76f4\u63a5\u521d\u59cb\u5316");
			onResume(mAppKey,nativeChannel);
		}
	}
	public static void onPause()
	{
		UMGameAgent.onPause(m_activity);
	}
	public static void onEvent(String id)
	{
		UMGameAgent.onEvent(m_activity, id);
	}
	public static void onEvent(String id,Map<String,String> map,int num)
	{
		UMGameAgent.onEventValue(m_activity, id,map,num);
	}
	public static void startLevel(String level)
	{
		UMGameAgent.startLevel(level);
	}
	public static void failLevel(String level)
	{
		UMGameAgent.failLevel(level);
	}
	public static void finishLevel(String level)
	{
		UMGameAgent.finishLevel(level);
	}
	public static void updateOnlineConfig() 
	{
		UMGameAgent.updateOnlineConfig(m_activity);
	}
	public static String getConfigParams(String key) 
	{
		return UMGameAgent.getConfigParams(m_activity, key);
	}
	
	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener)
	{
		UMGameAgent.setOnlineConfigureListener(listener);
	}
	public static void pay(double cash,double coin)
	{
		// Same as the three-argument form with source 2.
		UMGameAgent.pay(cash,coin,2);
	}
	public static void pay(double cash,double coin,int source)
	{
		UMGameAgent.pay(cash,coin,source);
	}
	public static void buy(String item,int amount,double price)
	{
		UMGameAgent.buy(item,amount,price);
	}
	public static void use(String item,int amount,double price)
	{
		UMGameAgent.use(item,amount,price);
	}
	public static void bonus(double coin,int source)
	{
		UMGameAgent.bonus(coin,source);
	}
	public static void bonus(String item,int amount,double price,int source)
	{
		UMGameAgent.bonus(item,amount,price,source);
	}
	public static void setPlayerLevel(int level)
	{
		UMGameAgent.setPlayerLevel(level);
	}
	
	public static void setUmId()
	{
		// CurAppKey names the entry holding the app key, with the base name used when it is unset;
		// e.g. after setUpdateUmId with version code 7, the key is read from "um_appKey(new)7".
		sAppKey=GameUtils.getStringForKey(m_activity, settingName, "CurAppKey");
		if(sAppKey.equals(""))
		{
			sAppKey=baseAppKey;
		}
		sAppSecret=GameUtils.getStringForKey(m_activity, settingName, "CurAppSecret");
		if(sAppSecret.equals(""))
		{
			sAppSecret=baseAppSecret;
		}
		
		mAppKey=GameUtils.getStringForKey(m_activity, settingName,sAppKey);
		mAppSecret=GameUtils.getStringForKey(m_activity, settingName,sAppSecret);
		
		// Only a missing key leads to a fresh choice; the secret is not checked.
		boolean noStoredKey=mAppKey.equals("");
		try{
			if(noStoredKey)
			{
				// The far resource string picks the strategy; any other value, or a resource that
				// cannot be read, leaves mAppKey empty because the exception is swallowed.
				String umType=m_activity.getResources().getString(R.string.far);
				
				if(umType.equals("country"))
				{
					setUmId_country();
				}
				else if(umType.equals("weight"))
				{
					setUmId_weight();
				}
				else if(umType.equals("channel"))
				{
					setUmId_channel();
				}
			}
		}catch(Exception e){}
	}
	
	public static void setUmId_country()
	{
		try {
			String country=Locale.getDefault().getCountry();
			
			// The opinion resource is a JSON object keyed by country code, each entry with appKey
			// and appSecret, plus a default entry; e.g. "US" with no US entry, or one without
			// appKey, falls back to default.
			String umCountry=m_activity.getResources().getString(R.string.opinion);
			JSONObject jsonObject=new JSONObject(umCountry);
			JSONObject idObJect=GameUtils.getJSONObjectForJSONObject(jsonObject, country);
			
			mAppKey=GameUtils.getStringForJSONObject(idObJect, "appKey");
			mAppSecret=GameUtils.getStringForJSONObject(idObJect, "appSecret");
			if(mAppKey.equals(""))
			{
				JSONObject dObJect=GameUtils.getJSONObjectForJSONObject(jsonObject, "default");
				mAppKey=GameUtils.getStringForJSONObject(dObJect, "appKey");
				mAppSecret=GameUtils.getStringForJSONObject(dObJect, "appSecret");
			}
			// The chosen pair is stored under the current key names, so the next setUmId reads it
			// instead of choosing again; malformed JSON skips the store.
			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void setUmId_weight()
	{
		try {
			
			
			String umWeight=m_activity.getResources().getString(R.string.may);
			
			JSONObject jsonObject=new JSONObject(umWeight);
			JSONArray appKeyArray=GameUtils.getJSONArrayForJSONObject(jsonObject,"appKey");
			JSONArray appSecretArray=GameUtils.getJSONArrayForJSONObject(jsonObject,"appSecret");
			JSONArray weightArray=GameUtils.getJSONArrayForJSONObject(jsonObject,"weight");
			// The weight array sets the length, and missing key or secret entries become ""; e.g.
			// weights [1,3] choose the second key and secret about three times in four.
			int length=weightArray.length();
			int rateList[]=new int[length];
			String appKeyList[]=new String[length];
			String appSecretList[]=new String[length];
			for (int i = 0; i < length; i++) 
			{
				rateList[i] =GameUtils.getIntForJSONArray(weightArray, i);
				appKeyList[i]=GameUtils.getStringForJSONArray(appKeyArray, i);
				appSecretList[i]=GameUtils.getStringForJSONArray(appSecretArray, i);
			}
			int random=GameUtils.getRandomForRateArray(rateList);
			
			mAppKey=appKeyList[random];
			mAppSecret=appSecretList[random];
			
			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void setUmId_channel()
	{
		try {
			// The tracking channel selects the entry in the hesitate resource, and default is used
			// when that channel has no appKey.
			String channel=DJDBroadcastReceiver.pidOfTrack(m_activity);
			Log.v("setUmId_channel", "channel:" + channel);
			String umChannel=m_activity.getResources().getString(R.string.hesitate);
			JSONObject jsonObject=new JSONObject(umChannel);
			JSONObject idObJect=GameUtils.getJSONObjectForJSONObject(jsonObject, channel);
			
			mAppKey=GameUtils.getStringForJSONObject(idObJect, "appKey");
			mAppSecret=GameUtils.getStringForJSONObject(idObJect, "appSecret");
			if(mAppKey.equals(""))
			{
				JSONObject dObJect=GameUtils.getJSONObjectForJSONObject(jsonObject, "default");
				mAppKey=GameUtils.getStringForJSONObject(dObJect, "appKey");
				mAppSecret=GameUtils.getStringForJSONObject(dObJect, "appSecret");
			}
			GameUtils.putStringForKey(m_activity, settingName, sAppKey, mAppKey);
			GameUtils.putStringForKey(m_activity, settingName, sAppSecret, mAppSecret);
			Log.v("setUmId_channel", "mAppKey:" + mAppKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Points CurAppKey and CurAppSecret at names that include the version code, e.g. 12 gives
	 * "um_appKey(new)12", or 0 when the lookup fails; a later setUmId then finds nothing stored
	 * under the new names and chooses again.
	 */
	public static void setUpdateUmId(Activity activity)
	{
		int versioncode=0;
		try{
			PackageManager pm = activity.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(activity.getPackageName(), 0);
			
			versioncode=pinfo.versionCode;
		}catch(Exception e){}
		
		sAppKey=baseAppKey+versioncode;
		sAppSecret=baseAppSecret+versioncode;
		GameUtils.putStringForKey(activity,settingName, "CurAppKey", sAppKey);
		GameUtils.putStringForKey(activity,settingName, "CurAppSecret", sAppSecret);
	}
	
	public static String getUmAppKey()
	{
		// Loads the key from preferences when it has not been resolved yet; the secret is not
		// loaded here.
		if(mAppKey.equals(""))
		{
			sAppKey=GameUtils.getStringForKey(m_activity, settingName, "CurAppKey");
			if(sAppKey.equals(""))
			{
				sAppKey=baseAppKey;
			}
			mAppKey=GameUtils.getStringForKey(m_activity, settingName, sAppKey);
		}
		return mAppKey;
	}
	
	public static void setUmChannelAndroidVersion(Activity activity)
	{
		// Each call appends again, so calling it twice adds the suffix twice; it only has an
		// effect if it runs before polling falls back to the default.
		umDefaultChannel+="_" + Build.VERSION.RELEASE;
	}
	public static void setUmChannelScreenResolution(Activity activity)
	{
		umDefaultChannel+="_" + GameUtils.getDisplayScreenResolution(activity);
	}
	public static void setUmChannelCountry(Activity activity)
	{
		umDefaultChannel+="_" + GameUtils.getCountry();
	}
}
