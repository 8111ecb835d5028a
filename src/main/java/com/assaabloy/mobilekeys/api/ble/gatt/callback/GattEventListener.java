/*
 * Single-method callback that receives a GattEvent together with the BluetoothGatt it concerns.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.callback;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.model.GattEvent;

public interface GattEventListener {
    void onGattEvent(BluetoothGatt bluetoothGatt, GattEvent gattEvent);
}
