/* Stand-in for AWS CloudWatch Logs (aws-android-sdk-logs is not served by the registry; the log service cannot be reached): only the members the Openpath core calls. */
package com.amazonaws.services.logs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

public class AmazonCloudWatchLogsClient {
    private final AWSCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    // there is no log service to send to
    public PutLogEventsResult putLogEvents(PutLogEventsRequest request) {
        throw new AmazonClientException("CloudWatch Logs cannot be reached from this build");
    }
}
