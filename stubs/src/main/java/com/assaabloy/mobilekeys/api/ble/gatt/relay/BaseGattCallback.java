// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGattCallback;

public abstract class BaseGattCallback extends BluetoothGattCallback {
}
