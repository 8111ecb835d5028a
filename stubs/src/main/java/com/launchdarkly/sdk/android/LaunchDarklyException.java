// Stand-in for LaunchDarkly's Android client (see LDClient.java): thrown by LDClient.get() before init.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
