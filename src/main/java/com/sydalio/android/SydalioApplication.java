package com.sydalio.android;

import android.app.Application;
import android.content.res.Configuration;

public class SydalioApplication extends Application implements SydalioCallback {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has applied the new configuration, so Sydalio reads the
        // updated locale.
        Sydalio.updateLocaleSettings();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init Sydalio
        Sydalio.init(this);

        // Init must come first; the update only runs when initialUpdate is set.
        if (ALInternal.initialUpdate){
            Sydalio.update(this);
        }
    }

    @Override
    public void onLocalizeFinished(boolean hasLanguage) {
    }
}
