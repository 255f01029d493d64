package gallatia.original.games;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtil {
	/**
	 * The keys and values of a JSON object, values as text ({"a":"x","b":2} gives a=x, b=2). Bad
	 * JSON gives an empty map.
	 */
	public static Map<String, String> getMap4Json(String json) {
		JSONObject object = GameUtils.getJSONObject(json);
		Map<String, String> map = new HashMap<String, String>();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// optString gives numbers as their text and nested objects or arrays as their JSON
			// text.
			map.put(key, object.optString(key));
		}
		return map;
	}
}
