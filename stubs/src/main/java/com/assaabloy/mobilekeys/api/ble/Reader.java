// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// A BLE reader seen by a scan: address, name, advertisement and its RSSI history, filtered by the
// reader's SignalFilter as samples arrive.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayDeque;
import java.util.Collection;

import com.assaabloy.mobilekeys.api.ble.callbacks.AdvertisementData;
import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

public abstract class Reader {
    public static final class ScanRssiHolder {
        public int rssi = -127;
        public int rawRssi = -127;
        public long lastScanTime;
        public final Collection<Long> scanHistory = new ArrayDeque<>();
    }

    private final String address;
    private final String name;
    private final AdvertisementData advertisement;
    private final SignalFilter filter;
    private final ScanRssiHolder scanRssiHolder = new ScanRssiHolder();
    private Movement peripheralMovement = Movement.NONE;

    protected Reader(String address, String name, AdvertisementData advertisement) {
        this(address, name, advertisement, new AmnesiacArmaSignalFilter(0.6d, 2000L));
    }

    protected Reader(String address, String name, AdvertisementData advertisement, SignalFilter filter) {
        this.address = address;
        this.name = name;
        this.advertisement = advertisement;
        this.filter = filter;
    }

    /** Records one scan sample. */
    public void onScanned(int rawRssi, long timeMillis) {
        scanRssiHolder.rawRssi = rawRssi;
        scanRssiHolder.rssi = filter.filter(rawRssi, timeMillis);
        scanRssiHolder.lastScanTime = timeMillis;
        scanRssiHolder.scanHistory.add(timeMillis);
    }

    public ScanRssiHolder getScanRssiHolder() {
        return scanRssiHolder;
    }

    public String address() {
        return address;
    }

    public String getName() {
        return name;
    }

    public AdvertisementData getAdvertisementPackage() {
        return advertisement;
    }

    public Movement getPeripheralMovement() {
        return peripheralMovement;
    }

    public void setPeripheralMovement(Movement movement) {
        this.peripheralMovement = movement;
    }

    public abstract Movement getMovement();

    public abstract long lastScanTimeStamp();

    public abstract int rawRssi();

    public abstract int rssi();

    public abstract Collection<Long> scanHistory();
}
