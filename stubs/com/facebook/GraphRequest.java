// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/**
 * A graph request. The only edge the stand-in serves is a user's friends: executeAsync answers
 * with the friends JSON set by setFriendsJson, posted to the main looper as the real SDK's
 * callback is. That JSON is what a graph "&lt;id&gt;/friends" call returns, e.g.
 * {"data":[{"name":"Ann","id":"1"}],"summary":{"total_count":12}}; unset, the user has no
 * friends: {"data":[],"summary":{"total_count":0}}.
 */
public class GraphRequest {

	private static final String TAG = "FacebookSDK";

	private static String friendsJson;

	private final String graphPath;
	private final Callback callback;

	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	/**
	 * Token, parameters and method are ignored and any path gets the friends answer; the real SDK
	 * sends the request.
	 */
	public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.graphPath = graphPath;
		this.callback = callback;
	}

	/** Sets the friends list answered from now on (the JSON text above); null: no friends. */
	public static void setFriendsJson(String json) {
		Log.v(TAG, "GraphRequest.setFriendsJson " + json);
		friendsJson = json;
	}

	public void executeAsync() {
		Log.v(TAG, "GraphRequest.executeAsync " + graphPath);
		String json = friendsJson != null ? friendsJson : "{\"data\":[],\"summary\":{\"total_count\":0}}";
		JSONObject object;
		try {
			object = new JSONObject(json);
		} catch (Exception e) {
			object = null;
		}
		final GraphResponse response = new GraphResponse(object);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCompleted(response);
			}
		});
	}
}
