package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import android.app.Application;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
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
        // optJSONObject("mobile") gives null when that section is missing; a missing mobile or
        // telmetiaMobile section yields false.
        JSONObject mobile = data.optJSONObject("mobile");
        JSONObject telmetiaMobile = mobile != null ? mobile.optJSONObject("telmetiaMobile") : null;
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

    // the subscription key the SDK calls are made with
    public String subscriptionKey;

    /**
     * Starts the handler thread all Telmetia calls are posted to. Pair with the teardown in the
     * service's onDestroy.
     */
    public final void start() {
        synchronized (lock) {
            mTelmetiaServiceThread = new HandlerThread("telmetia_service");
            mTelmetiaServiceThread.start();
            mTelmetiaServiceHandler = new Handler(mTelmetiaServiceThread.getLooper());
            foundDevices = new HashMap<>();
            deviceSearchTypes = new AlDeviceType[]{AlDeviceType.BLE_Platinum};
        }
    }

    public final void setTelmetiaAuthentication(Application application, String subscriptionKey) {
        OpenpathLogging.d("setting Telmetia authentication");
        this.subscriptionKey = subscriptionKey;
    }

    // pulls the user's credential payloads; PullPayloadsListener keeps the BLE Platinum one
    public final void getTelmetiaRights(Object observer) {
        rightsManager = new AlRightsManager();
        rightsManager.setPullPayloadsListener(new PullPayloadsListener(this));
        rightsManager.pullPayloads();
    }

    /**
     * Cloud unlock through the lock's gateway is not available, so the callback is always told of
     * the error and the caller falls back to BLE.
     */
    public final void unlock(String env, int entryId, int userId, int mobileId, String proximityProof, String key,
                             TitaniumNetworkService networkService,
                             OpenpathForegroundService.TelmetiaUnlockApiResponseCallbackimpl callback) {
        OpenpathLogging.d("Telmetia cloud unlock of entry " + entryId + " unavailable");
        callback.onError();
    }

    // searches for the lock over BLE; DeviceSearchListener asks it for access once found
    public final void unlockBle(String lockSerialNumber, OpenpathForegroundService.TelmetiaUnlockBleApiResponseCallbackimpl callback) {
        AlDeviceSearchUtility searchUtility = new AlDeviceSearchUtility();
        searchUtility.setDeviceSearchListener(new DeviceSearchListener(this, lockSerialNumber, searchUtility,
                new OpenpathForegroundService.TelmetiaDeviceSearchListener(callback.foregroundService,
                        callback.requestId, callback.itemId, callback.entryId)));
        searchUtility.startSearch(deviceSearchTypes);
    }
}
