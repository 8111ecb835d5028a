// Stand-in for LaunchDarkly's Android client (com.launchdarkly:launchdarkly-android-client-sdk, not served
// in the registry we use). A plain feature-flag client with no network: it holds no flags, so every
// variation call gets the default the calling code gives; flag listeners are kept by key (no flag ever
// changes here, so none is called).
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient {

    private static LDClient instance;

    private LDContext context;
    private final Map<String, LDValue> flags = new HashMap<>();
    private final Map<String, List<FeatureFlagChangeListener>> flagListeners = new HashMap<>();
    private final List<LDAllFlagsListener> allFlagsListeners = new ArrayList<>();

    private LDClient(LDConfig config, LDContext context) {
        this.context = context;
    }

    public static synchronized LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(config, context);
        }
        return instance;
    }

    public static synchronized LDClient get() throws LaunchDarklyException {
        if (instance == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    public synchronized Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    public synchronized Map<String, LDValue> allFlags() {
        return Collections.unmodifiableMap(new HashMap<>(flags));
    }

    public synchronized boolean boolVariation(String key, boolean defaultValue) {
        LDValue value = flags.get(key);
        return value != null && value.getType() == com.launchdarkly.sdk.LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public synchronized void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> listeners = flagListeners.get(flagKey);
        if (listeners == null) {
            listeners = new ArrayList<>();
            flagListeners.put(flagKey, listeners);
        }
        listeners.add(listener);
    }

    public synchronized void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> listeners = flagListeners.get(flagKey);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }
}
