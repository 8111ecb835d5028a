/*
 * Watches an access SDK BLE scan for one lock, identified by a 16-character lowercase hex serial.
 * For each BLE_Platinum device found, it derives a serial and stores the device in
 * telmetiaService.foundDevices, which start() must already have created. A match sets deviceFound,
 * cancels the scan for the service's deviceSearchTypes and calls onDeviceFound. If the scan
 * reports that it stopped and no match was seen, a 400 unlock response with code 2002 and its
 * looked-up texts is sent through the foreground service; scan errors go straight to the
 * listener's onError.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;

import java.util.Arrays;

/**
 * Listener for search updates for the device
 */
public final class DeviceSearchListener implements IAlDeviceSearchListener {
    public final TitaniumTelmetiaService telmetiaService;
    public final String lockSerialNumber;
    public final OpenpathForegroundService.TelmetiaDeviceSearchListener listener;
    public final AlDeviceSearchUtility searchUtility;
    /**
     * Set only on a match; it keeps the scan stop that follows a cancel from also sending the
     * not-found response.
     */
    public boolean deviceFound;

    public DeviceSearchListener(TitaniumTelmetiaService telmetiaService, String lockSerialNumber,
                         AlDeviceSearchUtility searchUtility,
                         OpenpathForegroundService.TelmetiaDeviceSearchListener listener) {
        this.telmetiaService = telmetiaService;
        this.lockSerialNumber = lockSerialNumber;
        this.searchUtility = searchUtility;
        this.listener = listener;
        this.deviceFound = false;
    }

    @Override
    public void onAccessDeviceFound(IAlAccessDevice device) {
        OpenpathLogging.d("edge device found " + device.toString());

        if (device.getDeviceType() == AlDeviceType.BLE_Platinum) {
            AlPlatinumDevice platinumDevice = (AlPlatinumDevice) device;

            // the lock serial is taken as bytes 8..16 of the decoded serial number, written as lowercase hex
            byte[] decodedSerial = Base64.decode(platinumDevice.getSerialNumber(), Base64.DEFAULT);
            // Arrays.copyOfRange throws if the decoded serial is under 8 bytes and pads with zero
            // bytes if it is under 16, so the result is always 8 bytes long.
            byte[] decodedSerial2 = Arrays.copyOfRange(decodedSerial, 8, 16);

            final char[] base16Symbols = "0123456789abcdef".toCharArray();
            char[] deviceSerialHexName = new char[decodedSerial2.length * 2];
            for ( int j = 0; j < decodedSerial2.length; j++ ) {
                // Masking with 0xFF turns the signed byte into 0..255; for byte 0xA5, v is 165, v
                // >>> 4 is 10 giving 'a' and v & 0x0F is 5 giving '5', so 8 bytes yield 16
                // characters.
                int v = decodedSerial2[j] & 0xFF;
                deviceSerialHexName[j * 2] = base16Symbols[v >>> 4];
                deviceSerialHexName[j * 2 + 1] = base16Symbols[v & 0x0F];
            }
            String lockSerial = new String(deviceSerialHexName);

            // Every platinum device seen is recorded under its hex serial, whether it matches or
            // not; a later sighting with the same serial replaces the earlier entry.
            this.telmetiaService.foundDevices.put(lockSerial, device);

            // check if this device is the correct lock
            OpenpathLogging.d("found device lockSerial = " + lockSerial);
            // The comparison is exact and case-sensitive, so the expected serial must already be
            // lowercase hex.
            if (lockSerial.equals(this.lockSerialNumber)) {
                OpenpathLogging.d("found device " + this.lockSerialNumber);
                this.deviceFound = true;

                // disabling/canceling search for device, since we found the device
                this.searchUtility.cancelSearch(this.telmetiaService.deviceSearchTypes);

                this.listener.onDeviceFound();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        OpenpathLogging.e("error searching for device...", error);
        this.listener.onError();
    }

    @Override
    public void onScanStateChange(Boolean state) {
        OpenpathLogging.d("scan state change " + state);

        // scan stopped without finding the requested lock
        if (!state && !this.deviceFound) {
            OpenpathLogging.d("could not find device " + this.lockSerialNumber);
            OpenpathLogging.e("got Telmetia device not found");
            OpenpathForegroundService foregroundService = this.listener.foregroundService;
            // Each text is fetched twice, once with false and once with true as the flag, and the
            // pairs fill the response's slots in that order.
            String intCodeResult = TitaniumProton.getIntCodeResult(foregroundService.getApplicationContext(), 2002, false);
            String intCodeResult1 = TitaniumProton.getIntCodeResult(foregroundService.getApplicationContext(), 2002, true);
            String intCodeDescription = TitaniumProton.getIntCodeDescription(2002, null, null,
                    foregroundService.getApplicationContext(), false);
            String intCodeDescription1 = TitaniumProton.getIntCodeDescription(2002, null, null,
                    foregroundService.getApplicationContext(), true);
            String intCodeTip = TitaniumProton.getIntCodeTip(2002, null, null,
                    foregroundService.getApplicationContext(), false);
            String intCodeTip1 = TitaniumProton.getIntCodeTip(2002, null, null,
                    foregroundService.getApplicationContext(), true);
            String intCodeMoreInformationLink = TitaniumProton.getIntCodeMoreInformationLink(2002, null);
            foregroundService.sendTelmetiaUnlockApiResponse(this.listener.requestId, 400, 2002, this.listener.itemId,
                    "entry", intCodeResult, intCodeResult1, intCodeDescription, intCodeDescription1, intCodeTip,
                    intCodeTip1, intCodeMoreInformationLink);
        }
    }
}
