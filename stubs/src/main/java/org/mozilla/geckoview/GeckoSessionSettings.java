// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

public final class GeckoSessionSettings {

    public static final int USER_AGENT_MODE_MOBILE = 0;

    private GeckoSessionSettings() {
    }

    public static final class Builder {

        public Builder usePrivateMode(boolean flag) {
            return this;
        }

        public Builder useTrackingProtection(boolean flag) {
            return this;
        }

        public Builder userAgentMode(int mode) {
            return this;
        }

        public Builder suspendMediaWhenInactive(boolean flag) {
            return this;
        }

        public Builder allowJavascript(boolean flag) {
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings();
        }
    }
}
