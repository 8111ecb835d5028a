/*
 * Mutable holder of public RSSI tracking fields: a timestamp queue, a SignalFilter, a last-seen
 * time, a last RSSI and a sample count. The no-argument constructor uses
 * AmnesiacArmaSignalFilter(0.6, 2000).
 */
package com.assaabloy.mobilekeys.api.ble.signal.window;

import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RssiTracker {
    public final Queue<Long> timestamps;
    public final SignalFilter filter;
    public long lastSeen;
    public int lastRssi;
    public int sampleCount;

    public RssiTracker(SignalFilter signalFilter) {
        this.timestamps = new ArrayDeque(50);
        // lastRssi starts at -127, while lastSeen and sampleCount start at 0.
        this.lastRssi = -127;

        this.filter = signalFilter;
    }

    public RssiTracker() {
        this(new AmnesiacArmaSignalFilter(0.6d, 2000L));
    }
}
