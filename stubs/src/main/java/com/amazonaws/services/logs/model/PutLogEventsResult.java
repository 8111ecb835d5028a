/* Stand-in for AWS CloudWatch Logs (aws-android-sdk-logs is not served by the registry; the log service cannot be reached): only the members the Openpath core calls. */
package com.amazonaws.services.logs.model;

public class PutLogEventsResult {
    private String nextSequenceToken;

    public String getNextSequenceToken() {
        return nextSequenceToken;
    }
}
