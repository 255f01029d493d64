// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

import org.json.JSONObject;

/** A graph answer: its JSON object (null when the answer was not a JSON object). */
public class GraphResponse {

	private final JSONObject jsonObject;

	GraphResponse(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJSONObject() {
		return jsonObject;
	}

	@Override
	public String toString() {
		return "{Response: graphObject: " + jsonObject + "}";
	}
}
