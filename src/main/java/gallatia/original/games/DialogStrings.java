/*
 * Dialog texts kept as static strings that read as empty until init copies them from the
 * activity's string resources, so dialogs built before init show blank text.
 */
package gallatia.original.games;

import android.app.Activity;

/**
 * The one holder of dialog texts, filled from string resources by init.
 */
public class DialogStrings {
	/**
	 * GameData's store dialog uses prompt as its title and confirm and cancel as its button
	 * labels.
	 */
	public static String prompt = "";
	public static String confirm = "";
	public static String cancel = "";
	public static String promptContent = "";
	public static String helpUs = "";
	public static String closeAd = "";
	public static String adDeclare = "";
	public static String evaluateContent = "";
	public static String fbReward = "";
	public static String cbAwardPrefix = "";
	public static String cbHasPrefix = "";
	public static String cbNoHasSuffix = "";
	/**
	 * The message of GameData.showUpdateVersionDialog.
	 */
	public static String updateVersion = "";
	/**
	 * The message of the dialog opened by GameData.checkQiangTuiUpgrade.
	 */
	public static String qiangTui = "";

	/**
	 * Each call overwrites every field with the resource text for the activity's current locale.
	 */
	public static void init(Activity activity) {
		prompt = activity.getString(R.string.dialog_prompt);
		confirm = activity.getString(R.string.dialog_confirm);
		cancel = activity.getString(R.string.dialog_cancel);
		promptContent = activity.getString(R.string.dialog_prompt_content);
		helpUs = activity.getString(R.string.dialog_help_us);
		closeAd = activity.getString(R.string.dialog_close_ad);
		adDeclare = activity.getString(R.string.dialog_ad_declare);
		evaluateContent = activity.getString(R.string.dialog_evaluate_content);
		fbReward = activity.getString(R.string.dialog_fb_reward);
		cbAwardPrefix = activity.getString(R.string.dialog_cb_award_prefix);
		cbHasPrefix = activity.getString(R.string.dialog_cb_has_prefix);
		cbNoHasSuffix = activity.getString(R.string.dialog_cb_no_has_suffix);
		updateVersion = activity.getString(R.string.dialog_update_version);
		qiangTui = activity.getString(R.string.dialog_qiangtui);
	}
}
