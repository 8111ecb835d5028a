// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// The bytes a reader advertised.
package com.assaabloy.mobilekeys.api.ble.callbacks;

public class AdvertisementData {
    public final byte[] bytes;

    public AdvertisementData(byte[] bytes) {
        this.bytes = bytes;
    }
}
