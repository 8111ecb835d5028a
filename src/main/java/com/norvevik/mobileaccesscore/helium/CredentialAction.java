/*
 * Parses one action or an array of them from JSON: its id, the action type id, the requesting
 * identity and a reason. Missing ids in the action and its type become -1, and the type and
 * identity holders are always created, so callers never see them as null.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An action an administrator asked of this credential (e.g. type 1: send an automated feedback report).
 */
public class CredentialAction {
    public int id;
    public CredentialActionType credentialActionType;
    public Identity requestedByIdentity;
    public String reason;

    public static class CredentialActionType {
        public int id;
    }

    public static class Identity {
        public int id;
        public String email;
    }

    public static CredentialAction fromJson(JSONObject obj) throws JSONException {
        CredentialAction action = new CredentialAction();
        action.id = obj.optInt("id", -1);
        action.credentialActionType = new CredentialActionType();
        JSONObject type = obj.optJSONObject("credentialActionType");
        action.credentialActionType.id = type != null ? type.optInt("id", -1) : -1;
        // Without a requestedByIdentity object this holder keeps id 0, not -1, and a null email.
        action.requestedByIdentity = new Identity();
        JSONObject identity = obj.optJSONObject("requestedByIdentity");
        if (identity != null) {
            action.requestedByIdentity.id = identity.optInt("id", -1);
            action.requestedByIdentity.email = identity.optString("email", null);
        }
        // isNull is true for both a missing key and a JSON null, and each maps to a Java null.
        action.reason = obj.isNull("reason") ? null : obj.optString("reason", null);
        return action;
    }

    public static CredentialAction[] fromJsonArray(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        CredentialAction[] actions = new CredentialAction[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws if any element is not an object, which fails the whole array.
            actions[i] = fromJson(array.getJSONObject(i));
        }
        return actions;
    }
}
