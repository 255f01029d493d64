/*
 * Builds GET request URLs for the ad host's account, ad-position, gateway, level-update and
 * level-data endpoints by appending a query string to fixed base addresses. Three builders return
 * a two-element array that carries the same query on a first host and a second host. The
 * level-update builder returns a single string, and the level-data builder returns a one-element
 * array. The gateway-style builders pack their fields into a JSON object that is sent as the data
 * parameter, optionally passed through GameUtils.getStringForEncrypt. Arguments are concatenated
 * as given, so callers must supply values that already fit in a query string.
 */
package gallatia.original.games;

import org.json.JSONObject;

public class AdServerUrls {
	// マルチドメイン

	private static String mUrl = "http://ads.adhost.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mUrl2 = "http://ads2.adhost.example/sdkaccount/wwwsdk/getaccount.php";

	private static String mAdWeightUrl = "http://ads.adhost.example/sdkaccount/wwwsdk/getadpos.php";
	private static String mAdWeightUrl2 = "http://ads2.adhost.example/sdkaccount/wwwsdk/getadpos.php";

	private static String mAdIdUrl = "http://ads.adhost.example/sdkaccount/wwwsdk/gateway.php";
	private static String mAdIdUrl2 = "http://ads2.adhost.example/sdkaccount/wwwsdk/gateway.php";

	private static String mLevelUpdateUrl = "http://update.adhost.example/sdkaccount/wwwsdk/gateway.php";

	private static String mLevelDataUrl = "http://ads2.adhost.example/appfloor/selfpush/gameframe/www/wwwroot/saveFloorMes.php";

	public static String[] getUrlListFromParameter(String packName,
			String userId, int isFirst) {
		// For packName "a.b", userId "u1" and isFirst 1, the query is
		// "?packName=a.b&uuid=u1&isFirst=1", and it is appended unchanged to both hosts.
		String parameter = "?packName=" + packName + "&uuid=" + userId
				+ "&isFirst=" + isFirst;
		String Urls[] = new String[2];
		Urls[0] = mUrl + parameter;
		Urls[1] = mUrl2 + parameter;
		return Urls;
	}

	public static String[] getAdWeightUrlListFromParameter(String packname,
			String xmlName, int version) {
		String parameter = "?appPackname=" + packname + "&packname=" + xmlName
				+ "&version=" + version;
		String Urls[] = new String[2];
		Urls[0] = mAdWeightUrl + parameter;
		Urls[1] = mAdWeightUrl2 + parameter;
		return Urls;
	}

	/**
	 * uuid、広告id対応
	 */
	public static String[] getAdIdUrlListFromParameter(String packname,
			String uuid, int version, boolean isEncrypt) {
		JSONObject data = new JSONObject();
		try {
			data.put("packname", packname);
			data.put("uuid", uuid);
			data.put("version", version);
		} catch (Exception e) {
		}
		// The plain form sends act=100 and adds test=1. Only the isEncrypt path drops the test
		// flag and passes both act and data through GameUtils.
		String sAct = "100";
		String sData = data.toString();
		String sTest = "&test=1";
		if (isEncrypt) {
			sAct = GameUtils.getStringForEncrypt(sAct);
			sData = GameUtils.getStringForEncrypt(sData);
			sTest = "";
		}
		String parameter = "?act=" + sAct + "&data=" + sData + sTest;
		String Urls[] = new String[2];
		Urls[0] = mAdIdUrl + parameter;
		Urls[1] = mAdIdUrl2 + parameter;
		return Urls;
	}

	/**
	 * レベル更新確認用のUrl（packname、md5）
	 */
	public static String getLevelUpdateUrlFromParameter(String packname,
			String md5, boolean isEncrypt) {
		JSONObject data = new JSONObject();
		try {
			data.put("packname", packname);
			data.put("md5", md5);
		} catch (Exception e) {
		}
		// Uses the same act/data/test scheme as the ad-id builder, but with act 101, an md5 field
		// in place of uuid and version, and only the update host.
		String sAct = "101";
		String sData = data.toString();
		String sTest = "&test=1";
		if (isEncrypt) {
			sAct = GameUtils.getStringForEncrypt(sAct);
			sData = GameUtils.getStringForEncrypt(sData);
			sTest = "";
		}
		String parameter = "?act=" + sAct + "&data=" + sData + sTest;
		String Url = mLevelUpdateUrl + parameter;
		return Url;
	}

	public static String[] getLevelDataUrlListFromParameter(String packname,
			String level) {
		// level is appended raw after "&", so it must already be a key=value fragment; packname
		// "p" and level "lv=3" give "...saveFloorMes.php?packname=p&lv=3".
		String parameter = "?packname=" + packname + "&" + level;
		String Urls[] = new String[1];
		Urls[0] = mLevelDataUrl + parameter;
		return Urls;
	}

	private static void log_v(String tag, String message) {
	}

}
