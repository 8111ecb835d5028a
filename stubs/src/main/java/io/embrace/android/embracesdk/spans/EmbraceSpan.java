// Stand-in for the Embrace SDK (see ../Embrace.java): a timed span of the app's work.
package io.embrace.android.embracesdk.spans;

public interface EmbraceSpan {
    String getSpanId();

    boolean stop();
}
