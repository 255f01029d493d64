/*
 * Holds static entry points for once-a-day checks, rating prompts and store pages, all working
 * through the shared activity field, which must be set first. Dialog methods hand a dialog task to
 * activity.runOnUiThread, and the confirm buttons of those dialogs call back into evaluateGame.
 * State lives in GameUtils keys: year, month and day per type, plus evaluateNum and
 * isEvaluateFinished.
 */
package gallatia.original.games;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Calendar;
import java.util.List;

public class GameHelper {
	
	public static Activity activity;
	public static int mainPid = 0;
	
	public static String getStringForId(int id)
	{
		// This reads through AdManager.activity, not the activity field, so that one must be set.
		return (String) AdManager.activity.getResources().getText(id);
	}
	
	public static boolean isOneDayOnce(String sType)
	{
		boolean b = false;
		Calendar c = Calendar.getInstance();
		int newYear = c.get(Calendar.YEAR);
		int newMonth = c.get(Calendar.MONTH);
		int newDay = c.get(Calendar.DAY_OF_MONTH);
		
		int oldYear = GameUtils.getIntForKey(sType+"year");
		// A stored year of 0 means the type was never checked before, so the current date is saved
		// and true is returned.
		if (oldYear == 0)
		{
			GameUtils.putIntForKey(sType+"year", newYear);
			GameUtils.putIntForKey(sType+"month", newMonth);
			GameUtils.putIntForKey(sType+"day", newDay);
			b = true;
		}
		else
		{
			int oldMonth = GameUtils.getIntForKey(sType+"month");
			int oldDay = GameUtils.getIntForKey(sType+"day");
			// Fields are compared in order: year, then month, then day. For example, a stored
			// month 2, day 28 against month 3, day 1 passes on the month. The same date or an
			// earlier one returns false and saves nothing.
			if (newYear > oldYear){
				GameUtils.putIntForKey(sType+"year", newYear);
				GameUtils.putIntForKey(sType+"month", newMonth);
				GameUtils.putIntForKey(sType+"day", newDay);
				b = true;
			}
			else if (newYear == oldYear && newMonth > oldMonth){
				GameUtils.putIntForKey(sType+"year", newYear);
				GameUtils.putIntForKey(sType+"month", newMonth);
				GameUtils.putIntForKey(sType+"day", newDay);
				b = true;
			}
			else if (newYear == oldYear && newMonth == oldMonth && newDay > oldDay){
				GameUtils.putIntForKey(sType+"year", newYear);
				GameUtils.putIntForKey(sType+"month", newMonth);
				GameUtils.putIntForKey(sType+"day", newDay);
				b = true;
			}
		}
		return b;
	}
	public static void evaluateDialog()
	{
		activity.runOnUiThread(new EvaluateDialogTask());
	}	
	public static void evaluateDialog(int intervalNum)
	{
		// After a confirm button sets isEvaluateFinished, calls neither count nor show anything.
		boolean isEvaluateFinished = GameUtils.getBooleanForKey("isEvaluateFinished");
		if (!isEvaluateFinished){
			int num = GameUtils.getIntForKey("evaluateNum");
			num++;
			GameUtils.putIntForKey("evaluateNum", num);
			// With intervalNum 3, the first three calls store 1 to 3; the fourth stores 4, shows
			// the reminder and resets to 0.
			if (num > intervalNum){
				GameUtils.putIntForKey("evaluateNum", 0);
				activity.runOnUiThread(new EvaluateReminderDialogTask());
			}
		}
	}
	public static void evaluateGame()
	{
		String appPackageName = activity.getPackageName();
		try 
		{
			Intent launchIntent;
			PackageManager pManager = activity.getPackageManager();
			// When the store app is missing this returns null, and the resulting exception, like a
			// failed start, sends control to the web-page fallback.
			launchIntent = pManager.getLaunchIntentForPackage("com.android.vending");
			ComponentName comp = new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
			launchIntent.setComponent(comp);
			launchIntent.setData(Uri.parse("market://details?id=" + appPackageName));
			activity.startActivity(launchIntent);
														
		} catch (Exception anfe) 
		{
			// This fallback start is not guarded, so a failure here reaches the caller.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}
	public static void evaluateGame_samsung()
	{
		Intent intent = new Intent();
		intent.setData(Uri.parse("samsungapps://ProductDetail/" + activity.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		try {
			// Ignored when no store app handles the link.
			activity.startActivity(intent);
		}
		catch(Exception e){
		}
	}
	public static void evaluateGame_tStone()
	{
		// The first installed package whose name contains the given string gets the product page
		// directly; that start is not guarded, and the method then returns.
		List<ApplicationInfo> app_l = activity.getPackageManager().getInstalledApplications(0);
		int nSize = app_l.size();
		for (int i = 0; i < nSize; i++){
			ApplicationInfo ai = app_l.get(i);
			if(ai.packageName.indexOf("com.skt.skaf.A000Z00040") == -1){   
				continue;
			}
			Intent intent = new Intent();
		    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    intent.setClassName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
		    intent.setAction("COLLAB_ACTION");
		    intent.putExtra("com.skt.skaf.COL.URI", "PRODUCT_VIEW/00000123456/0".getBytes());		    
		    intent.putExtra("com.skt.skaf.COL.REQUESTER", "0000656389");
		   
		    activity.startActivity(intent);
		    return;
		}
		//跳转到下载页面
		Uri uri = Uri.parse("http://tsto.re/0000656389");
		// This is reached only when no package matched, and a failure to open the link is ignored.
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToMarket);
		}
		catch(Exception e){
		}
	}
	public static void showAdDeclare()
	{
		activity.runOnUiThread(new AdDeclareDialogTask());
	}
}
