/*
 * Carries an SDK version string set after construction, or an error; sdkVersion stays null until
 * it is set.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSdkVersion extends OpenpathResponse {
    public String sdkVersion = null;

    public OpenpathSdkVersion() {
        super();
    }

    public OpenpathSdkVersion(OpenpathError error) {
        super(error);
    }
}
