/*
 * Holds a user's remote-unlock and override permissions with their cloud keys, and turns them to
 * and from JSON. toJson writes each key's five fields inside a cloudKeys array, and fromJson reads
 * that same shape back, so the two must change together. Equality and hash both compare the
 * serialized JSON text, so two settings are equal only when their flags and their keys, field by
 * field and in order, match.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class OpenpathUserSettings {
    public boolean hasRemoteUnlock;
    public boolean isOverrideAllowed;
    public ArrayList<CloudKey> cloudKeys;

    public OpenpathUserSettings(boolean hasRemoteUnlock, boolean isOverrideAllowed, ArrayList<CloudKey> cloudKeys) {
        this.hasRemoteUnlock = hasRemoteUnlock;
        this.isOverrideAllowed = isOverrideAllowed;
        this.cloudKeys = cloudKeys;
    }

    // the stored form, kept under "op-user-settings<opal>"
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("hasRemoteUnlock", hasRemoteUnlock);
            json.put("isOverrideAllowed", isOverrideAllowed);
            JSONArray keys = new JSONArray();
            // A null key list is written as an empty array, so after a round trip it reads back as
            // an empty list, not null.
            if (cloudKeys != null) {
                for (CloudKey key : cloudKeys) {
                    keys.put(new JSONObject()
                            .put("id", key.id)
                            .put("name", key.name)
                            .put("startDateSecs", key.startDateSecs)
                            .put("endDateSecs", key.endDateSecs)
                            .put("maxDurationSeconds", key.maxDurationSeconds));
                }
            }
            json.put("cloudKeys", keys);
        } catch (JSONException e) {
            OpenpathLogging.e("error writing user settings", e);
        }
        return json;
    }

    // null for an empty or unreadable string
    public static OpenpathUserSettings fromJson(String jsonString) {
        if (jsonString == null || jsonString.isEmpty()) return null;
        try {
            JSONObject json = new JSONObject(jsonString);
            ArrayList<CloudKey> cloudKeys = new ArrayList<>();
            // A missing array gives an empty list, but a key lacking id or any of the three times
            // makes getInt or getLong throw, and the whole read returns null.
            JSONArray keys = json.optJSONArray("cloudKeys");
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    JSONObject key = keys.getJSONObject(i);
                    cloudKeys.add(new CloudKey(key.getInt("id"), key.optString("name", null), key.getLong("startDateSecs"),
                            key.getLong("endDateSecs"), key.getLong("maxDurationSeconds")));
                }
            }
            // Missing flags read as false; a key's missing name reads as null.
            return new OpenpathUserSettings(json.optBoolean("hasRemoteUnlock"), json.optBoolean("isOverrideAllowed"), cloudKeys);
        } catch (JSONException e) {
            OpenpathLogging.e("error reading user settings", e);
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Key order in cloudKeys counts: the same keys in a different order compare unequal.
        return other instanceof OpenpathUserSettings && toJson().toString().equals(((OpenpathUserSettings) other).toJson().toString());
    }

    @Override
    public int hashCode() {
        return toJson().toString().hashCode();
    }
}
