/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;

import java.util.UUID;

public class AlPlatinumDevice implements IAlAccessDevice {
    private final UUID uuid = UUID.randomUUID();
    private final String serialNumber = "";
    private IAlAccessDeviceListener listener;

    @Override
    public AlDeviceType getDeviceType() {
        return AlDeviceType.BLE_Platinum;
    }

    @Override
    public String getName() {
        return serialNumber;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setListener(IAlAccessDeviceListener listener) {
        this.listener = listener;
    }

    public void sendPayload(AlAccessRequest request) {
        if (listener != null) {
            listener.onPayloadError(new IllegalStateException("no Telmetia lock in this build"));
        }
    }
}
