/*
 * Maps permission name strings to enum constants and returns UNSUPPORTED for null or unknown
 * names.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.Map;

public enum TitaniumPermission {
    LOCATION("location"),
    BACKGROUND_LOCATION("background_location"),
    MICROPHONE("microphone"),
    BLUETOOTH("bluetooth"),
    NOTIFICATION("notification"),
    UNSUPPORTED("unsupported");

    private String permission;

    private static final Map<String, TitaniumPermission> ENUM_MAP;

    TitaniumPermission(String permission) {
        this.permission = permission;
    }

    static {
        // The map is filled once at class load from each constant's string, so lookups are exact
        // and case-sensitive: "location" gives LOCATION, while "Location" gives UNSUPPORTED.
        Map<String, TitaniumPermission> map = new HashMap<>();
        for (TitaniumPermission instance : TitaniumPermission.values()) {
            map.put(instance.permission, instance);
        }
        ENUM_MAP = map;
    }

    public static TitaniumPermission stringToPermission(String permission) {
        return (permission != null && ENUM_MAP.containsKey(permission))
            ? ENUM_MAP.get(permission)
            : UNSUPPORTED;
    }

}
