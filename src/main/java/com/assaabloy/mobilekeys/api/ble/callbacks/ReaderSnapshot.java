/*
 * Freezes a reader's signal state at one moment. The values are passed in once and each accessor
 * returns the stored copy, so later scans never change what it reports.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import com.assaabloy.mobilekeys.api.ble.Movement;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.callbacks.AdvertisementData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

final class ReaderSnapshot extends Reader {

    private final int rssi;
    private final int rawRssi;
    private final long lastScanTime;
    private final Movement movement;
    private final Collection<Long> scanHistory;

    /**
     * Uses the base constructor without a signal filter.
     */
    public ReaderSnapshot(int rssi, int rawRssi, long lastScanTime, String address, String name,
                          AdvertisementData advertisement, Movement movement, Collection<Long> scanHistory) {
        super(address, name, advertisement);
        this.rssi = rssi;
        this.rawRssi = rawRssi;
        this.lastScanTime = lastScanTime;
        this.movement = movement;
        // Copying into a new list before wrapping it read-only means later changes to the source
        // don't show and callers can't modify the history. A null history throws
        // NullPointerException here.
        this.scanHistory = Collections.unmodifiableCollection(new ArrayList<>(scanHistory));
    }

    @Override
    public Movement getMovement() {
        return this.movement;
    }

    @Override
    public long lastScanTimeStamp() {
        return this.lastScanTime;
    }

    @Override
    public int rawRssi() {
        return this.rawRssi;
    }

    @Override
    public int rssi() {
        return this.rssi;
    }

    @Override
    public Collection<Long> scanHistory() {
        return this.scanHistory;
    }
}
