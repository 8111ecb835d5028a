package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$1 extends GattCallbackTask {
    private GattCallbackRelay relay;
    private int status;
    private int newState;

    public GattCallbackRelay$1(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener, int i, int i2) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
        this.status = i;
        this.newState = i2;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onConnectionStateChanged(bluetoothGatt, this.status, this.newState);
    }
}
