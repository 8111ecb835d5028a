/*
 * Holds the scheduled access flags for one item, identified by id and type, and renders them as
 * JSON or as a readable string.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathItemState {
    /**
     * Fields are public and mutable, so a holder can change them after toJson or toString has
     * produced its output.
     */
    public int itemId;
    public String itemType;
    public boolean isScheduledUnlocked;
    public boolean isScheduledNoAccess;
    public boolean isScheduledRemoteUnlockAllowed;
    public boolean isScheduledTouchAllowed;
    public boolean isScheduledOverrideAllowed;
    public boolean isScheduledAvailableRevert;

    /**
     * Arguments map one to one onto fields in declaration order, so the six booleans must be
     * passed in exactly this order; swapping two of them still compiles.
     */
    public OpenpathItemState(int itemId, String itemType, boolean isScheduledUnlocked, boolean isScheduledNoAccess, boolean isScheduledRemoteUnlockAllowed, boolean isScheduledTouchAllowed, boolean isScheduledOverrideAllowed, boolean isScheduledAvailableRevert) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.isScheduledUnlocked = isScheduledUnlocked;
        this.isScheduledNoAccess = isScheduledNoAccess;
        this.isScheduledRemoteUnlockAllowed = isScheduledRemoteUnlockAllowed;
        this.isScheduledTouchAllowed = isScheduledTouchAllowed;
        this.isScheduledOverrideAllowed = isScheduledOverrideAllowed;
        this.isScheduledAvailableRevert = isScheduledAvailableRevert;
    }

    /**
     * Each key equals its field name; a null itemType leaves that key out, because JSONObject.put
     * with a null value removes the mapping.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("itemId", itemId);
        json.put("itemType", itemType);
        json.put("isScheduledUnlocked", isScheduledUnlocked);
        json.put("isScheduledNoAccess", isScheduledNoAccess);
        json.put("isScheduledRemoteUnlockAllowed", isScheduledRemoteUnlockAllowed);
        json.put("isScheduledTouchAllowed", isScheduledTouchAllowed);
        json.put("isScheduledOverrideAllowed", isScheduledOverrideAllowed);
        json.put("isScheduledAvailableRevert", isScheduledAvailableRevert);
        return json;
    }

    @Override
    public String toString() {
        return "OpenpathItemState{" +
                "itemId=" + itemId +
                ", itemType='" + itemType + '\'' +
                ", isScheduledUnlocked=" + isScheduledUnlocked +
                ", isScheduledNoAccess=" + isScheduledNoAccess +
                ", isScheduledRemoteUnlockAllowed=" + isScheduledRemoteUnlockAllowed +
                ", isScheduledTouchAllowed=" + isScheduledTouchAllowed +
                ", isScheduledOverrideAllowed=" + isScheduledOverrideAllowed +
                ", isScheduledAvailableRevert=" + isScheduledAvailableRevert +
                '}';
    }
}
