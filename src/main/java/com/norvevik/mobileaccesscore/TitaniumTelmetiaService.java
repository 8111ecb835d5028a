package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlRight;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Telmetia SDK state shared by the runnables and listeners: rights, pulled credential payloads and
 * devices seen during a scan.
 */
public class TitaniumTelmetiaService {
    public AlRightsManager rightsManager;
    public AlRight[] rights;
    public AlPayload[] credentialPayloads;
    public HandlerThread mTelmetiaServiceThread;
    public Handler mTelmetiaServiceHandler;

    /**
     * Keyed by the lowercase hex lock serial built in DeviceSearchListener.
     */
    public HashMap<String, IAlAccessDevice> foundDevices;

    public PullPayloadsListener fetchCredentialResultListener;
    public OpenpathForegroundService.TelmetiaFetchRightsListener fetchRightsResultListener;

    public AlDeviceType[] deviceSearchTypes;

    public final Object lock = new Object();

    /**
     * Check if Telmetia provisioning is required, i.e. if all
     * Telmetia keys are present in the config
     *
     * @param data config object holding a "mobile" section
     *
     * @return shouldProvisionTelmetia do we have Telmetia data
     */
    public final boolean shouldProvisionTelmetia(JSONObject data) {
        // optJSONObject("mobile") gives null when that section is missing, and the chained call
        // then throws NullPointerException. Only a missing telmetiaMobile yields false.
        JSONObject telmetiaMobile = data.optJSONObject("mobile").optJSONObject("telmetiaMobile");
        // Only key presence is tested; a key holding null or an empty string still counts.
        boolean shouldProvisionTelmetia = (telmetiaMobile != null
                && telmetiaMobile.has("accessRightsToken")
                && telmetiaMobile.has("idToken")
                && telmetiaMobile.has("credentialIdExt")
                && telmetiaMobile.has("subscriptionKey")
                && telmetiaMobile.has("integrationId")
        );

        OpenpathLogging.d("shouldProvisionTelmetia = " + shouldProvisionTelmetia);

        return shouldProvisionTelmetia;
    }
}
