// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// One GATT callback handed to the SDK's thread: run() performs it for the connection it came from.
package com.assaabloy.mobilekeys.api.ble.core.gatt.callback;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

public abstract class GattCallbackTask implements Runnable {
    protected final BluetoothGatt bluetoothGatt;
    protected final GattEventListener listener;

    protected GattCallbackTask(BluetoothGatt bluetoothGatt, GattEventListener listener) {
        this.bluetoothGatt = bluetoothGatt;
        this.listener = listener;
    }

    public abstract void perform(BluetoothGatt bluetoothGatt);

    @Override
    public void run() {
        perform(bluetoothGatt);
    }
}
