/*
 * Task created by GattCallbackRelay.onCharacteristicWrite that calls onWriteComplete on the
 * relay's listener when performed. The write status is not captured, so the listener receives only
 * the BluetoothGatt.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$3 extends GattCallbackTask {
    private GattCallbackRelay relay;

    public GattCallbackRelay$3(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onWriteComplete(bluetoothGatt);
    }
}
