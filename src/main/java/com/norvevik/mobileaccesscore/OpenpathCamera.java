/*
 * Builds a camera record from a JSON object string.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A camera attached to an entry.
 */
public class OpenpathCamera {
    public int id;
    public String name;

    public static OpenpathCamera fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        OpenpathCamera camera = new OpenpathCamera();
        // getInt throws JSONException when id is missing or not convertible to an int, so parsing
        // fails instead of defaulting to 0.
        camera.id = obj.getInt("id");
        // A missing name stays null through the null fallback.
        camera.name = obj.optString("name", null);
        return camera;
    }
}
