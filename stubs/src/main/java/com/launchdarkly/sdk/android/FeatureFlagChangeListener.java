// Stand-in for LaunchDarkly's Android client (see LDClient.java): told the key of a flag that changed.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
