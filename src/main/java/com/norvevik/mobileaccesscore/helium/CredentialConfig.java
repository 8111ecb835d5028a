/*
 * Reads the log level name and the cap on connected readers from JSON; a missing cap gives -1 and
 * a missing level gives null.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-credential settings the server pushes on sync.
 */
public class CredentialConfig {
    public String logLevel;
    public int androidMaxReadersConnected;

    public static CredentialConfig fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        CredentialConfig config = new CredentialConfig();
        config.logLevel = obj.optString("logLevel", null);
        config.androidMaxReadersConnected = obj.optInt("androidMaxReadersConnected", -1);
        return config;
    }
}
