package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Openpath environment (prod, dev, ...) a user was provisioned in.
 */
public class Environment {
    public String name;

    public static Environment fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        Environment environment = new Environment();
        environment.name = obj.optString("name", null);
        return environment;
    }
}
