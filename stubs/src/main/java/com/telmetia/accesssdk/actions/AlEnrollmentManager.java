/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

public class AlEnrollmentManager {
    private IAlListener listener;

    public void setEnrollDeviceListener(IAlListener listener) {
        this.listener = listener;
    }

    public void enrollDevice(AlEnrollDeviceRequest request) {
        if (listener != null) {
            listener.onSuccess(new AlEnrollDeviceResponse());
        }
    }
}
