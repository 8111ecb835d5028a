// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// A device found by a BLE scan: its address, advertised bytes and RSSI.
package com.assaabloy.mobilekeys.api.ble.core.signal.callback;

public class DiscoveredDevice {
    public final String address;
    public final byte[] advertisement;
    public final int rssi;

    public DiscoveredDevice(String address, byte[] advertisement, int rssi) {
        this.address = address;
        this.advertisement = advertisement;
        this.rssi = rssi;
    }
}
