/*
 * Parses a credential's id, opal and the modelName inside its credentialType object. Missing
 * fields give id -1 and null strings; only unparsable JSON throws.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's mobile credential as Helium returns it.
 */
public class Credential {
    public int id;
    public String opal;
    public String credentialType;

    public static Credential fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        Credential credential = new Credential();
        credential.id = obj.optInt("id", -1);
        credential.opal = obj.optString("opal", null);
        JSONObject type = obj.optJSONObject("credentialType");
        credential.credentialType = type != null ? type.optString("modelName", null) : null;
        return credential;
    }
}
