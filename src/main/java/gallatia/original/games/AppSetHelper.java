/*
 * Keeps string sets and per-position ad counters in the GameUtils key-value store, with each entry
 * addressed by an argument plus a fixed suffix. addPositionClickSet and addPositionDownloadSet
 * register a position in key_adPositionSet and bump its "_click" or "_download" counter.
 * getJSONArrayForPositionSet later turns those counters into a report and resets them. The time
 * helpers stamp key+"_time", and later compare that stamp with the clock.
 */
package gallatia.original.games;

import java.util.Date;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppSetHelper 
{
	public static String key_waitAppSet = "cb_waitAppSet";
	public static String key_waitAppSetFb = "fb_waitAppSet";
	public static String key_adPositionSet = "cb_adPositionClickSet";
	public static Set<String> getAppSet(String set)
	{
		return GameUtils.getStringSetForKey(set);
	}
	//清空所有
	public static void removeAllForAppSet(String set)
	{
		GameUtils.putStringSetForKey(set, null);
	}
	//删除置顶app 
	public static void removePackNameForAppSet(String set, String packName)
	{
		Set<String> appSet = GameUtils.getStringSetForKey(set);
		// Removing an absent name leaves the contents unchanged, but the set is still written
		// back.
		appSet.remove(packName);
		GameUtils.putStringSetForKey(set, appSet);
	}
	//添加置顶app
	public static void addPackNameForAppSet(String set, String packName)
	{
		Set<String> appSet = GameUtils.getStringSetForKey(set);
		appSet.add(packName);
		GameUtils.putStringSetForKey(set, appSet);
	}
	//获得上报json
	public static JSONArray getJSONArrayForPositionSet()
	{
		JSONArray array = new JSONArray();
		try 
		{
			Set<String> set = GameUtils.getStringSetForKey(key_adPositionSet);
			//遍历当前set
			for (String tag : set)
			{
				JSONObject object = new JSONObject();
				object.put("tag", tag);
				GameUtils.log_v("tao", "tag:"+object.toString());
				//读取tag对应点击和下载次数 存到json
				int clickNum = GameUtils.getIntForKey(tag+"_click");
				// Each counter is zeroed as soon as it is read, so an event is reported once:
				// three clicks give a "view" of 3 here and 0 in the next report.
				GameUtils.putIntForKey(tag+"_click", 0);
				object.put("view", clickNum);
				
				GameUtils.log_v("tao", "view:"+object.toString());
				
				int downloadNum = GameUtils.getIntForKey(tag+"_download");
				GameUtils.putIntForKey(tag+"_download", 0);
				object.put("download", downloadNum);
				
				GameUtils.log_v("tao", "download:"+object.toString());
				
				//存到json
				array.put(object);	
				
				GameUtils.log_v("tao", "array:"+array.toString());
			}
			//清空当前set
			GameUtils.putStringSetForKey(key_adPositionSet, null);
		}
		catch (Exception e)
		{
			// An exception ends the loop early: the objects already built are returned and
			// counters already read stay zeroed, but the set is not cleared.
			e.printStackTrace();
		}
		//返回json
		return array;
	}
	//点击后添加
	public static void addPositionClickSet(String position)
	{
		// A position already in the set is not added twice, while its counter below still grows on
		// every call.
		Set<String> appSet = GameUtils.getStringSetForKey(key_adPositionSet);
		appSet.add(position);
		GameUtils.putStringSetForKey(key_adPositionSet, appSet);
		
		int positionNum = GameUtils.getIntForKey(position+"_click");
		GameUtils.putIntForKey(position+"_click", ++positionNum);
		GameUtils.log_v("tao", "点击chartboot次数:"+positionNum);
	}
	public static void addPositionDownloadSet(String position)
	{
		Set<String> appSet = GameUtils.getStringSetForKey(key_adPositionSet);
		appSet.add(position);
		GameUtils.putStringSetForKey(key_adPositionSet, appSet);
		
		int positionNum = GameUtils.getIntForKey(position+"_download");
		GameUtils.putIntForKey(position+"_download", ++positionNum);
		GameUtils.log_v("tao", "下载chartboot次数:"+positionNum);
	}
	public static void putTimeForApp(String packName)
	{
		Date d = new Date();
		// Stores whole hours since the epoch, while putTimeForString stores seconds under the same
		// key+"_time" form, so the two must not share a key.
		long longtime = d.getTime()/(1000*3600);
		GameUtils.putLongForKey(packName+"_time", longtime);
	}
	public static boolean isOverdueForApp(String packName)
	{
		Date d = new Date();
		long newtime = d.getTime()/(1000*3600);
		long oldtime = GameUtils.getLongForKey(packName+"_time");
		// With a stored 100, a current hour of 113 gives 13 > 12, which is overdue; 112 is not. A
		// stored hour later than now also counts as overdue.
		if(newtime - oldtime > 12 || newtime < oldtime)
			return true;
		else
			return false;
	}
	public static void putTimeForString(String key)
	{
		Date d = new Date();
		long longtime = d.getTime()/(1000);
		GameUtils.putLongForKey(key+"_time", longtime);
	}
	public static boolean isOverdueForString(String key, int sec)
	{
		Date d = new Date();
		long newtime = d.getTime()/(1000);
		long oldtime = GameUtils.getLongForKey(key+"_time");
		
		GameUtils.log_v("tao", "key:"+key+"时间间隔:"+(newtime - oldtime));
		// The test is strict: with sec 60 and a stored 1000, 1060 is not overdue and 1061 is.
		if(newtime - oldtime > sec || newtime < oldtime)
			return true;
		else
			return false;
	}
	public static void putAwardNumForApp(String packName, int num)
	{
		GameUtils.putIntForKey(packName+"_awardNum", num);
	}
	public static int getAwardNumForApp(String packName)
	{
		return GameUtils.getIntForKey(packName+"_awardNum");
	}
	public static void putAwardDescribeForApp(String packName, String describe)
	{
		GameUtils.putStringForKey(packName+"_awardDescribe", describe);
	}
	public static String getAwardDescribeForApp(String packName)
	{
		return GameUtils.getStringForKey(packName+"_awardDescribe");
	}
	//是否置顶
	public static Boolean isPackNameForAppSet(String set, String packName)
	{
		Set<String> appSet = GameUtils.getStringSetForKey(set);
		// A missing set gives false; a null packName never equals an entry.
		if (appSet != null)
		{
			for (String app : appSet)
			{
				if (app.equals(packName))
					return true;
			}
		}
		return false;
	}
}
