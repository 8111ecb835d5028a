/*
 * Presents a scanned reader whose signal values are read live, because every accessor fetches the
 * scan holder again on each call and so follows later scans. snapshot freezes the current values
 * into a ReaderSnapshot for callers that need a view that stays fixed.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import com.assaabloy.mobilekeys.api.ble.Movement;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.callbacks.AdvertisementData;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

import java.util.Collection;

public final class LiveReader extends Reader {

    public LiveReader(String address, String name, AdvertisementData advertisement) {
        super(address, name, advertisement);
    }

    public LiveReader(String address, String name, AdvertisementData advertisement, SignalFilter filter) {
        super(address, name, advertisement, filter);
    }

    /**
     * Each signal field comes from its own call to getScanRssiHolder, while address, name,
     * advertisement and movement come from the inherited getters. The history is copied by the
     * ReaderSnapshot constructor rather than here.
     */
    public ReaderSnapshot snapshot() {
        return new ReaderSnapshot(this.getScanRssiHolder().rssi, this.getScanRssiHolder().rawRssi,
                this.getScanRssiHolder().lastScanTime,
                this.address(), this.getName(), this.getAdvertisementPackage(),
                this.getPeripheralMovement(), this.getScanRssiHolder().scanHistory);
    }

    @Override
    public Movement getMovement() {
        return this.getPeripheralMovement();
    }

    @Override
    public long lastScanTimeStamp() {
        return this.getScanRssiHolder().lastScanTime;
    }

    @Override
    public int rawRssi() {
        return this.getScanRssiHolder().rawRssi;
    }

    @Override
    public int rssi() {
        return this.getScanRssiHolder().rssi;
    }

    @Override
    public Collection<Long> scanHistory() {
        return this.getScanRssiHolder().scanHistory;
    }
}
