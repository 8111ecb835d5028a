// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

public class WebExtension {

    public final String id;
    private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

    WebExtension(String id) {
        this.id = id;
    }

    public void setMessageDelegate(MessageDelegate delegate, String nativeApp) {
        messageDelegates.put(nativeApp, delegate);
    }

    public interface MessageDelegate {
        default void onConnect(Port port) {
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    public static class Port {

        private PortDelegate delegate;

        public void postMessage(org.json.JSONObject message) {
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }
    }
}
