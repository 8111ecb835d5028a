package com.norvevik.mobileaccesscore;

/**
 * An error reported by the SDK: a code, the US-locale message, the localized message and the cause.
 */
public class OpenpathError {
    public String code = null;
    public String message = null;
    public String localizedMessage = null;
    public Exception exception = null;

    public OpenpathError(String code, String message, String localizedMessage, Exception exception) {
        this.code = code;
        this.message = message;
        this.localizedMessage = localizedMessage;
        this.exception = exception;
    }
}
