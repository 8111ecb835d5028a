// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
package com.assaabloy.mobilekeys.api.ble.filter;

public interface SignalFilter {
    /** Takes a raw RSSI sample seen at timeMillis and returns the filtered RSSI. */
    int filter(int rawRssi, long timeMillis);
}
