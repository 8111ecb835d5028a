/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.models.AlAccessResponse;

public interface IAlAccessDeviceListener {
    void onPayloadError(Throwable error);

    void onPayloadStateChange(AlAccessResponse response);

    void onPayloadTimeout(AlAccessResponse response);
}
