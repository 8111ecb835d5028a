/*
 * Checked exception carrying only a message, for failures tied to the terms of use.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathTermsOfUseException extends Exception {
    public OpenpathTermsOfUseException(String message) {
        super(message);
    }
}
