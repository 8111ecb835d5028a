package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service
{
    public String
        mEnv,
        mUserAgent
        ;

    public String mUserOpal = null;

    public int
        mMobileId;

    public TitaniumBle mBle;
    public TitaniumSecurity mSecurity;
    public TitaniumNetworkService mNetworkService;

    public TitaniumTelmetiaService mTelmetiaService;
    public TitaniumGeofence mGeofence;
    public TitaniumGeolocationService mGeolocationService;
    public TitaniumHardwareService mHardwareService;
    public TitaniumLocationService mLocationService;

    public Handler mWifiHandler;

    public SparseIntArray
        mReaderAcuMapping = new SparseIntArray(),
        mEntryAcuMapping = new SparseIntArray(),
        mAcuOrgMapping = new SparseIntArray()
        ;

    public SparseArray<String>
        mWirelessLocks = new SparseArray<>();

    public SparseArray<ArrayList<Integer>>
        mReaderEntryMapping = new SparseArray<>();

    public SparseArray<JSONObject>
        mAcuConfigs = new SparseArray<>();

    public boolean
        mForeground = false
        ;

    /**
     * Starts pending, with both codes at 0 until a response arrives.
     */
    public class AcuApiRequest
    {
        public final int
            mRequestId,
            mTimeoutTime
            ;
        public boolean
            mPending;
        public int mIntCode;
        public int mResponseCode;
        public Runnable mTimeout;

        public AcuApiRequest(int requestId, int timeoutTime)
        {
            mRequestId = requestId;
            mTimeoutTime = timeoutTime;
            mPending = true;
            mIntCode = 0;
            mResponseCode = 0;
        }
    }

    public final class AcuBleApiRequest extends AcuHttpApiRequest
    {
        public int
            mReaderId;

        public AcuBleApiRequest(int requestId, int timeoutTime)
        {
            super(requestId, timeoutTime);
        }
    }

    public final HashMap<Integer, AcuApiRequest>
        mBleAcuApiRequests = new HashMap<>()
        ;

    public final class AcuWifiApiRequest extends AcuHttpApiRequest
    {
        public int
            mAcuId;

        public AcuWifiApiRequest(int requestId, int timeoutTime)
        {
            super(requestId, timeoutTime);
        }
    }

    public final HashMap<Integer, AcuApiRequest>
        mWifiAcuApiRequests = new HashMap<>()
        ;

    public final class AcuMqttApiRequest extends AcuApiRequest
    {
        public String
            mTopic,
            mCommand;
        public JSONObject
            mData;

        public AcuMqttApiRequest(int requestId, int timeoutTime)
        {
            super(requestId, timeoutTime);
        }
    }

    public final HashMap<Integer, AcuApiRequest>
        mCloudAcuApiRequests = new HashMap<>()
        ;

    /**
     * Groups the BLE, wifi and cloud requests of one unlock under a shared requestId. Item id and
     * item type name the entry or reader being unlocked.
     */
    public final class AcuBatchApiRequest
    {
        public final int
            mRequestId,
            mItemId
            ;
        public final String
            mType,
            mItemType
            ;

        public final Object
            lock = new Object()
        ;
        public final ArrayList<AcuApiRequest>
            mRequests = new ArrayList<>()
            ;

        public AcuBatchApiRequest(int requestId, int itemId, String type, String itemType)
        {
            mRequestId = requestId;
            mType = type;
            mItemType = itemType;
            mItemId = itemId;
        }
    }

    public final HashMap<Integer, AcuBatchApiRequest>
        mAcuBatchApiRequests = new HashMap<>()
        ;

    public final void addLocationObservers()
    {
        // Observers are registered only when all three services exist; otherwise none are.
        if (mLocationService != null && mGeolocationService != null && mGeofence != null) {
            mLocationService.setResultListener("TitaniumGeolocationService", mGeolocationService.mObserver);
            mLocationService.setResultListener("TitaniumGeofence", mGeofence.mObserver);
        }
    }

    public final void telmetiaUnlockEntry(int entryId, int requestId, int itemId) {
        try {
            if (!TitaniumFeatureFlag.TELMETIA.isEnabled()) {
                OpenpathLogging.d("Telmetia is not enabled");
                return;
            }
            // The user id is the seventh colon-separated field of mUserOpal. Fewer fields or a
            // non-numeric value throws, and the outer catch falls back to BLE.
            String[] sites = mUserOpal.split(":");
            int userId = Integer.valueOf(sites[6]);
            JSONObject entryObject = null;
            try {
                // SparseIntArray returns 0 for an unmapped entry. A missing config then throws,
                // entryObject stays null, isOffline stays false, and the cloud path is taken.
                int acuId = mEntryAcuMapping.get(entryId);
                entryObject = mAcuConfigs.get(acuId).getJSONObject("entryId").getJSONObject(String.valueOf(entryId));
            } catch (Exception e) {
                OpenpathLogging.e("error getting entry object", e);
            }
            // an offline wireless lock has no gateway, so it can only be reached over BLE
            boolean isOffline = false;
            try {
                JSONObject wirelessLock = entryObject.optJSONObject("wirelessLock");
                // A missing wirelessLock object is forced into the catch so isOffline stays false.
                Objects.requireNonNull(wirelessLock);
                isOffline = wirelessLock.optBoolean("isOffline");
                OpenpathLogging.d("wirelessLock isOffline " + isOffline);
            } catch (Exception e) {
                OpenpathLogging.e("error checking if entry is gateway connected", e);
            }
            if (isOffline) {
                telmetiaBleApi(entryId, requestId, itemId);
            } else {
                int acuId = mEntryAcuMapping.get(entryId);
                String proximityProof = getProximityProof(acuId, entryId);
                String key = mSecurity.getClientCert(mUserOpal);
                mTelmetiaService.unlock(mEnv, entryId, userId, mMobileId, proximityProof, key, mNetworkService, new TelmetiaUnlockApiResponseCallbackimpl(
                    requestId, itemId, entryId));
            }
        } catch (Exception e) {
            // Any failure on the cloud path, including the parse of the user id, falls back to BLE
            // unlock.
            OpenpathLogging.e("got error for cloud unlock", e);
            telmetiaBleApi(entryId, requestId, itemId);
        }
    }

    public final void telmetiaBleApi(int entryId, int requestId, int itemId) {
        if (mHardwareService != null) {
            boolean result = false;
            try {
                BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
                if (btAdapter != null) {
                    result = btAdapter.isEnabled();
                }
            } catch (Exception e) {
                OpenpathLogging.e("cannot check if Bluetooth enabled", e);
            }
            // Bluetooth is checked only when mHardwareService exists. No adapter, an adapter that
            // is off, or a failed check all answer 400 with intCode 2004.
            if (!result) {
                sendTelmetiaUnlockApiResponse(
                    requestId, 400, 2004, itemId, "entry",
                    TitaniumProton.getIntCodeResult(getApplicationContext(), 2004, false),
                    TitaniumProton.getIntCodeResult(getApplicationContext(), 2004, true),
                    TitaniumProton.getIntCodeDescription(2004, null, null, getApplicationContext(), false),
                    TitaniumProton.getIntCodeDescription(2004, null, null, getApplicationContext(), true),
                    TitaniumProton.getIntCodeTip(2004, null, null, getApplicationContext(), false),
                    TitaniumProton.getIntCodeTip(2004, null, null, getApplicationContext(), true),
                    TitaniumProton.getIntCodeMoreInformationLink(2004, null));
                return;
            }
        }

        try {
            // When the flag is off this returns without sending any response.
            if (!TitaniumFeatureFlag.TELMETIA.isEnabled()) {
                OpenpathLogging.d("Telmetia is not enabled");
                return;
            }
            String telmetiaSerialNumber = mWirelessLocks.get(entryId);
            mTelmetiaService.unlockBle(telmetiaSerialNumber, new TelmetiaUnlockBleApiResponseCallbackimpl(entryId, requestId, itemId));
        } catch (Exception e) {
            // Any failure starting the BLE unlock answers 400 with intCode 2005.
            OpenpathLogging.e("got error searching and gaining access to Telmetia device", e);
            sendTelmetiaUnlockApiResponse(
                requestId, 400, 2005, itemId, "entry",
                TitaniumProton.getIntCodeResult(getApplicationContext(), 2005, false),
                TitaniumProton.getIntCodeResult(getApplicationContext(), 2005, true),
                TitaniumProton.getIntCodeDescription(2005, null, null, getApplicationContext(), false),
                TitaniumProton.getIntCodeDescription(2005, null, null, getApplicationContext(), true),
                TitaniumProton.getIntCodeTip(2005, null, null, getApplicationContext(), false),
                TitaniumProton.getIntCodeTip(2005, null, null, getApplicationContext(), true),
                TitaniumProton.getIntCodeMoreInformationLink(2005, null));
        }
    }

    public final void acuBleApiRequest(String api, HashMap<String, String> headers, String body, int readerId, int requestId, int timeoutTime)
    {
        broadcastDebug("ble api request " + api + " " + readerId + " " + requestId);

        try {

            // Proximity data is attached only when the reader is in range and the service is in
            // the foreground. Any failure, such as an unknown reader or a body without a "data"
            // object, leaves the body unchanged and the request is still sent.
            if(mBle.getReader(readerId).inRange && mForeground){

                try{
                    JSONObject bodyObject = new JSONObject(body);
                    if(mGeolocationService != null){
                        bodyObject.getJSONObject("data").put("prox", new JSONArray(mGeolocationService.getProximity()));
                    }
                    body = bodyObject.toString();

                } catch (JSONException e) {
                    OpenpathLogging.e("json exception",e);
                }

            }

        }catch(Exception e){
            OpenpathLogging.d("failed to add proximity data, [error] "+e);
        }

        AcuBleApiRequest bleApiRequest = new AcuBleApiRequest(requestId, timeoutTime);
        bleApiRequest.mReaderId = readerId;

        // Only for org "302", and only once a location is known. The value is
        // "longitude,latitude", longitude first.
        if (getOrgIdFromOpal(mUserOpal).equals("302")) {
            if (mGeofence.mLocation != null) {
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put("X-OP-UNLOCK-GEOHASH-RAW", String.valueOf(mGeofence.mLocation.getLongitude()) + "," + String.valueOf(mGeofence.mLocation.getLatitude()));
            }
        }

        bleApiRequest.mApi = api;
        bleApiRequest.mHeaders = headers;
        bleApiRequest.mBody = body;

        boolean duplicateBleApiRequest = false;

        // The cast assumes this map only ever holds AcuBleApiRequest; any other type would throw
        // here. A match on api and reader among pending requests drops the new one entirely, so it
        // is neither sent nor added to the batch.
        for (AcuApiRequest r : mBleAcuApiRequests.values()) {
            AcuBleApiRequest req = (AcuBleApiRequest) r;
            if (req.mApi.equals(bleApiRequest.mApi) && req.mReaderId == bleApiRequest.mReaderId) {
                duplicateBleApiRequest = true;
            }
        }

        if (!duplicateBleApiRequest) {
            // With no batch under this requestId the request is still sent, just not grouped.
            if (mAcuBatchApiRequests.containsKey(requestId)) {
                AcuBatchApiRequest batchRequest = mAcuBatchApiRequests.get(requestId);
                // mRequests is only changed while holding the batch's lock.
                synchronized (batchRequest.lock) {
                    batchRequest.mRequests.add(bleApiRequest);
                }
            }
            bleApi(bleApiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate ble api request " + requestId);
        }

    }

    public final void acuWifiApiRequest(String api, HashMap<String, String> headers, String body, int acuId, int requestId, int timeoutTime)
    {
        broadcastDebug("wifi api request " + api + " " + acuId + " " + requestId);

        AcuWifiApiRequest wifiApiRequest = new AcuWifiApiRequest(requestId, timeoutTime);
        wifiApiRequest.mAcuId = acuId;
        wifiApiRequest.mApi = api;
        wifiApiRequest.mHeaders = headers;
        wifiApiRequest.mBody = body;

        boolean duplicateWifiApiRequest = false;
        for (AcuApiRequest r : mWifiAcuApiRequests.values()) {
            AcuWifiApiRequest req = (AcuWifiApiRequest) r;
            if (req.mApi.equals(wifiApiRequest.mApi) && req.mAcuId == wifiApiRequest.mAcuId) {
                duplicateWifiApiRequest = true;
            }
        }

        if (!duplicateWifiApiRequest) {
            if (mAcuBatchApiRequests.containsKey(requestId)) {
                AcuBatchApiRequest batchRequest = mAcuBatchApiRequests.get(requestId);
                synchronized (batchRequest.lock) {
                    batchRequest.mRequests.add(wifiApiRequest);
                }
            }
            OpenpathLogging.v("wifiApi " + wifiApiRequest.mApi + ", requestId: " + wifiApiRequest.mRequestId);
            // The wifi request runs on mWifiHandler's thread rather than the caller's.
            mWifiHandler.post(new WifiApiRunnable(wifiApiRequest));
        } else {
            OpenpathLogging.v("ignoring duplicate wifi api request " + requestId);
        }
    }

    public final void acuCloudApiRequest(String command, TreeMap<String, Object> data, int acuId, int requestId, int timeoutTime) throws JSONException
    {
        broadcastDebug("cloud api request " + command + " " + acuId + " " + requestId);

        AcuMqttApiRequest cloudApiRequest = new AcuMqttApiRequest(requestId, timeoutTime);
        // An ACU without an org mapping yields org 0 in the topic.
        int orgId = mAcuOrgMapping.get(acuId);
        String topic = "opal/" + mEnv + "/helium/alpha/" + orgId + "/acu/" + acuId + "/notify";

        // Turns the signed int into its unsigned 32-bit value so the payload never carries a
        // negative id, e.g. -1 becomes 4294967295 and 5 stays 5.
        data.put("requestId", requestId & 0xFFFFFFFFL);
        // These fields are written into the caller's map, so the caller sees them after this
        // returns. The timestamp is in whole seconds.
        data.put("timestamp", System.currentTimeMillis() / 1000);
        data.put("userAgent", mUserAgent);
        data.put("userOpal", mUserOpal);
        JSONObject payload = new JSONObject();
        for (String key : data.keySet()) {
            payload.put(key, data.get(key));
        }

        cloudApiRequest.mTopic = topic;
        cloudApiRequest.mCommand = command;
        cloudApiRequest.mData = payload;

        // a pending request with the same command for the same reader, entry or lockdown plan is a duplicate
        boolean duplicateCloudApiRequest = false;
        for (AcuApiRequest r : mCloudAcuApiRequests.values()) {
            AcuMqttApiRequest req = (AcuMqttApiRequest) r;
            // A pending request counts as a duplicate only for the same command. Each of readerId,
            // entryId and lockdownPlanId is compared only when both payloads have it, and one
            // match is enough.
            if (req.mCommand.equals(cloudApiRequest.mCommand)) {
                if (req.mData.has("readerId") && cloudApiRequest.mData.has("readerId")
                        && req.mData.getInt("readerId") == cloudApiRequest.mData.getInt("readerId")) {
                    duplicateCloudApiRequest = true;
                }
                if (req.mData.has("entryId") && cloudApiRequest.mData.has("entryId")
                        && req.mData.getInt("entryId") == cloudApiRequest.mData.getInt("entryId")) {
                    duplicateCloudApiRequest = true;
                }
                if (req.mData.has("lockdownPlanId") && cloudApiRequest.mData.has("lockdownPlanId")
                        && req.mData.getInt("lockdownPlanId") == cloudApiRequest.mData.getInt("lockdownPlanId")) {
                    duplicateCloudApiRequest = true;
                }
            }
        }

        if (!duplicateCloudApiRequest) {
            if (mAcuBatchApiRequests.containsKey(requestId)) {
                AcuBatchApiRequest batchRequest = mAcuBatchApiRequests.get(requestId);
                synchronized (batchRequest.lock) {
                    batchRequest.mRequests.add(cloudApiRequest);
                }
            }
            cloudApi(cloudApiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request " + requestId);
        }
    }

    public final void batchUnlockEntry(int entryId, int requestId, int timeoutTime, String type) {
        OpenpathLogging.d("batchUnlockEntry " + entryId + " " + requestId);


        AcuBatchApiRequest batchRequest = new AcuBatchApiRequest(requestId, entryId, type, "entry");
        // The batch must be registered before the per-transport calls, because each of them joins
        // the batch only if mAcuBatchApiRequests already holds this requestId.
        mAcuBatchApiRequests.put(requestId, batchRequest);

        try {

            // The Telmetia path needs the flag, a wireless lock serial for this entry and the
            // service. The entry id doubles as the item id. Otherwise the unlock fans out over
            // BLE, wifi and cloud under one requestId.
            if (TitaniumFeatureFlag.TELMETIA.isEnabled() && mWirelessLocks.get(entryId) != null && mTelmetiaService != null) {
                telmetiaUnlockEntry(entryId, requestId, entryId);
            } else {

                String api = "/entries/" + entryId + "/unlock";
                TreeMap<String, Object> data = new TreeMap<>();
                data.put("requestType", getRequestType(type));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));

                // An entry without an ACU mapping gets ACU id 0.
                int readerId = getReaderIdForEntry(entryId);
                int acuId = mEntryAcuMapping.get(entryId);

                data.put("proximityProof", getProximityProof(acuId, entryId));
                String proximityOtp = getNewestProximityOtp(entryId);
                // The OTP is optional and is left out of the body when none is available.
                if(proximityOtp != null){
                    data.put("proximityOTP", proximityOtp);
                }
                acuBleApiRequest(api, headers, getAcuHttpApiBody(requestId, data), readerId, requestId, timeoutTime);
                // The same headers map is passed to both calls, so a geohash header added by the
                // BLE call also goes out over wifi.
                acuWifiApiRequest(api, headers, getAcuHttpApiBody(requestId, data), acuId, requestId, timeoutTime);
                // The entry id is added only after the BLE and wifi bodies are built from data, so
                // only the cloud payload carries it. Reordering would put it into the HTTP bodies
                // too.
                data.put("entryId", entryId);
                acuCloudApiRequest("unlock", data, acuId, requestId, timeoutTime);

            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    public final void batchUnlockReader(int readerId, int requestId, int timeoutTime, String type) {
        OpenpathLogging.d("batchUnlockReader " + type + " " + readerId + " " + requestId);

        AcuBatchApiRequest batchRequest = new AcuBatchApiRequest(requestId, readerId, type, "reader");
        mAcuBatchApiRequests.put(requestId, batchRequest);

        try {

            String api = "/readers/" + readerId + "/unlock";
            TreeMap<String, Object> data = new TreeMap<>();
            data.put("requestType", getRequestType(type));

            // The reader must map to at least one entry; the proof uses the first one. An unmapped
            // reader throws NullPointerException, which is not caught here, after the batch is
            // already registered.
            data.put("proximityProof", getProximityProof(mReaderAcuMapping.get(readerId), mReaderEntryMapping.get(readerId).get(0)));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            String proximityOtp = getProximityOtp(readerId);
            if(proximityOtp != null){
                data.put("proximityOTP", proximityOtp);
            }
            acuBleApiRequest(api, headers, getAcuHttpApiBody(requestId, data), readerId, requestId, timeoutTime);
            acuWifiApiRequest(api, headers, getAcuHttpApiBody(requestId, data), mReaderAcuMapping.get(readerId), requestId, timeoutTime);
            data.put("readerId", readerId);
            acuCloudApiRequest("unlock", data, mReaderAcuMapping.get(readerId), requestId, timeoutTime);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

}
