// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

import android.content.Context;

public final class GeckoRuntime {

    private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();
    private final WebExtensionController webExtensionController = new WebExtensionController();

    private GeckoRuntime() {
    }

    public static GeckoRuntime create(Context context) {
        return new GeckoRuntime();
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
