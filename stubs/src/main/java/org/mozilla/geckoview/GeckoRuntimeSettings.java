// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

public final class GeckoRuntimeSettings {

    private boolean enterpriseRootsEnabled;
    private boolean remoteDebuggingEnabled;
    private boolean consoleOutputEnabled;
    private boolean doubleTapZoomingEnabled;

    public boolean getEnterpriseRootsEnabled() {
        return enterpriseRootsEnabled;
    }

    public void setEnterpriseRootsEnabled(boolean enabled) {
        enterpriseRootsEnabled = enabled;
    }

    public boolean getRemoteDebuggingEnabled() {
        return remoteDebuggingEnabled;
    }

    public void setRemoteDebuggingEnabled(boolean enabled) {
        remoteDebuggingEnabled = enabled;
    }

    public boolean getConsoleOutputEnabled() {
        return consoleOutputEnabled;
    }

    public void setConsoleOutputEnabled(boolean enabled) {
        consoleOutputEnabled = enabled;
    }

    public boolean getDoubleTapZoomingEnabled() {
        return doubleTapZoomingEnabled;
    }

    public void setDoubleTapZoomingEnabled(boolean enabled) {
        doubleTapZoomingEnabled = enabled;
    }
}
