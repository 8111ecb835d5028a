/*
 * Task created by GattCallbackRelay.onCharacteristicChanged that delivers a characteristic value
 * to the relay's listener through onValueChanged. The value is read from the characteristic when
 * the callback fires, not when perform runs.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$5 extends GattCallbackTask {
    private GattCallbackRelay relay;
    private byte[] value;

    public GattCallbackRelay$5(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener, byte[] value) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
        this.value = value;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onValueChanged(bluetoothGatt, this.value);
    }
}
