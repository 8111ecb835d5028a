/*
 * Holds one lockdown plan's identity, ordinal, active state with its two dates, and the user's
 * trigger and revert rights. toJSON serialises these fields into a JSONObject.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * A lockdown plan of the user's org, with what the user may do with it.
 */
public class OpenpathLockdownPlan {
    public int id;
    public String name;
    public String opal;
    public int ordinal;
    public boolean isActive;
    public Date activeUntil;
    public Date stateChangedAt;
    public boolean canTrigger;
    public boolean canRevert;

    public OpenpathLockdownPlan(int id, String name, String opal, int ordinal, boolean isActive, Date activeUntil,
                                Date stateChangedAt, boolean canTrigger, boolean canRevert) {
        this.id = id;
        this.name = name;
        this.opal = opal;
        this.ordinal = ordinal;
        this.isActive = isActive;
        this.activeUntil = activeUntil;
        this.stateChangedAt = stateChangedAt;
        this.canTrigger = canTrigger;
        this.canRevert = canRevert;
    }

    /**
     * Keys match field names. A null name or opal leaves that key out, because org.json's put
     * removes a key given null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("name", name);
        obj.put("opal", opal);
        obj.put("ordinal", ordinal);
        obj.put("isActive", isActive);
        // Dates are written as epoch milliseconds. A null date is written as explicit JSON null,
        // so both date keys are always present.
        obj.put("activeUntil", activeUntil != null ? activeUntil.getTime() : JSONObject.NULL);
        obj.put("stateChangedAt", stateChangedAt != null ? stateChangedAt.getTime() : JSONObject.NULL);
        obj.put("canTrigger", canTrigger);
        obj.put("canRevert", canRevert);
        return obj;
    }
}
