package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

/**
 * GATT link to one reader over the UART service: the BLE handshake and the TLS records the
 * foreground service wraps its api requests in. The reader firmware's framing is not part of
 * this tree; frames are written as given (source port, then payload).
 */
public final class TitaniumBleReaderManager extends BleManager {
    public static final UUID UART_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UART_RX_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");

    public TitaniumUdpService udpService;
    public TitaniumBleReaderCallbacks mReaderCallbacks;
    private BluetoothGattCharacteristic rxCharacteristic;

    public TitaniumBleReaderManager(@NonNull Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(UART_SERVICE_UUID);
        if (service != null) {
            rxCharacteristic = service.getCharacteristic(UART_RX_UUID);
        }
        return rxCharacteristic != null;
    }

    @Override
    protected void onServicesInvalidated() {
        rxCharacteristic = null;
    }

    // asks the reader to start the handshake for this mobile credential
    public void sendHandshakeRequest(int mobileId, boolean tlsHandshakeFinished) {
        if (rxCharacteristic == null) return;
        byte[] frame = ByteBuffer.allocate(5).putInt(mobileId).put((byte) (tlsHandshakeFinished ? 1 : 0)).array();
        writeCharacteristic(rxCharacteristic, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).enqueue();
    }

    // sends one TLS record to the reader's source port; onSent runs once the write went out
    public void sendTlsData(int sourcePort, byte[] tlsData, Runnable onSent) {
        if (rxCharacteristic == null) return;
        byte[] frame = ByteBuffer.allocate(tlsData.length + 2).putShort((short) sourcePort).put(tlsData).array();
        writeCharacteristic(rxCharacteristic, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .done(device -> onSent.run())
                .enqueue();
    }
}
