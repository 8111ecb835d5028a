// Stand-in (stubs/): the services-discovered task of GattCallbackRelay, missing from the tree; same form as its siblings $1, $3, $5, $6.
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;

import com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask;
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattEventListener;

final class GattCallbackRelay$2 extends GattCallbackTask {
    private GattCallbackRelay relay;
    private int status;

    public GattCallbackRelay$2(GattCallbackRelay gattCallbackRelay, BluetoothGatt bluetoothGatt, GattEventListener gattEventListener, int status) {
        super(bluetoothGatt, gattEventListener);
        this.relay = gattCallbackRelay;
        this.status = status;
    }

    @Override // com.assaabloy.mobilekeys.api.ble.core.gatt.callback.GattCallbackTask
    public final void perform(BluetoothGatt bluetoothGatt) {
        GattCallbackRelay.getCallback(this.relay).onServicesDiscovered(bluetoothGatt, this.status);
    }
}
