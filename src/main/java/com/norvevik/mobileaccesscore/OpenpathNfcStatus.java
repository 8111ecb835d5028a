/*
 * Reports whether the device has NFC, has NFC host card emulation and has NFC switched on, or
 * instead carries an error, in which case all three flags stay false.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathNfcStatus extends OpenpathResponse {
    public boolean hasNfcFeature = false;
    public boolean hasNfcHceFeature = false;
    public boolean isNfcEnabled = false;

    public OpenpathNfcStatus(boolean hasNfcFeature, boolean hasNfcHceFeature, boolean isNfcEnabled) {
        super();
        this.hasNfcFeature = hasNfcFeature;
        this.hasNfcHceFeature = hasNfcHceFeature;
        this.isNfcEnabled = isNfcEnabled;
    }

    public OpenpathNfcStatus(OpenpathError error) {
        super(error);
    }
}
