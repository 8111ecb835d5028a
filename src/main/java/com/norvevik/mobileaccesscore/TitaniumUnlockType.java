package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.Map;

public enum TitaniumUnlockType {

    //identifiers of unlock types that are logged
    //any new type added here must also be added in isLoggable below.
    IN_APP("in_app"),
    TOUCH("touch"),
    AUTO("auto");

    private String type; //short string code

    TitaniumUnlockType(String aType) {
        this.type = aType;
    }

    /**
     * @return short string code of the unlock type
     */
    public String type() {
        return this.type;
    }

    /**
     * @param unlockType string code of the unlock type to check
     * @return true if the unlock type is loggable, false otherwise
     */
    public static boolean isLoggable(String unlockType) {
        boolean isLoggable = false;
        try {
            // Null or an unrecognised code returns false; lookup is an exact, case-sensitive match
            // on the short code.
            if (unlockType != null && ENUM_MAP.containsKey(unlockType)) {
                switch (ENUM_MAP.get(unlockType)) {
                    case IN_APP:
                    case TOUCH:
                    case AUTO:
                        isLoggable = true;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception exception) {
            // Any exception during lookup is logged and reported as not loggable.
            OpenpathLogging.e("error checking if loggable", exception);
        }
        return isLoggable;
    }

    //Build a map for reverse search i.e. string code -> unlockType
    private static final Map<String, TitaniumUnlockType> ENUM_MAP;

    static {
        // Runs after all constants are constructed, so values() is complete; a duplicate code
        // would overwrite the earlier constant.
        Map<String, TitaniumUnlockType> map = new HashMap<String, TitaniumUnlockType>();
        for (TitaniumUnlockType logoutReason : TitaniumUnlockType.values())
            map.put(logoutReason.type, logoutReason);
        ENUM_MAP = map;
    }
}
