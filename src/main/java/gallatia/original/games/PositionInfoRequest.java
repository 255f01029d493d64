/*
 * Sends the package name and the position set from AppSetHelper as one JSON object to the server
 * URL built for request code 101, then closes the response stream without reading it. It makes a
 * blocking network call, so it belongs off the UI thread; any failure is printed and dropped.
 */
package gallatia.original.games;

import org.json.JSONArray;
import org.json.JSONObject;

class PositionInfoRequest implements Runnable {

	@Override
	public void run() {
		try {
			JSONObject data = new JSONObject();
			data.put("packname", AdManager.activity.getPackageName());
			JSONArray info = AppSetHelper.getJSONArrayForPositionSet();
			GameUtils.log_v("tao", "info:" + info.toString());
			data.put("info", info);
			String url = ServerUrls.getUrlFromParameter(101, data);
			GameUtils.log_v("tao", "101请求url:" + url);
			GameUtils.getInputStreamFromUrl(url).close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
