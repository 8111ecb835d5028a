/*
 * Carries one access attempt on a BLE lock that a scan has already found, reacting to the access
 * SDK's state callbacks. It holds the base64 credential and the right id to send, and reports back
 * through gainAccessRequestListener, whose searchListener supplies the foreground service and the
 * request, item and entry ids. A state with ordinal 2 triggers sending the credential, and ordinal
 * 6 sends a 200 unlock response and then the location. Ordinal 7, a timeout or a payload error
 * each call onError.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlPayload;

import java.util.UUID;

public final class DeviceAccessListener implements IAlAccessDeviceListener {
    public final TitaniumTelmetiaService telmetiaService;
    public final AlPlatinumDevice device;
    public final String payload;
    public final String rightId;
    public final OpenpathForegroundService.TelmetiaAccessRequestListener gainAccessRequestListener;

    public DeviceAccessListener(TitaniumTelmetiaService telmetiaService, AlPlatinumDevice device,
                         String payload, String rightId,
                         OpenpathForegroundService.TelmetiaAccessRequestListener gainAccessRequestListener) {
        this.telmetiaService = telmetiaService;
        this.device = device;
        this.payload = payload;
        this.rightId = rightId;
        this.gainAccessRequestListener = gainAccessRequestListener;
    }

    @Override
    public void onPayloadError(Throwable error) {
        OpenpathLogging.e("device access payload error", error);
        this.gainAccessRequestListener.onError();
    }

    @Override
    public void onPayloadStateChange(AlAccessResponse response) {
        OpenpathLogging.d("payload state " + response.getState().name());

        // switched on the state's ordinal
        switch (response.getState().ordinal()) {
            // Ordinal 2 is the point where the credential is sent: the payload string is decoded
            // as base64 without line wraps, and the device's own uuid is attached as the target.
            case 2: {
                // send the credential payload to the device
                byte[] credential = Base64.decode(this.payload, Base64.NO_WRAP);
                // UUID.fromString and Base64.decode run before the try, so a malformed rightId or
                // payload throws IllegalArgumentException out of this callback instead of reaching
                // onError; only failures from sendPayload are reported.
                AlPayload alPayload = new AlPayload(UUID.fromString(this.rightId), AlPayloadType.BLE_Platinum,
                        credential, this.device.getUuid());
                AlAccessRequest request = new AlAccessRequest().setPayload(alPayload);
                try {
                    this.device.sendPayload(request);
                } catch (Exception e) {
                    OpenpathLogging.e("device is busy access payload error", e);
                    this.gainAccessRequestListener.onError();
                }
                break;
            }
            case 6: {
                OpenpathLogging.d("access response state ACCESS_SUCCESS");
                OpenpathLogging.d("unlock success");
                OpenpathForegroundService.TelmetiaDeviceSearchListener searchListener =
                        this.gainAccessRequestListener.searchListener;
                OpenpathForegroundService foregroundService = searchListener.foregroundService;
                // Success is reported with status 200 and code 200 and an empty string in every
                // text slot, before the location call, so a later location failure cannot change
                // what the caller was told.
                foregroundService.sendTelmetiaUnlockApiResponse(searchListener.requestId, 200, 200,
                        searchListener.itemId, "entry", "", "", "", "", "", "", "");
                int entryId = searchListener.entryId;
                try {
                    foregroundService.mNetworkService.ozoneSendLocation(foregroundService.mEnv,
                            foregroundService.mEntryAcuMapping.get(entryId),
                            foregroundService.mGeolocationService.getProximity(),
                            foregroundService.mSecurity.getClientCert(foregroundService.mUserOpal));
                } catch (Exception e) {
                    OpenpathLogging.e("got error at sendLocationToOzone", e);
                }
                break;
            }
            case 7:
                OpenpathLogging.d("access response state ACCESS_FAIL");
                this.gainAccessRequestListener.onError();
                break;
            // Any other state ordinal is only logged above and needs no action.
            default:
                break;
        }
    }

    @Override
    public void onPayloadTimeout(AlAccessResponse response) {
        OpenpathLogging.e("device payload timeout "+ response.getState().name());
        this.gainAccessRequestListener.onError();
    }
}
