package com.norvevik.mobileaccesscore;

/**
 * Base of every reply the SDK hands to the event handler; error is null on success.
 */
public class OpenpathResponse {
    public OpenpathError error = null;

    public OpenpathResponse() {
    }

    public OpenpathResponse(OpenpathError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
