package com.norvevik.mobileaccesscore;

/**
 * One permission the SDK needs ("location", "microphone", "bluetooth"): 1 granted, -1 not granted.
 */
public class OpenpathAuthorizationStatus {
    public String type;
    public int status;

    public OpenpathAuthorizationStatus(String type, int status) {
        this.type = type;
        this.status = status;
    }
}
