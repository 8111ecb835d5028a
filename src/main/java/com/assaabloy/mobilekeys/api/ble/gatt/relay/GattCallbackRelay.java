/*
 * Receives BluetoothGattCallback events and moves each one onto a BranchOverlay. Every override
 * first calls the superclass handler, then wraps its arguments in a small task object and passes
 * it to execute; the task's perform later calls the matching method on the GattCallbackListener.
 * The listener is held strongly, and the overlay only through a WeakReference.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.assaabloy.mobilekeys.api.internal.threading.BranchOverlay;

import java.lang.ref.WeakReference;

public final class GattCallbackRelay extends BaseGattCallback {
    /**
     * Held weakly, so the relay does not keep the overlay alive. get() is called on every event,
     * so the overlay must stay strongly reachable elsewhere for as long as callbacks can arrive.
     */
    private final WeakReference<BranchOverlay> callbackRef;
    private final GattCallbackListener callback;

    public GattCallbackRelay(BranchOverlay branchOverlay, GattCallbackListener gattCallbackListener) {
        this.callbackRef = new WeakReference(branchOverlay);
        this.callback = gattCallbackListener;
    }

    /**
     * Lets the task classes reach the private listener when they perform. The same listener is
     * also passed to each task's GattCallbackTask constructor as a GattEventListener.
     */
    public static /* synthetic */ GattCallbackListener getCallback(GattCallbackRelay gattCallbackRelay) {
        return gattCallbackRelay.callback;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
        // The value is taken here, inside the callback, and the task carries it to the listener.
        byte[] value = bluetoothGattCharacteristic.getValue();
        this.callbackRef.get().execute(new GattCallbackRelay$5(this, bluetoothGatt, this.callback, value));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
        this.callbackRef.get().execute(new GattCallbackRelay$3(this, bluetoothGatt, this.callback));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        super.onConnectionStateChange(bluetoothGatt, status, newState);
        this.callbackRef.get().execute(new GattCallbackRelay$1(this, bluetoothGatt, this.callback, status, newState));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
        this.callbackRef.get().execute(new GattCallbackRelay$6(this, bluetoothGatt, this.callback));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        super.onMtuChanged(bluetoothGatt, mtu, status);
        // Both mtu and status travel with the task, so the listener sees the values from this
        // callback.
        this.callbackRef.get().execute(new GattCallbackRelay$4(this, bluetoothGatt, this.callback, mtu, status));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        super.onServicesDiscovered(bluetoothGatt, status);
        this.callbackRef.get().execute(new GattCallbackRelay$2(this, bluetoothGatt, this.callback, status));
    }
}
