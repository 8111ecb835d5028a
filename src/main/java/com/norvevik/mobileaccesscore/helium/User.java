package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Openpath user a credential belongs to, as Helium returns it.
 */
public class User {
    public int id;
    public String opal;
    public String email;

    public static User fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        User user = new User();
        user.id = obj.optInt("id", -1);
        user.opal = obj.getString("opal");
        user.email = obj.optString("email", null);
        return user;
    }
}
