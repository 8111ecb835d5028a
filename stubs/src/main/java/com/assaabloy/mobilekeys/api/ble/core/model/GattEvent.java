// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// One GATT callback event: its kind, status and the characteristic value, if any.
package com.assaabloy.mobilekeys.api.ble.core.model;

public class GattEvent {
    public final String type;
    public final int status;
    public final byte[] value;

    public GattEvent(String type, int status, byte[] value) {
        this.type = type;
        this.status = status;
        this.value = value;
    }
}
