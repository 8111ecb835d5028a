/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;

public class AlDeviceSearchUtility {
    private IAlDeviceSearchListener listener;

    public void setDeviceSearchListener(IAlDeviceSearchListener listener) {
        this.listener = listener;
    }

    // a search finds nothing: the scan stops at once
    public void startSearch(AlDeviceType[] types) {
        if (listener != null) {
            listener.onScanStateChange(true);
            listener.onScanStateChange(false);
        }
    }

    public void cancelSearch(AlDeviceType[] types) {
    }
}
