// Stand-in for LaunchDarkly's Android client (see LDClient.java): told the keys of the flags that changed.
package com.launchdarkly.sdk.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}
