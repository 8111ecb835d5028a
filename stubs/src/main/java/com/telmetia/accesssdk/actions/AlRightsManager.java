/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPayload;

public class AlRightsManager {
    private IAlListener pullPayloadsListener;

    public void setPullPayloadsListener(IAlListener listener) {
        this.pullPayloadsListener = listener;
    }

    public void pullPayloads() {
        if (pullPayloadsListener != null) {
            pullPayloadsListener.onSuccess(new AlPullPayloadsResponse(new AlPayload[0]));
        }
    }
}
