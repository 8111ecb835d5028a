/* Stand-in for AWS CloudWatch Logs (aws-android-sdk-logs is not served by the registry; the log service cannot be reached): only the members the Openpath core calls. */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSequenceTokenException extends AmazonServiceException {
    private String expectedSequenceToken;

    public InvalidSequenceTokenException(String message) {
        super(message);
    }

    public String getExpectedSequenceToken() {
        return expectedSequenceToken;
    }
}
