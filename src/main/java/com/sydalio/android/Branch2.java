/*
 * Holds a branch's id, name and appId as public fields and converts them to and from a flat JSON
 * object with those three keys, where fromJson rebuilds what toJson wrote.
 */
package com.sydalio.android;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain object model for a branch, serialized as JSON
 */
public class Branch2 {

	public String id;
	public String name;
	public String appId;

	public Branch2(String id, String name, String appId) {
		this.id = id;
		this.name = name;
		this.appId = appId;
	}

	@Nullable
	public static Branch2 fromJson(@Nullable String json){
		if (json == null) {
			return null;
		}
		// Stays null if the text is not a JSON object, so malformed input returns null just as
		// null input does.
		Branch2 branch2 = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			// optString gives an empty string for a missing key, so a partial object still builds
			// a Branch2.
			String id = jsonObject.optString("id");
			String name = jsonObject.optString("name");
			String appId = jsonObject.optString("appId");
			branch2 = new Branch2(id, name, appId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return branch2;
	}

	public String toJson() {
		try {
			JSONObject obj = new JSONObject();
			// JSONObject.put removes the key when the value is null, so a null field reads back
			// through fromJson as an empty string.
			obj.put("id", id);
			obj.put("name", name);
			obj.put("appId", appId);
			return obj.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
