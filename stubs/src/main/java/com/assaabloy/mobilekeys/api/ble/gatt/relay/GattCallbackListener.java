// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

public interface GattCallbackListener extends GattEventListener {
    void onConnectionStateChanged(BluetoothGatt bluetoothGatt, int status, int newState);

    void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status);

    void onWriteComplete(BluetoothGatt bluetoothGatt);

    void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status);

    void onValueChanged(BluetoothGatt bluetoothGatt, byte[] value);
}
