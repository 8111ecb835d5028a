/*
 * Turns BLE manager callbacks into changes to this reader's state. Connecting sets a flag,
 * connecting arms a 10-second service discovery timeout that discovery cancels, and a disconnect
 * records a KPI event and runs the reader's cleanup. GATT error 257 is counted toward a failure
 * event. Touches are deduplicated by id and posted to the event handler's thread.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public final class TitaniumBleReaderCallbacks implements BleManagerCallbacks {

    public final TitaniumBleReader reader;

    public TitaniumBleReaderCallbacks(TitaniumBleReader reader) {
        this.reader = reader;
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerId + " connecting");
        reader.isConnecting = true;
    }


    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerId + " connected");

        // Set timeout waiting on service discovery to complete
        reader.handler.postDelayed(reader.serviceDiscoveryTimeout, 10000);
    }


    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
    }


    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        OpenpathLogging.d("reader " + reader.readerId + " disconnected [name] = " + device.getName());

        // Cleanup nulls manager, so a later disconnected callback for the same manager writes no
        // second KPI record and does nothing.
        if (reader.manager != null) {
            TitaniumKpi kpi = reader.kpi;
            kpi.handler.post(kpi::writeDisconnect);
            reader.processDeviceDisconnection();
        }
    }


    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice device) {

    }


    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
        OpenpathLogging.v("reader " + reader.readerId + " services discovered");

        // Clear the service discovery timeout
        reader.handler.removeCallbacks(reader.serviceDiscoveryTimeout);

        // Set service discovery done property
        reader.servicesDiscovered = true;

        // Counter for connection error
        reader.gattFailures = 0;
    }


    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {

    }


    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {

    }


    @Override
    public void onBonded(@NonNull BluetoothDevice device) {

    }


    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
        OpenpathLogging.v("reader " + reader.readerId + " error " + errorCode + " " + message);

        // Only code 257 is counted; other codes are just logged. With the pre-increment, the third
        // failure posts the event, and so does each later one until discovery resets the count.
        if (errorCode == 257) {
            if (++reader.gattFailures > 2) {
                reader.eventHandler.getHandler().post(new TitaniumBleEventHandlerGattFailures(
                        reader.eventHandler, reader));
            }
        }
    }

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {

    }

    public void onTouch(int id, boolean direct) {
        // The direct flag only changes the log text. The same id arriving twice posts a single
        // touched event.
        if (id != reader.lastTouchRequestId) {
            OpenpathLogging.d("reader " + reader.readerId + " touched " + (direct ? "direct" : "indirect"));

            reader.lastTouchRequestId = id;
            reader.eventHandler.getHandler().post(new TitaniumBleEventHandlerReaderTouched(
                    reader.eventHandler, reader, id));
        }
    }
}
