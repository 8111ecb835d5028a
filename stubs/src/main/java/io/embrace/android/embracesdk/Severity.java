// Stand-in for the Embrace SDK's log severity (io.embrace:embrace-android-sdk, not served in the
// registry we use): the levels the app passes to Embrace.logMessage / logCustomStacktrace.
package io.embrace.android.embracesdk;

public enum Severity {
    INFO,
    WARNING,
    ERROR
}
