// Plain stand-in for the Umeng SDK, not the real one (see README).
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/**
 * Plain stand-in for Umeng's online-config listener, not the real one: receives the online
 * config params as one JSON object.
 */
public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject data);
}
