package com.norvevik.mobileaccesscore;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import androidx.room.AutoCloser$$ExternalSyntheticLambda0;
import androidx.room.AutoCloser$$ExternalSyntheticLambda1;
import com.norvevik.mobileaccesscore.helium.CloudKey;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.webrtc.EglRenderer$$ExternalSyntheticLambda3;
import org.webrtc.VideoFileRenderer$$ExternalSyntheticLambda2;
import org.webrtc.YuvConverter$$ExternalSyntheticLambda0;

public class OpenpathForegroundService extends Service
{
    public final class LocalBinder extends Binder
    {

    }

    public class AcuApiRequest
    {
        public final int mRequestId;
        public final int mTimeoutTime;

        public int mIntCode;
        public boolean mPending;
        public Runnable mTimeout;
        public int mResponseCode;

        /**
         * A new request starts pending, with its internal and response codes at 0.
         */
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
        /**
         * This defaults to 0 until assigned. checkPendingBleApi treats -1 as not bound to a
         * reader.
         */
        public int mReaderId;

        public AcuBleApiRequest(int requestId, int timeoutTime)
        {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuBatchApiRequest
    {
        public final int mRequestId;
        public final String mType;
        public final String mItemType;
        public final int mItemId;
        public final Object lock = new Object();
        public final ArrayList<AcuApiRequest> mRequests = new ArrayList<>();

        public AcuBatchApiRequest(int requestId, int itemId, String type, String itemType)
        {
            mRequestId = requestId;
            mType = type;
            mItemType = itemType;
            mItemId = itemId;
        }
    }

    public static final int FOREGROUND_SERVICE_NOTIFICATION_ID = 101;

    public static OpenpathForegroundService instance = null;
    public static final String SHARED_PREFERENCES_NAME = "titanium-preferences";
    public static final String NOTIFICATION_CHANNEL_ID = "openpath";
    public static final String FOREGROUND_NOTIFICATION_CHANNEL_ID = "openpath-foreground";

    static
    {
        // Registers the Spongy Castle provider once, when the class is first loaded, before any
        // instance is created.
        Security.addProvider(new BouncyCastleProvider());
    }

    public boolean initialized = false;
    public final LocalBinder mBinder = new OpenpathForegroundService.LocalBinder();

    public String mEnv;
    public String mHeliumEndpoint;
    public String mUserAgent;

    public OpenpathLogging mLogging;

    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler mSdkEventHandler;

    public int mMobileId;
    public int mCredentialId;

    public int CONNECT_RSSI = -80;

    public int DISCONNECT_RSSI = -95;

    public String mUserOpal = null;
    public boolean mProvisioning = false;

    public SparseArray<String> mReaderNames = new SparseArray<>();
    public SparseArray<String> mReaderOrgNames = new SparseArray<>();
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> mReaderEntryMapping = new SparseArray<>();
    public SparseBooleanArray mReaderAutoUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray mReaderAutoUnlockRssi = new SparseIntArray();
    public SparseBooleanArray mReaderTouchUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray mReaderTouchUnlockRssi = new SparseIntArray();
    public final SparseArray<Boolean> mReaderNotifications = new SparseArray<>();

    public ArrayList<Integer> mEntries = new ArrayList<>();
    public SparseArray<String> mEntryNames = new SparseArray<>();
    public SparseArray<String> mEntryOrgNames = new SparseArray<>();
    public SparseIntArray mEntryAcuMapping = new SparseIntArray();
    public SparseArray<String> mEntryDefaultStateCodes = new SparseArray<>();
    public SparseArray<String> mEntryColors = new SparseArray<>();
    public final SparseArray<Boolean> mEntryNotifications = new SparseArray<>();
    public SparseArray<String> mWirelessLocks = new SparseArray();
    public SparseArray<ArrayList<Integer>> mEntryCameraMapping = new SparseArray<>();

    public ArrayList<Integer> mAcus = new ArrayList<>();
    public SparseIntArray mAcuOrgMapping = new SparseIntArray();
    public SparseArray<String> mHostNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mZoneAcuMapping = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mLockdownPlanZoneMapping = new SparseArray<>();

    public JSONObject mEntryStatePermissions = null;

    public String mAcuMappingHash = "";
    public String mEntryMappingHash = "";
    public String mReaderMappingHash = "";
    public String mLockdownPlansHash = "";

    public OpenpathUserSettings mOpenpathUserSettings = null;

    public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> mOpenpathCameras = new HashMap<>();
    public ArrayList<OpenpathOrderingItem> mItemOrdering = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();

    public final SparseArray<Runnable> mNotificationTimeouts = new SparseArray<>();

    public boolean mUserSavedDataLoaded = false;

    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> mTokens = new SparseArray<>();
    public final SparseArray<JSONObject> mAcuShadowStates = new SparseArray<>();

    public HandlerThread mHandlerThread;
    public Handler mHandler;
    public HandlerThread mNetworkThread;
    public Handler mNetworkHandler;
    public HandlerThread mWifiThread;
    public Handler mWifiHandler;

    public int mMqttCredentialsRefreshRetries = 0;
    public long mMqttCredentialsValidTime = 0;
    public long mMqttCredentialsRefreshTime = 0;
    public boolean mMqttCredentialsRefreshing = false;
    public boolean mMqttRefreshShadowOnly = false;

    public long mInMotionTime = 0;
    public boolean mForeground = false;
    public boolean mInGeofenceRange = true;

    public boolean mBleReceiverRegistered = false;
    public boolean mLocationListenerRegistered = false;
    public boolean mWifiReceiverRegistered = false;
    public boolean mSoundReceiverRegistered = false;
    public boolean mAudioDeviceReceiverRegistered = false;
    public boolean mBatteryLevelReceiverRegistered = false;

    public boolean mBleActive = false;
    public boolean mBleScanErrorDetected = false;
    public boolean mBleConnectErrorDetected = false;
    public int mBleConnectErrorReaderId = -1;
    public boolean mForegroundStarted = false;

    public OpenpathBroadcastReceiver mWifiReceiver = null;
    public String mWifiSSID = null;
    public boolean mWifiConnected = false;

    public final HashMap<Integer, String> mAcuIps = new HashMap<Integer, String>();
    public final HashMap<Integer, AcuApiRequest> mBleAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    public final HashMap<Integer, AcuApiRequest> mWifiAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    public final HashMap<Integer, AcuBatchApiRequest> mAcuBatchApiRequests = new HashMap<Integer, AcuBatchApiRequest>();

    public TitaniumModelService mModelService;
    public TitaniumMovement mMovement;

    public TitaniumKpi mKpi;
    public HashMap<Integer, String> mReaderUserOpalMapping = new HashMap<>();
    public TitaniumGeofence mGeofence;

    public boolean mAutoOrgSwitchEnabled = false;
    public long lastOrgSwitchTime = 0;

    public TitaniumPaho mMqtt;
    public TitaniumSecurity mSecurity;
    public TitaniumBle mBle;
    public TitaniumNetworkService mNetworkService;
    public TitaniumLocationService mLocationService;
    public TitaniumGeolocationService mGeolocationService;
    public TitaniumUdpService mUdpService;
    public TitaniumHardwareService mHardwareService;
    public TitaniumAudioService mAudioService;
    public TitaniumResourceService mResourceService;
    public TitaniumNotificationService mNotificationService;
    public TitaniumTelmetiaService mTelmetiaService;

    public boolean mDebugAlwaysScan = false;

    public TitaniumDebouncer<String> titaniumAccessTokenDebouncer;
    public TitaniumDebouncer<String> titaniumAcuConfigDebouncer;
    public TitaniumDebouncer<String> titaniumDebouncer;

    public Runnable mForegroundTimer;

    public LinkedList<String> mSoftRefreshQueue;
    public boolean isSoftRefreshing = false;
    public final Object softRefreshQueueLock = new Object();

    public final VideoFileRenderer$$ExternalSyntheticLambda2 reloadTokensAndAcuConfigs = new VideoFileRenderer$$ExternalSyntheticLambda2(this, 5);
    public final AutoCloser$$ExternalSyntheticLambda0 handleConnectivityChange = new AutoCloser$$ExternalSyntheticLambda0(this, 6);
    public final AutoCloser$$ExternalSyntheticLambda1 mMqttCredentialsRefreshTimeout = new AutoCloser$$ExternalSyntheticLambda1(this, 6);
    public final YuvConverter$$ExternalSyntheticLambda0 mBleActivityTimeout = new YuvConverter$$ExternalSyntheticLambda0(this, 5);

    public final BroadcastReceiver mBleReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            // Comparing from the literal keeps a null action from throwing. Only adapter state
            // changes trigger a status broadcast.
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction()))
            {
                broadcastBluetoothStatus();
            }
        }
    };

    public final BroadcastReceiver mLocationReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            // This receiver and the sound and audio-device receivers below broadcast on every
            // intent they receive, with no action filter.
            broadcastLocationStatus();
        }
    };

    public final BroadcastReceiver mSoundReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            broadcastSoundStatus();
        }
    };

    public final BroadcastReceiver mAudioDeviceReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            broadcastAudioDeviceStatus();
        }
    };

    public final BatteryLevelReceiver mBatteryLevelReceiver = new BatteryLevelReceiver();
    public final TitaniumGeofence.TitaniumGeofenceEventHandler mGeofenceEventHandler = new TitaniumGeofence.TitaniumGeofenceEventHandler()
    {

    };
    public final MqttEventHandler mMqttEventHandler = new MqttEventHandler(this);
    public final BleEventHandler mBleEventHandler = new BleEventHandler(this);
    public final BleSecurityProvider mBleSecurityProvider = new BleSecurityProvider(this);
    public final MovementEventHandler mMovementEventHandler = new MovementEventHandler(this);

    // Resumes a pending BLE request for this reader, or else pushes the ACU token to it when needed.
    private void checkPendingBleApi(TitaniumBleReader reader)
    {
        if (reader == null)
        {
            return;
        }
        int readerId = reader.readerId;
        for (Integer requestId : mBleAcuApiRequests.keySet())
        {
            // Every value in mBleAcuApiRequests must be an AcuBleApiRequest, or this cast throws
            // ClassCastException.
            AcuBleApiRequest request = (AcuBleApiRequest) mBleAcuApiRequests.get(requestId);
            // A reader id of -1 marks a request not bound to any reader. Only the first request
            // matching this reader is resumed, and the token push below is skipped for this call.
            if (request.mReaderId != -1 && request.mReaderId == readerId)
            {
                bleApi(request);
                return;
            }
        }

        // SparseIntArray returns 0 for a missing key, so a reader with no ACU mapping is looked up
        // as ACU 0.
        int acuId = mReaderAcuMapping.get(readerId);
        boolean hasToken = mTokens.indexOfKey(acuId) >= 0;
        boolean tokenAlreadySent = false;
        try
        {
            if (mTokens.indexOfKey(acuId) >= 0)
            {
                mKpi.onUserDataAccessed();
                // The sent marker lives in the per-user preferences file
                // "titanium-preferences-<opal>". Both sides compare as float, so the stored value
                // must be the issue time cast to float. The default 0.0 means the token was never
                // sent.
                if (getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, 0)
                        .getFloat("token-sent-" + acuId, 0.0F) == (float) mTokens.get(acuId)
                        .getJSONObject("token").getJSONObject("time").getDouble("issue"))
                {
                    tokenAlreadySent = true;
                }
            }
        }
        catch (JSONException e)
        {
            OpenpathLogging.e("json error", e);
        }

        boolean internetStatus = reader.internetStatus;
        boolean sentToken = reader.sentToken;
        // The token goes over BLE only when one exists, this issue time was not already sent, the
        // reader reports no internet, and it has not yet been sent a token.
        if (hasToken && !tokenAlreadySent && !internetStatus && !sentToken)
        {
            OpenpathLogging.v("sending token for acu " + mReaderAcuMapping.get(readerId)
                    + " to reader " + readerId);
            String token = mTokens.get(mReaderAcuMapping.get(readerId)).toString();
            // Clears the sign bit so the request id is never negative; for example, -5 &
            // 0x7fffffff gives 2147483643.
            int requestId = new Random().nextInt() & 0x7fffffff;
            acuBleApiRequest("/tokens/addOne", null, token, reader.readerId, requestId, 8000);
            return;
        }
        OpenpathLogging.v("skipping sending token for acu " + mReaderAcuMapping.get(readerId)
                + " to reader " + readerId + " " + hasToken + " " + tokenAlreadySent + " " + internetStatus + " " + sentToken);
    }

    private boolean checkTokenForReader(int readerId)
    {
        // An unmapped reader resolves to ACU 0, and a reader with no entry mapping always yields
        // false.
        int acuId = mReaderAcuMapping.get(readerId);
        if (mReaderEntryMapping.indexOfKey(readerId) >= 0)
        {
            for (Integer entryId : mReaderEntryMapping.get(readerId))
            {
                if (checkTokenForEntry(acuId, entryId.intValue()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both Telmetia entries are removed for the current user. A failure is logged and never
     * propagated, and the second removal is skipped if the first throws.
     */
    private void clearUserTelmetiaData()
    {
        try
        {
            TitaniumSecurity security = mSecurity;
            String userOpal = mUserOpal;
            security.removeUserData(userOpal, "op-telmetia-credentials");
            security.removeUserData(userOpal, "op-telmetia-payloads");
        }
        catch (Exception e)
        {
            OpenpathLogging.e("got exception clearing Telmetia data for user", e);
        }
    }

    private void handleTelmetia(JSONObject object)
    {
        OpenpathLogging.d("handleTelmetia");
        // Nothing is parsed, saved or posted while the Telmetia feature flag is off.
        if (!TitaniumFeatureFlag.TELMETIA.isEnabled())
        {
            OpenpathLogging.d("Telmetia is not enabled");
            return;
        }

        HashMap<String, String> tokens = new HashMap<>();
        try
        {
            // A missing "mobile" object throws a NullPointerException, which the catch below
            // absorbs. Keys read before a failure stay in the map, and any key not reached stays
            // absent, so the steps after this block see null.
            JSONObject telmetiaMobile = object.optJSONObject("mobile").optJSONObject("telmetiaMobile");
            if (telmetiaMobile != null)
            {
                tokens.put("idToken", telmetiaMobile.getString("idToken"));
                tokens.put("accessToken", telmetiaMobile.getString("accessRightsToken"));
                // The subscription key below is dashed as 8-4-4-4-rest hex digits. For example,
                // "0123456789abcdef0123456789abcdef" becomes
                // "01234567-89ab-cdef-0123-456789abcdef". Only the first run of at least 21 hex
                // digits is rewritten, and a key without one is kept unchanged.
                tokens.put("credentialId", telmetiaMobile.getString("credentialIdExt"));
                // The subscription key is delivered without dashes; restore the UUID layout.
                tokens.put("subscriptionKey",
                        telmetiaMobile.getString("subscriptionKey")
                        .replaceFirst("([0-9a-fA-F]{8})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]+)",
                        "$1-$2-$3-$4-$5"));
                tokens.put("integrationId", telmetiaMobile.getString("integrationId"));
            }
        }
        catch (Exception e)
        {
            OpenpathLogging.e("error getting tokens", e);
        }

        String subscriptionKey = tokens.get("subscriptionKey");
        String integrationId = tokens.get("integrationId");
        String accessToken = tokens.get("accessToken");
        try
        {
            // Saving comes before the loadUserTelmetiaCredentials calls below, which read the
            // subscription key and integration id back.
            mSecurity.saveUserTelmetiaCredentials(mUserOpal, subscriptionKey, integrationId, accessToken);
        }
        catch (Exception e)
        {
            OpenpathLogging.e("got exception saving Telmetia credentials for user", e);
        }

        TitaniumTelmetiaService telmetiaService = mTelmetiaService;
        Application application = getApplication();
        String savedSubscriptionKey = loadUserTelmetiaCredentials().get("subscriptionKey");
        // The service setup is posted to the Telmetia handler thread rather than run on the
        // calling thread.
        telmetiaService.mTelmetiaServiceHandler.post(new EglRenderer$$ExternalSyntheticLambda3(2, savedSubscriptionKey, application));

        // An enrolled user only fetches rights with the new access token. Otherwise enrollment is
        // posted with the id token, and the callback receives the parsed tokens.
        if (TitaniumStorage.getTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal))
        {
            fetchTelmetiaRights(tokens.get("accessToken"));
        }
        else
        {
            TitaniumTelmetiaService enrollService = mTelmetiaService;
            String userOpal = mUserOpal;
            String idToken = tokens.get("idToken");
            String savedIntegrationId = loadUserTelmetiaCredentials().get("integrationId");
            TelmetiaEnrollmentCallback callback = new TelmetiaEnrollmentCallback(this, tokens);
            enrollService.mTelmetiaServiceHandler.post(new TitaniumTelmetiaService$$ExternalSyntheticLambda5(enrollService,
                    idToken, savedIntegrationId, callback, userOpal));
        }
    }

    private void handleUserSettings(JSONObject object)
    {
        OpenpathUserSettings settings;
        try
        {
            // A missing "user" object throws here, and then nothing is stored or sent.
            // "cloudKeyCredentials" is optional, and entries that parse to null are dropped.
            JSONObject user = object.getJSONObject("user");
            boolean hasRemoteUnlock = user.optBoolean("hasRemoteUnlock", false);
            boolean isOverrideAllowed = user.optBoolean("isOverrideAllowed", false);
            JSONArray cloudKeyCredentials = object.optJSONArray("cloudKeyCredentials");
            ArrayList<CloudKey> cloudKeys = new ArrayList<>();
            if (cloudKeyCredentials != null)
            {
                for (int i = 0; i < cloudKeyCredentials.length(); i++)
                {
                    CloudKey key = TitaniumModelService.parseCloudKey(cloudKeyCredentials.getJSONObject(i));
                    if (key != null)
                    {
                        cloudKeys.add(key);
                    }
                }
            }
            settings = new OpenpathUserSettings(hasRemoteUnlock, isOverrideAllowed, cloudKeys);
        }
        catch (Exception e)
        {
            OpenpathLogging.e("got error parsing user settings", e);
            settings = null;
        }

        if (settings != null)
        {
            mOpenpathUserSettings = settings;
            Context applicationContext = getApplicationContext();
            String userOpal = mUserOpal;
            OpenpathLogging.d("setUserSettings " + userOpal);
            // These settings go to the shared preferences file, not the per-user file. The key is
            // "op-user-settings" with the opal appended without a separator. apply() writes
            // asynchronously.
            applicationContext.getSharedPreferences(SHARED_PREFERENCES_NAME, 0).edit()
                    .putString("op-user-settings" + userOpal, settings.toJson().toString()).apply();
            // Runs only after the in-memory settings are replaced, so sendUser sees the new
            // values.
            sendUser();
        }
    }

    private boolean hasUserVideoScopes(JSONArray scopes)
    {
        // A null scopes array throws inside the try and yields false. The check matches
        // substrings, so any scope containing either name counts.
        try
        {
            for (int i = 0; i < scopes.length(); i++)
            {
                // optString returns an empty string for a missing or null element, so contains()
                // never sees null.
                String scope = scopes.optString(i);
                if (scope.contains("videoProviderLive") || scope.contains("videoProviderPlayback"))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            OpenpathLogging.e("got error while checking user scopes");
        }
        return false;
    }
}
