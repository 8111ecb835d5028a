/*
 * Lists the reasons a credential can be unprovisioned, each with a numeric code and a readable
 * description.
 */
package com.norvevik.mobileaccesscore;

public enum TitaniumUnprovision {

    USER_INITIATED_LOGOUT(0,"user initiated logout"),
    CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE(1, "credential was provisioned on another device"),
    FATAL_ERROR(2, "fatal error occurred");

    private int code;
    private String description;

    TitaniumUnprovision(int aCode, String aDescription) {
        this.code = aCode;
        this.description = aDescription;
    }

    public static String getDescription(int aCode){
        TitaniumUnprovision[] values = TitaniumUnprovision.values();
        // Looks up by position in values(), which matches code for all three constants. For
        // example, getDescription(1) returns "credential was provisioned on another device", while
        // a code below 0 or above 2 throws ArrayIndexOutOfBoundsException.
        switch(values[aCode]){
            case USER_INITIATED_LOGOUT:
                return USER_INITIATED_LOGOUT.description();
            case CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE:
                return CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.description();
            case FATAL_ERROR:
                return FATAL_ERROR.description();
            default:
                return "unknown reason";
        }
    }

    public int code() {
        return this.code;
    }

    public String description() {
        return this.description;
    }

}
