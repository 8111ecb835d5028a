/*
 * Filters BLE advertisements down to reader broadcasts and turns each one into a scan result for
 * the scanner's event handler. onScanResult accepts only names that are 21 characters long, start
 * with "opr" and carry an environment character matching the scanner's env. It then decodes the 16
 * characters from index 5 as Base64 and reads little-endian fields and a flag byte from the
 * result. Each accepted advertisement is delivered on its own as a one-entry map, so any merging
 * or smoothing across advertisements is left to the handler. Batch results are only logged, and
 * scan failures are logged and passed on.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class TitaniumBleScanCallback extends ScanCallback
{
    /**
     * Shared with the scanner: every advertisement reads its env, state provider and event
     * handler.
     */
    public final TitaniumBleScanner scanner;

    public TitaniumBleScanCallback(
        final TitaniumBleScanner scanner
    ) {
        this.scanner = scanner;
    }

    /**
     * Only logs, so no batch results reach the event handler. The scanner asks for a report delay
     * of 0, which requests individual results instead.
     */
    @Override
    public void onBatchScanResults(@NonNull List<ScanResult> results)
    {
        OpenpathLogging.v("batch scan results:");
        for (ScanResult result : results) {
            OpenpathLogging.v(result.toString());
        }
    }

    @Override
    public void onScanResult(int callbackType, @NonNull final ScanResult result)
    {
        // Both bleStateProvider and eventHandler must be TitaniumBle instances, or these casts
        // throw ClassCastException. A null eventHandler makes every advertisement be ignored.
        if (((TitaniumBle) scanner.bleStateProvider).isBluetoothEnabled() && result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null && scanner.eventHandler != null) {
            final String name = result.getScanRecord().getDeviceName();
            // reader names: "opr", environment character, one more character, then base64 data
            if (name != null && name.length() == 21 && name.startsWith("opr")) {
                // Index 3 is the environment character; index 4 is not checked.
                if (scanner.env.equals(TitaniumEnvironment.env(name.charAt(3)))) {
                    try {
                        // This is only a trial decode: a name whose payload is not valid Base64 is
                        // dropped before any field is read. Sixteen unpadded Base64 characters
                        // give 12 bytes, indices 0 to 11.
                        Base64.decode(name.substring(5), Base64.DEFAULT);
                    } catch (Exception e) {
                        return;
                    }
                    // A reader id that decodes to exactly -1 looks the same as the failure value,
                    // so it is dropped too.
                    if (TitaniumBleScanner.getReaderId(name) != -1) {
                        // TitaniumScanResult is an inner class, so it has to be created through
                        // the scanner instance.
                        final TitaniumBleScanner.TitaniumScanResult scanResult = scanner.new TitaniumScanResult();
                        final String deviceName = result.getScanRecord().getDeviceName();
                        scanResult.readerId = TitaniumBleScanner.getReaderId(deviceName);

                        // otp code: bytes 6..4 in reverse order
                        int otpCode;
                        if (deviceName != null && deviceName.length() == 21) {
                            try {
                                final byte[] data = Base64.decode(deviceName.substring(5), Base64.DEFAULT);
                                final byte[] otp = new byte[4];
                                int oi = 1;
                                // otp[0] stays zero, so the result is an unsigned 24-bit value.
                                // For example, bytes 4, 5 and 6 holding 0x01, 0x02 and 0x03 give
                                // {0, 3, 2, 1}, which reads big-endian as 0x030201 = 197121.
                                for (int i = 6; i >= 4; i--, oi++) otp[oi] = data[i];
                                otpCode = ByteBuffer.wrap(otp).getInt();
                            } catch (Exception e) {
                                otpCode = -1;
                            }
                        } else {
                            otpCode = -1;
                        }
                        scanResult.otpCode = otpCode;

                        // byte 7 holds the flags
                        scanResult.connectable = deviceName != null && (deviceName.length() != 21
                            || (Base64.decode(deviceName.substring(5), Base64.DEFAULT)[7] & 1) == 1);
                        if (deviceName != null && deviceName.length() == 21) {
                            final byte flags = Base64.decode(deviceName.substring(5), Base64.DEFAULT)[7];
                        }

                        // touch request id: bytes 11..8 in reverse order, present when flag 4 is set
                        if (deviceName == null || deviceName.length() == 21
                            && (Base64.decode(deviceName.substring(5), Base64.DEFAULT)[7] & 4) != 4) {
                            // The touch id is -1 unless bit 2 (mask 4) of byte 7 is set.
                            scanResult.touchRequestId = -1;
                        } else {
                            int touchRequestId;
                            if (deviceName.length() == 21) {
                                try {
                                    final byte[] data = Base64.decode(deviceName.substring(5), Base64.DEFAULT);
                                    final byte[] touch = new byte[4];
                                    int ti = 0;
                                    // Bytes 11 down to 8 are read as a little-endian signed 32-bit
                                    // int. For example, 0x05, 0, 0, 0 at bytes 8 to 11 gives 5.
                                    for (int i = 11; i >= 8; i--, ti++) touch[ti] = data[i];
                                    touchRequestId = ByteBuffer.wrap(touch).getInt();
                                } catch (Exception e) {
                                    touchRequestId = -1;
                                }
                            } else {
                                touchRequestId = -1;
                            }
                            scanResult.touchRequestId = touchRequestId;
                        }

                        // Bit 3 (mask 8) of byte 7 sets internetStatus, just as bit 0 (mask 1) set
                        // connectable above.
                        scanResult.internetStatus = deviceName != null && (deviceName.length() != 21
                            || (Base64.decode(deviceName.substring(5), Base64.DEFAULT)[7] & 8) == 8);
                        scanResult.device = result.getDevice();
                        scanResult.rssi = result.getRssi();
                        scanResult.name = deviceName;
                        // No filtering happens here; the filtered RSSI starts out equal to the raw
                        // reading.
                        scanResult.rssiFiltered = scanResult.rssi;
                        ((TitaniumBle) scanner.eventHandler).didScan(new HashMap<>(java.util.Collections.singletonMap(scanResult.name, scanResult)));
                    }
                }
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode)
    {
        // The error code reaches scanDidFail unchanged, through the same TitaniumBle cast as
        // above.
        OpenpathLogging.e("scan failed with error " + errorCode);
        ((TitaniumBle) scanner.eventHandler).scanDidFail(errorCode);
    }
}
