// Stand-in for the Embrace SDK (io.embrace:embrace-android-sdk, not served in the registry we use):
// an analytics/performance service replaced by a plain object that records nothing. It knows no
// spans, so a span looked up by id is never found.
package io.embrace.android.embracesdk;

import io.embrace.android.embracesdk.spans.EmbraceSpan;

public final class Embrace {

    private static final Embrace INSTANCE = new Embrace();

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void start(android.content.Context context) {
    }

    public EmbraceSpan startSpan(String name) {
        return null;
    }

    public EmbraceSpan getSpan(String spanId) {
        return null;
    }

    public void logMessage(String message, Severity severity, java.util.Map<String, ?> properties) {
    }

    public void logException(Throwable throwable) {
    }

    public void logCustomStacktrace(StackTraceElement[] stacktraceElements, Severity severity,
            java.util.Map<String, ?> properties, String message) {
    }

    public void setUserIdentifier(String userId) {
    }

    public void setUserEmail(String email) {
    }

    public void setUsername(String username) {
    }

    public boolean addSessionProperty(String key, String value, boolean permanent) {
        return false;
    }
}
