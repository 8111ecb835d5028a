// Stand-in for LaunchDarkly's Android client (com.launchdarkly:launchdarkly-android-client-sdk, not served
// in the registry we use). A plain feature-flag client with no network: the flag server's values start
// empty, so every variation call gets the default the calling code gives. The one thing a flag server
// does, changing a flag's value, is setFlagValue, called only by a test: the client then tells that
// flag's listeners and the all-flags listeners, as the real client does on a server update.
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
    // The values the flag server serves (a process has one server); set only through setFlagValue.
    private static final Map<String, LDValue> flags = new HashMap<>();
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

    /** The flag server changes [key] to [value] (null: the flag is gone, so the code's default applies). */
    public static void setFlagValue(String key, LDValue value) {
        LDClient client;
        synchronized (LDClient.class) {
            if (value == null) flags.remove(key); else flags.put(key, value);
            client = instance;
        }
        if (client == null) return;
        List<FeatureFlagChangeListener> listeners;
        List<LDAllFlagsListener> allListeners;
        synchronized (client) {
            listeners = new ArrayList<>(client.flagListeners.getOrDefault(key, Collections.emptyList()));
            allListeners = new ArrayList<>(client.allFlagsListeners);
        }
        for (FeatureFlagChangeListener listener : listeners) listener.onFeatureFlagChange(key);
        for (LDAllFlagsListener listener : allListeners) listener.onChange(Collections.singletonList(key));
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

    public synchronized void unregisterAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.remove(listener);
    }
}
