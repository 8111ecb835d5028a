// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.actions;

import android.content.Context;

public class AlSdkConfiguration {
    private static AlSdkConfiguration config;

    private final Context context;
    private final String keyManagement;

    public AlSdkConfiguration(Context context, String keyManagement) {
        this.context = context;
        this.keyManagement = keyManagement;
    }

    public static void setConfig(AlSdkConfiguration configuration) {
        config = configuration;
    }

    public static AlSdkConfiguration getConfig() {
        if (config == null) {
            throw new IllegalStateException("AlSdkConfiguration is not set");
        }
        return config;
    }

    public Context getContext() {
        return context;
    }

    public String getKeyManagement() {
        return keyManagement;
    }
}
