/*
 * Task that, when performed, hands the connection status and newState captured at construction to
 * the relay's listener through onConnectionStateChanged. GattCallbackRelay.onConnectionStateChange
 * creates one per callback and executes it on its BranchOverlay, so both ints are fixed at
 * callback time.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$1 extends GattCallbackTask {
    private GattCallbackRelay relay;
    private int status;
    private int newState;

    public GattCallbackRelay$1(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener, int status, int newState) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
        this.status = status;
        this.newState = newState;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onConnectionStateChanged(bluetoothGatt, this.status, this.newState);
    }
}
