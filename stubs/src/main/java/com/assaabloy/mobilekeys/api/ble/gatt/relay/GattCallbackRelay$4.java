// Stand-in (stubs/): the MTU-changed task of GattCallbackRelay, missing from the tree; same form as its siblings $1, $3, $5, $6.
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$4 extends GattCallbackTask {
    private GattCallbackRelay relay;
    private int mtu;
    private int status;

    public GattCallbackRelay$4(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener, int mtu, int status) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
        this.mtu = mtu;
        this.status = status;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onMtuChanged(bluetoothGatt, this.mtu, this.status);
    }
}
