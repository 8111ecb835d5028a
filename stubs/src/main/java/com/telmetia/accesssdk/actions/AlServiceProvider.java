// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.actions;

import java.util.HashMap;
import java.util.Map;

public class AlServiceProvider {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
