package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.os.Vibrator;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import androidx.annotation.RequiresApi;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.util.StringInputStream;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.norvevik.mobileaccesscore.helium.CloudKey;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.security.SecureRandom;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v1CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

/**
 * Android service holding the access configuration parsed from cached ACU configs and tokens.
 * Readers and entries are stored in sparse maps keyed by their integer ids.
 *
 * Foreground service that loads the active user's settings and credentials and starts the Titanium
 * sub-services for that user.
 *
 * This is a long-lived service holding a static instance that is set in onCreate and cleared at
 * the end of onDestroy. It owns three background HandlerThreads ("service", "network", "wifi") and
 * tears down the sub-services it holds.
 *
 * Foreground service that holds the signed-in user's session state and runs the network runnables
 * below against the Helium API.
 */
@SuppressWarnings("FieldCanBeLocal")
public class OpenpathForegroundService extends Service
{
    // Custom Binder implementation
    public final class LocalBinder extends Binder
    {
        public OpenpathForegroundService getService()
        {
            return OpenpathForegroundService.this;
        }

    }

    // Cloud API requests
    /**
     * mResponseCode and mIntCode stay 0 until a reply is recorded. onAcuApiResponse treats a
     * response code of 0 as still pending.
     *
     * Starts pending, with both codes at 0 until a response arrives.
     *
     * A request starts out pending. mTimeoutTime is in milliseconds, because it is passed to
     * Handler.postDelayed.
     *
     * Per-request state, keyed by mRequestId. It starts pending with both codes at zero.
     */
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
         *
         * The timeout is in milliseconds, as passed to Handler.postDelayed.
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

    /**
     * onAcuApiResponse holds lock while it writes a child's codes and scans mRequests.
     *
     * Groups the BLE, wifi and cloud requests of one unlock under a shared requestId. Item id and
     * item type name the entry or reader being unlocked.
     *
     * Groups the API requests sent for one item. mItemId -1 or a null mItemType means there is no
     * item.
     */
    public static final class AcuBatchApiRequest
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

    /**
     * Reassigned on every start command.
     */
    public static OpenpathForegroundService instance = null;
    /**
     * Name of the shared preferences file
     */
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

    // EVENT HANDLING
    /**
     * Event handler
     */
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler mSdkEventHandler;

    public int mMobileId;
    // Credential id
    public int mCredentialId;

    // shared preferences
    /**
     * Connect needs a stronger signal than disconnect, which leaves a 15 dB gap. These values are
     * also the migration defaults.
     */
    public int CONNECT_RSSI = -80;

    public int DISCONNECT_RSSI = -95;

    // Last active user's opal
    public String mUserOpal = null;
    // Whether provisioning is in progress
    public boolean mProvisioning = false;

    public SparseArray<String> mReaderNames = new SparseArray<>();
    public SparseArray<String> mReaderOrgNames = new SparseArray<>();
    // mReaderAcuMapping maps reader ids to acu ids
    public SparseIntArray mReaderAcuMapping = new SparseIntArray();
    // mReaderEntryMapping maps reader ids to arraylists of connected entry ids
    /**
     * Reader id to the ids of its entries.
     */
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
    // map between acu id and org id
    public SparseIntArray mAcuOrgMapping = new SparseIntArray();
    public SparseArray<String> mHostNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mZoneAcuMapping = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mLockdownPlanZoneMapping = new SparseArray<>();

    public JSONObject mEntryStatePermissions = null;

    /**
     * These four fields hold the full mapping text built by reloadAll, not a digest. The next
     * reload compares against that text to decide which state groups to replace.
     */
    public String mAcuMappingHash = "";
    public String mEntryMappingHash = "";
    public String mReaderMappingHash = "";
    public String mLockdownPlansHash = "";

    public OpenpathUserSettings mOpenpathUserSettings = null;

    public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> mOpenpathCameras = new HashMap<>();
    public ArrayList<OpenpathOrderingItem> mItemOrdering = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();

    /**
     * These are timeout runnables posted to mHandler, keyed by notificationId. Entries are
     * positive for entries and negative for events.
     *
     * Pending timeout per notification id, at most one per item.
     */
    public final SparseArray<Runnable> mNotificationTimeouts = new SparseArray<>();

    // cached objects
    public boolean mUserSavedDataLoaded = false;

    // mAcuConfigs maps acu ids to their configs
    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    /**
     * Latest token per ACU id.
     */
    public SparseArray<JSONObject> mTokens = new SparseArray<>();
    /**
     * Holds the last merged shadow state per ACU id, and new shadows are merged into it.
     */
    public final SparseArray<JSONObject> mAcuShadowStates = new SparseArray<>();

    public HandlerThread mHandlerThread;
    // Handler for delayed tasks
    public Handler mHandler;
    public HandlerThread mNetworkThread;
    public Handler mNetworkHandler;
    public HandlerThread mWifiThread;
    public Handler mWifiHandler;

    public int mMqttCredentialsRefreshRetries = 0;
    public long mMqttCredentialsValidTime = 0;
    /**
     * -1 disables credential refresh; see canRefreshMqttCredentials.
     *
     * 0 by default, and -1 marks MQTT credentials as due for a forced refresh.
     */
    public long mMqttCredentialsRefreshTime = 0;
    public boolean mMqttCredentialsRefreshing = false;
    public boolean mMqttRefreshShadowOnly = false;

    public long mInMotionTime = 0;
    public boolean mForeground = false;
    /**
     * This starts as true, so before any geofence update the service counts as in range.
     */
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

    /**
     * ACU id to the IP reported in its shadow state.
     */
    public final HashMap<Integer, String> mAcuIps = new HashMap<Integer, String>();
    /**
     * These maps are keyed by request id, one per transport. The cloud map holds MQTT requests.
     */
    public final HashMap<Integer, AcuApiRequest> mBleAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    public final HashMap<Integer, AcuApiRequest> mWifiAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<Integer, AcuApiRequest>();
    /**
     * Keyed by request id. onAcuApiResponse reads and removes entries while holding the service's
     * monitor.
     */
    public final HashMap<Integer, AcuBatchApiRequest> mAcuBatchApiRequests = new HashMap<Integer, AcuBatchApiRequest>();

    public TitaniumModelService mModelService;
    public TitaniumMovement mMovement;

    public TitaniumKpi mKpi;
    public HashMap<Integer, String> mReaderUserOpalMapping = new HashMap<>();
    public TitaniumGeofence mGeofence;

    public boolean mAutoOrgSwitchEnabled = false;
    // time the last user was loaded
    public long lastOrgSwitchTime = 0;

    // Modules
    public TitaniumPaho mMqtt;
    // STORAGE VARIABLES
    public TitaniumSecurity mSecurity;
    // CLASS INSTANCES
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

    public final Runnable reloadTokensAndAcuConfigs = () -> this.reloadTokensAndAcuConfigsAlt.run();

    private final Runnable reloadTokensAndAcuConfigsAlt = new Runnable() {
        @Override
        public void run() {
            // Rebuilds items, readers and plans from the caches. Runs on mHandler's thread.
            reloadAll();
        }
    };

    public final Runnable handleConnectivityChange = () -> this.handleConnectivityChangeAlt.run();

    private final Runnable handleConnectivityChangeAlt = new Runnable() {
        @Override
        public void run() {
            OpenpathLogging.v("check wifi 2 " + mWifiConnected + " " + mWifiSSID);

            // The SSID sync needs a known SSID. The credential check always runs.
            if (mWifiConnected && mWifiSSID != null) {
                syncMobile(TitaniumSyncMobileFlow.SSID_CHANGED);
            }
            checkRefreshMqttCredentials();
        }
    };

    public final Runnable mMqttCredentialsRefreshTimeout = new MqttCredentialsRefreshTimeout();
    public final Runnable mBleActivityTimeout = () -> this.mBleActivityTimeoutAlt.run();

    // ends the BLE activity period once no BLE api call was made for a while
    private final Runnable mBleActivityTimeoutAlt = () -> {
        mBleActive = false;
        checkScanning();
    };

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

    /**
     * Any location broadcast triggers a status broadcast. Registration is tracked by
     * mLocationListenerRegistered.
     */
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
    public final GeofenceEventHandler mGeofenceEventHandler = new GeofenceEventHandler(this);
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

    boolean checkTokenForReader(int readerId)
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
        telmetiaService.mTelmetiaServiceHandler.post(() -> telmetiaService.setTelmetiaAuthentication(application, savedSubscriptionKey));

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
            enrollService.mTelmetiaServiceHandler.post(new EnrollDeviceRunnable(enrollService,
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

    public class AcuHttpApiRequest extends AcuApiRequest {
        public HashMap<String, String> mHeaders;
        public String mBody;
        public String mApi;

        public AcuHttpApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuMqttApiRequest extends AcuApiRequest {
        public String mCommand;
        public String mTopic;
        public JSONObject mData;

        public AcuMqttApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    /**
     * params must hold "method". "apiToken" is sent verbatim as Authorization and "body" as the
     * request body. The URL is env and api joined with no separator.
     */
    private HeliumApiResponse heliumApi(String env, String api, HashMap params) throws IOException {
        HttpsURLConnection urlConnection;
        String api_url = env + api;

        OpenpathLogging.v("calling helium api " + api_url);

        URL url = new URL(api_url);
        urlConnection = (HttpsURLConnection) url.openConnection();

        urlConnection.setRequestMethod((String)params.get("method"));
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
        if (params.containsKey("apiToken")) {
            urlConnection.setRequestProperty("Authorization", (String)params.get("apiToken"));
        }

        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(30000);
        // Writing the body opens the connection itself. connect() is only needed when there is
        // nothing to send.
        BufferedReader reader = null;
        try {
            if (params.containsKey("body")) {
                urlConnection.setDoOutput(true);
                OutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
                // getBytes() encodes with the platform default charset.
                out.write(((String)params.get("body")).getBytes());
                out.flush();
                out.close();
            } else {
                urlConnection.connect();
            }


            int responseCode = urlConnection.getResponseCode();

            InputStream errorInputStream;

            // For status 400 and above HttpsURLConnection throws from getInputStream, so the body of
            // an error reply is read from the error stream.
            if (responseCode >= 400) {
                errorInputStream = urlConnection.getErrorStream();
            } else {
                errorInputStream = urlConnection.getInputStream();
            }

            reader = new BufferedReader(new InputStreamReader(errorInputStream));
            StringBuilder sb = new StringBuilder();

            String line = null;
            // readLine strips line breaks, so a multi-line body is joined without them.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            String body = sb.toString();

            HeliumApiResponse response = new HeliumApiResponse();
            response.mResponseCode = responseCode;
            response.mBody = body;

            return response;
        } finally {
            if (reader != null) {
                reader.close();
            }
            urlConnection.disconnect();
        }
    }

    /**
     * Raw result of a Helium call: the HTTP status code and the unparsed response body.
     */
    public final class HeliumApiResponse {
        public int mResponseCode;
        public String mBody;
    }

    /**
     * Runs under the service monitor and then the batch lock, so replies are processed one at a
     * time.
     */
    private void onAcuApiResponse(AcuApiRequest request, String mode, int responseCode, String body) {
        synchronized(this) {
            String api = null;
            if (request instanceof AcuHttpApiRequest) {
                AcuHttpApiRequest httpRequest = (AcuHttpApiRequest)request;
                api = httpRequest.mApi;
            } else {
                AcuMqttApiRequest mqttRequest = (AcuMqttApiRequest) request;
                api = mqttRequest.mCommand;
            }

            int intCode = getIntCodeFromReponse(body);

            broadcastDebug("**" + mode + " api " + api + " finished with response " + responseCode + " " + intCode + " **");

            OpenpathLogging.v(mode + " api for request " + request.mRequestId + " response finished with " + responseCode + " " + intCode);
            // The lookup uses the child's mRequestId, so a child finds its batch only if it
            // carries the id the batch was stored under. Otherwise the reply is only logged.
            AcuBatchApiRequest batchRequest = mAcuBatchApiRequests.get(request.mRequestId);

            if (batchRequest == null) {
                return;
            }

            synchronized(batchRequest.lock) {
                // A 200 or one of these intCodes answers the batch at once. Any other result waits
                // until every child has a response code.
                boolean shouldRespond = (responseCode == 200 || intCode == 476 || intCode == 492 || intCode == 474 || intCode == 486 || intCode == 487);

                // This child's codes are recorded before the scans below, so its own reply counts
                // toward batchFinished and the code checks.
                request.mResponseCode = responseCode;
                request.mIntCode = intCode;

                long curTime = System.currentTimeMillis();

                // A response code of 0 means no reply yet, as set by the AcuApiRequest
                // constructor.
                boolean batchFinished = true;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mResponseCode == 0) {
                        batchFinished = false;
                    }
                }

                if (!shouldRespond && !batchFinished) {
                    return;
                }

                OpenpathLogging.d("batch api finished for request " + request.mRequestId + ", sending event to js");

                // Prefer a more specific code reported by another request of the batch
                if (intCode == -1 || intCode == 473) {
                    for (AcuApiRequest childRequest : batchRequest.mRequests) {
                        if (childRequest.mIntCode != -1 && childRequest.mIntCode != 473) {
                            intCode = childRequest.mIntCode;
                            break;
                        }
                    }
                }

                // True only when every child has intCode -1, which getIntCodeFromReponse returns
                // for an empty or unparseable body or one without intCode.
                boolean serverDown = true;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mIntCode != -1) {
                        serverDown = false;
                    }
                }

                // Locked only when the server answered and every child code is -1 or 473, meaning
                // at least one 473 and nothing more specific. Example: codes [-1, 473] give
                // serverDown false and locked true, while [-1, -1] give serverDown true and locked
                // false.
                boolean locked = !serverDown;
                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    if (childRequest.mIntCode != -1 && childRequest.mIntCode != 473) {
                        locked = false;
                    }
                }

                // Matches both an HTTP path ending in "/unlock" and the MQTT command "unlock". A
                // locked result is not reported as an unlock response.
                boolean unlockResponse = (api.endsWith("/unlock") || api.equals("unlock")) && !locked;

                // The batch is removed before its children are cancelled, so any later reply for
                // this id returns early at the null check above. The handlers then fire once per
                // batch.
                mAcuBatchApiRequests.remove(request.mRequestId);

                for (AcuApiRequest childRequest : batchRequest.mRequests) {
                    cancelApi(childRequest);
                }

                if (TitaniumUnlockType.isLoggable(batchRequest.mType) && mSdkEventHandler != null && mModelService != null) {
                    Bundle eventBundle = mModelService.unlockEventToBundle(batchRequest, mode, mForeground, responseCode, intCode);

                    String eventName = "sdk_unlock_response";

                    // Non-200 replies are logged as "sdk_unlock_response_error".
                    if (responseCode != 200) {
                        eventName += "_error";
                    }

                    if (mSdkEventHandler == null) {
                        OpenpathLogging.d("sdk event handler is null");
                    } else if (TitaniumFeatureFlag.SDK_FIREBASE_LOGS.isEnabled()) {
                        OpenpathLogging.v("sending SDK event " + eventName);
                        mSdkEventHandler.onSdkEvent(eventName, eventBundle);
                    }
                }

                if (mEventHandler != null) {
                    OpenpathLogging.v("sending response to js " + serverDown + " " + locked);
                    boolean justProvisioned = this.hasDelayPassedAfterProvisioning();

                    OpenpathRequestResponse requestResponse = new OpenpathRequestResponse(
                            request.mRequestId, responseCode, intCode, batchRequest.mItemId, batchRequest.mItemType,
                            TitaniumProton.getIntCodeResult(this.getApplicationContext(), intCode, false),
                            TitaniumProton.getIntCodeResult(this.getApplicationContext(), intCode, true),
                            TitaniumProton.getIntCodeDescription(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), false
                            ),
                            TitaniumProton.getIntCodeDescription(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), true
                            ),
                            TitaniumProton.getIntCodeTip(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), false
                            ),
                            TitaniumProton.getIntCodeTip(
                                    intCode, batchRequest.mType, justProvisioned,
                                    this.getApplicationContext(), true
                            ),
                            TitaniumProton.getIntCodeMoreInformationLink(
                                    intCode, justProvisioned
                            )
                    );
                    if (unlockResponse) {
                        mKpi.onJavascriptBroadcast();
                        // Override unlocks go to onOverrideResponse, and all other unlock types go
                        // to onUnlockResponse.
                        if (batchRequest.mType != null && batchRequest.mType.equals("override")) {
                            mEventHandler.onOverrideResponse(requestResponse);
                        } else {
                            mEventHandler.onUnlockResponse(requestResponse);
                        }
                    } else if (api.equals("revert_state") || api.endsWith("/revertState")) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onRevertResponse(requestResponse);
                    } else if (api.equals("triggerLockdownPlan") || (api.startsWith("/lockdownPlans") && api.endsWith("trigger"))) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onTriggerLockdownPlanResponse(requestResponse);
                    } else if (api.equals("revertLockdownPlan") || (api.startsWith("/lockdownPlans") && api.endsWith("revert"))) {
                        mKpi.onJavascriptBroadcast();
                        mEventHandler.onRevertLockdownPlanResponse(requestResponse);
                    }
                }

                // The failure notification is shown only while the service is not in the
                // foreground.
                if (
                    responseCode != 200 &&
                        batchRequest.mType != null &&
                        unlockResponse &&
                        !mForeground &&
                        shouldShowUnlockFailedNotification(batchRequest)
                ) {
                    showUnlockFailedNotification(intCode, batchRequest.mType);
                }

                // getOrgIdFromOpal returns "" for a null or malformed opal, so the org comparison
                // simply fails then.
                if (
                    responseCode == 200 &&
                        batchRequest.mType != null &&
                        (
                            mEnv.equals("dev") ||
                                getOrgIdFromOpal(mUserOpal).equals("302")
                        ) &&
                        (
                            batchRequest.mType.equals("touch") ||
                                batchRequest.mType.equals("auto")
                        )
                ) {
                    showUnlockNotification(batchRequest.mType);
                }
            }
        }
    }

    private void saveUserAwsCredentials(String opal, String accessKeyId, String secretAccessKey, String sessionToken) {
        OpenpathLogging.v("saveUserAwsCredentials " + opal);

        // A null or empty opal saves nothing. Save failures are logged and not rethrown.
        if (opal == null || opal.equals("")) {
            return;
        }

        try {
            mSecurity.saveAwsCredentials(opal, accessKeyId, secretAccessKey, sessionToken);
        } catch (IOException | CertificateException | NoSuchAlgorithmException |
                InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException |
                NoSuchProviderException | KeyStoreException | BadPaddingException |
                IllegalBlockSizeException | UnrecoverableKeyException e) {
            OpenpathLogging.e("error saving user aws credentials", e);
        }
    }

    // Notification that opens the app's launch activity so the user can fix Bluetooth
    void showFixBleNotification() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName,
                getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle notificationBundle = new Bundle();
        notificationBundle.putString("notificationType", "fixBle");
        intent.putExtra("op-notification", notificationBundle);

        // With FLAG_UPDATE_CURRENT and request code 1, an existing matching pending intent gets
        // these extras. FLAG_IMMUTABLE satisfies newer Android versions, which require a
        // mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(getString(R.string.op_fix_ble_notification_content_title))
                .setContentText(getString(R.string.op_fix_ble_notification_content_text))
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT);
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancelling and then notifying with id 1 replaces any earlier notification posted
            // under that id.
            notificationManager.cancel(1);
            notificationManager.notify(1, builder.build());
        }
    }

    /**
     * Returns true only when there is at least one entry and every entry's camera list yields the
     * same string. A single entry gives true. An empty list or any non-list element gives false.
     */
    public static boolean areCamerasTheSame(ArrayList entryCameras) {
        try {
            boolean camerasTheSame = false;

            ArrayList<String> entryCameraIds = new ArrayList<String>();

            for (Object camera : entryCameras) {
                entryCameraIds.add(TitaniumUtil.arrayToString((ArrayList)camera));
            }

            if (entryCameraIds.size() == 0) {
                return false;
            }

            go:
            for (int i = 0; i < entryCameraIds.size(); i++) {
                for (int j = i + 1; j < entryCameraIds.size(); j++) {
                    if (!entryCameraIds.get(i).equals(entryCameraIds.get(j))) {
                        // Leaves both loops at the first mismatch, before camerasTheSame is set
                        // for that pass.
                        break go;
                    }
                }

                camerasTheSame = true;
            }

            return camerasTheSame;
        } catch (Exception e) {
            OpenpathLogging.e("error at comparing entries camera ids for reader", e);
            return false;
        }
    }

    public static String getAcuHttpApiBody(int requestId, TreeMap apiBodyTree) throws JSONException {
        JSONObject bodyJson = new JSONObject();
        JSONObject dataJson = new JSONObject();

        // Sends the id as an unsigned 32-bit value, so -1 becomes 4294967295.
        long requestIdLong = requestId & 0xffffffffL;

        dataJson.put("requestId", requestIdLong);

        // Tree entries are copied after requestId, so a "requestId" key in the tree replaces it.
        for (Object treeKey : apiBodyTree.keySet()) {
            String key = (String) treeKey;
            dataJson.put(key, apiBodyTree.get(key));
        }

        bodyJson.put("data", dataJson);

        return bodyJson.toString();
    }

    /**
     * On a parse failure the cameras read so far are returned, not an empty list.
     */
    public static ArrayList getCameras(JSONObject entry) {
        ArrayList cameras = new ArrayList();
        try {
            JSONArray camerasJson = entry.optJSONArray("cameras");
            if (camerasJson == null || camerasJson.length() == 0) {
                return cameras;
            }
            for (int i = 0; i < camerasJson.length(); i++) {
                cameras.add(OpenpathCamera.fromJson(camerasJson.get(i).toString()));
            }
            return cameras;
        } catch (Exception e) {
            OpenpathLogging.e("error getting cameras", e);
        }
        return cameras;
    }

    /**
     * Keeps only entries that have a schedule and whose state code is a key of entryStateObjects.
     * Any error, such as a non-numeric entry key or a missing boolean, discards everything
     * gathered and returns an empty map.
     */
    public static HashMap getEntriesWithScheduleValuesFromShadowState(JSONObject shadowState, JSONObject entryStateObjects) {
        HashMap entryStatesMap = new HashMap();

        try {
            JSONObject entryStateInfo = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            Iterator entryIterator = entryStateInfo.keys();
            while(entryIterator.hasNext()) {
                String entryIdString = (String)entryIterator.next();
                int entryId = Integer.parseInt(entryIdString);
                JSONObject entryState = entryStateInfo.getJSONObject(entryIdString);
                if (entryState.has("schedule")) {
                    String entryVersion = getEntryStateCodeFromShadowState(shadowState, entryId);
                    if (entryStateObjects.has(entryVersion)) {
                        JSONObject entryStateObject = entryStateObjects.getJSONObject(entryVersion);
                        boolean isUnlocked = entryStateObject != null && entryStateObject.getBoolean("isUnlocked");
                        boolean isNoAccess = entryStateObject != null && entryStateObject.getBoolean("isNoAccess");
                        boolean allowsRemoteUnlock = entryStateObject != null && entryStateObject.getBoolean("allowsRemoteUnlock");
                        boolean allowsTouch = entryStateObject != null && entryStateObject.getBoolean("allowsTouch");
                        boolean allowsOverride = entryStateObject != null && entryStateObject.getBoolean("allowsOverride");
                        boolean isRevertAvailable = getEntryIsRevertAvailableFromShadowState(shadowState, entryId);

                        OpenpathItemState entryInfo = new OpenpathItemState(
                                entryId,
                                "entry",
                                isUnlocked,
                                isNoAccess,
                                allowsRemoteUnlock,
                                allowsTouch,
                                allowsOverride,
                                isRevertAvailable
                        );
                        entryStatesMap.put(entryId, entryInfo);
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting item states from shadow state", e);
            return new HashMap();
        }

        return entryStatesMap;
    }

    /**
     * True only when schedule.waiting_first_unlock exists and is false. An absent entry throws
     * JSONException and yields false.
     */
    public static Boolean getEntryIsRevertAvailableFromShadowState(JSONObject shadowState, int entryId) {
        try {
            if (shadowState == null ||
                !shadowState.has("state") ||
                !shadowState.getJSONObject("state").has("reported") ||
                !shadowState.getJSONObject("state").getJSONObject("reported").has("entries"))
            {
                return Boolean.FALSE;
            }

            JSONObject entries = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            JSONObject entry = entries.getJSONObject(entryId + "");

            if (!entry.has("schedule") || !entry.getJSONObject("schedule").has("waiting_first_unlock")) {
                return Boolean.FALSE;
            } else {
                return entry.getJSONObject("schedule").getBoolean("waiting_first_unlock") == false;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
            return Boolean.FALSE;
        }
    }

    /**
     * currentEntryState takes precedence over schedule.current_state. The result is "" when
     * neither exists or the entry is absent.
     */
    public static String getEntryStateCodeFromShadowState(JSONObject shadowState, int entryId) {
        try {
            if (shadowState == null ||
                !shadowState.has("state") ||
                !shadowState.getJSONObject("state").has("reported") ||
                !shadowState.getJSONObject("state").getJSONObject("reported").has("entries"))
            {
                return "";
            }

            JSONObject entries = shadowState.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            JSONObject entry = entries.getJSONObject(entryId + "");

            if (entry.has("currentEntryState")) {
                return entry.getString("currentEntryState");
            }

            if (!entry.has("schedule") || !entry.getJSONObject("schedule").has("current_state")) {
                return "";
            }

            return entry.getJSONObject("schedule").getString("current_state");
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
            return "";
        }
    }

    /**
     * -1 means no usable intCode: a null or empty body, invalid JSON, or no intCode field.
     */
    public static int getIntCodeFromReponse(String body) {
        try {
            if (body == null || body.equals("")) {
                return -1;
            }

            JSONObject json = new JSONObject(body);
            return json.getInt("intCode");
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
            return -1;
        }
    }

    /**
     * Returns the last colon-separated segment, or the whole string when it has no colon.
     */
    public static String getIdFromOpal(String opal) {
        if (opal == null) { return ""; }
        String[] parts = opal.split(":");
        return parts[parts.length - 1];
    }

    /**
     * The org id is the fifth of exactly seven colon-separated segments; for example,
     * "a:b:c:d:302:f:g" gives "302". split drops trailing empty segments, so an opal ending in ":"
     * has too few parts and yields "".
     */
    public static String getOrgIdFromOpal(String opal) {
        if (opal == null) {
            return "";
        }

        String[] parts = opal.split(":");

        if (parts.length != 7) {
            return "";
        }

        return parts[4];
    }

    public static String getWirelessLockSerialNumberForEntry(String entryId, JSONObject shadowState) {
        try {
            // Entries are read from the "entryId" object of shadowState. The result is "" when the
            // entry has no wirelessLock or anything fails.
            JSONObject entry = shadowState.getJSONObject("entryId").getJSONObject(entryId);

            JSONObject wirelessLockInfo = entry.optJSONObject("wirelessLock");

            if (wirelessLockInfo != null) {
                return wirelessLockInfo.getString("serialNumber");
            } else {
                return "";
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error processing isEntryWirelessLock", e);
            return "";
        }
    }

    /**
     * The input must include milliseconds and a literal Z, and is read as UTC. A new formatter is
     * made per call so that a SimpleDateFormat, which is not thread-safe, is never shared.
     */
    public static Date parseHeliumDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date);
    }

    public static void testDebugSparseArray(SparseArray cameras) {
        for (int i = 0; i < cameras.size(); i++) {
            int key = cameras.keyAt(i);

            ArrayList cameraArrayList = (ArrayList)cameras.get(key);
            for (int j = 0; j < cameraArrayList.size(); j++) {
                Integer cameraId = (Integer)cameraArrayList.get(j);
            }
        }
    }

    public final class AcuWifiApiRequest extends AcuHttpApiRequest {
        public int mAcuId;

        public AcuWifiApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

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

    /**
     * Broadcast the internet connection status over event handler
     */
    public final void broadcastInternetStatus() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A network that is still connecting already counts as connected. When there is no
        // ConnectivityManager or no active network, the result is false.
        final boolean isInternetConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        OpenpathLogging.v("isInternetConnected " + isInternetConnected);

        if (mEventHandler != null) {
            // mKpi must be set whenever an event handler is set, because every broadcast counts
            // through it.
            mKpi.onJavascriptBroadcast();
            mEventHandler.onInternetStatusChanged(isInternetConnected);
        }
    }

    /**
     * Broadcast the battery optimization status over event handler
     */
    public final void broadcastBatteryOptimizationStatus() {
        final String packageName = getPackageName();
        final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Without a PowerManager, battery optimization is reported as disabled.
        final boolean isBatteryOptimizationDisabled = powerManager != null
                ? (powerManager.isIgnoringBatteryOptimizations(packageName)) : true;

        OpenpathLogging.v("isBatteryOptimizationDisabled " + isBatteryOptimizationDisabled);
        if (mEventHandler != null) {
            mKpi.onJavascriptBroadcast();
            mEventHandler.onBatteryOptimizationStatusChanged(isBatteryOptimizationDisabled);
        }
    }

    /**
     * Broadcast the audio status (i.e. headphones, Bluetooth) over event handler
     */
    public final void broadcastAudioDeviceStatus() {
        // If either dependency is missing, nothing is broadcast at all.
        if ((mHardwareService == null) || (mEventHandler == null)) {
            return;
        }
        final Context context = getApplicationContext();

        boolean isAudioJackDeviceConnected = false;
        boolean isBluetoothDeviceConnected = false;

        try {
            final AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);

            // If the audio query throws, both flags stay false and those defaults are still
            // broadcast.
            final AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo audioDeviceInfo: audioDevices) {
                final int type = audioDeviceInfo.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    isAudioJackDeviceConnected = true;
                } else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    // A Bluetooth device counts only when it is a sink, that is, an audio output.
                    if (audioDeviceInfo.isSink()) {
                        OpenpathLogging.d("bluetooth device is used for audio output");
                        isBluetoothDeviceConnected = true;
                    }
                } else if (type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    isAudioJackDeviceConnected = true;
                }
            }
        } catch (final Exception e) {
            OpenpathLogging.e("cannot determine audio device status, returning default values", e);
        }

        OpenpathAudioDeviceStatus deviceStatus = new OpenpathAudioDeviceStatus(isAudioJackDeviceConnected,
                isBluetoothDeviceConnected);
        OpenpathLogging.v("isAudioJackDeviceConnected " + isAudioJackDeviceConnected +
                " isBluetoothDeviceConnected " + isBluetoothDeviceConnected);

        mKpi.onJavascriptBroadcast();
        mEventHandler.onAudioDeviceStatusChanged(deviceStatus);
    }

    /**
     * Broadcast the Bluetooth and Bluetooth permissions status over event handler
     */

    public final void broadcastBluetoothStatus() {
        try {
            boolean isBluetoothOn = false;

            try {
                final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    isBluetoothOn = adapter.isEnabled();
                }
            } catch (Exception e) {
                OpenpathLogging.e("cannot check if Bluetooth enabled", e);
            }

            boolean isBluetoothRestarting = false;
            // Restarting is reported only while the adapter is off and the scanner has flagged an
            // adapter restart.
            if (mBle.scanner != null && mBle.scanner.adapterRestarting && !isBluetoothOn) {
                isBluetoothRestarting = true;
            }

            OpenpathLogging.v("checking Bluetooth permission");
            final boolean hasBluetoothPermissions = mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN);
            OpenpathLogging.v("checking Bluetooth permission setting");
            final String bluetoothPermissionSetting = mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN)
                    ? "android_allowed"
                    : "android_notAllowed";

            OpenpathLogging.v("isBluetoothOn: " + isBluetoothOn +
                    ", isBluetoothRestarting: " + isBluetoothRestarting +
                    ", hasBluetoothPermissions: " + hasBluetoothPermissions +
                    ", bluetoothPermissionSetting: " +  bluetoothPermissionSetting);

            // Notify BLE readers that they are not in range anymore when Bluetooth is off
            if (!isBluetoothOn) {
                // The reader map is walked under mBle.lock so that it cannot change during the
                // walk.
                synchronized (mBle.lock) {
                    for (TitaniumBleReader reader : mBle.readers.values()) {
                        reader.updateInRange(false);
                    }
                }
            }

            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                OpenpathBluetoothStatus bluetoothStatus = new OpenpathBluetoothStatus(isBluetoothOn,
                  isBluetoothRestarting, hasBluetoothPermissions, bluetoothPermissionSetting);
                mEventHandler.onBluetoothStatusChanged(bluetoothStatus);
            }

        } catch (final Exception e) {
            OpenpathLogging.e("got error broadcasting Bluetooth status", e);
        }
    }

    /**
     * Broadcast the location and location permissions status over event handler
     */

    public final void broadcastLocationStatus() {
        try {
            final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Location counts as on only when the GPS provider is enabled.
            boolean isLocationOn = locationManager != null
                    ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    : false;

            final boolean hasCoarseLocationPermissions =  mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            final boolean hasFineLocationPermissions =  mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            // Any one of coarse, fine or background location permission counts as having location
            // permission.
            final boolean hasLocationPermissions =  hasCoarseLocationPermissions || hasFineLocationPermissions || checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            final boolean hasBackgroundLocationPermissions =  checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            final boolean isPreciseLocationOn =  mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            final String locationPermissionSetting;
            // "android_location_on" requires background permission. Foreground-only access maps to
            // "android_location_onWhenInUse".
            if (hasLocationPermissions) {
                locationPermissionSetting = hasBackgroundLocationPermissions
                        ? "android_location_on"
                        : "android_location_onWhenInUse";
            } else {
                locationPermissionSetting = "android_location_off";
            }

            OpenpathLogging.v("isLocationOn " + isLocationOn +
                " hasLocationPermission " + hasLocationPermissions +
                " hasBackgroundLocationPermission " + hasBackgroundLocationPermissions +
                " isPreciseLocationOn " + isPreciseLocationOn +
                " locationPermissionSetting " + locationPermissionSetting);

            if (mEventHandler != null) {
                OpenpathLocationStatus locationStatus = new OpenpathLocationStatus();
                locationStatus.isLocationOn = isLocationOn;
                locationStatus.hasLocationPermissions = hasLocationPermissions;
                locationStatus.hasBackgroundLocationPermissions = hasBackgroundLocationPermissions;
                locationStatus.isPreciseLocationOn = isPreciseLocationOn;
                locationStatus.locationPermissionSetting = locationPermissionSetting;

                mKpi.onJavascriptBroadcast();
                mEventHandler.onLocationStatusChanged(locationStatus);
            }
        } catch (final Exception e) {
            OpenpathLogging.e("got error broadcasting location status", e);
        }
    }

    /**
     * Broadcast the notification and notification permission status
     */

    public final void broadcastPostPermissionStatus() {
        if ((mHardwareService == null) || (mEventHandler == null)) {
            return;
        }

        Context context = getApplicationContext();
        boolean isNotificationOn = false;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            isNotificationOn = notificationManager.areNotificationsEnabled();

            // check if notification channel is paused (i.e. importance is set to NONE)
            final List<NotificationChannel> channels = notificationManager.getNotificationChannels();

            // A single channel with importance NONE makes the whole notification status report
            // off.
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    OpenpathLogging.d(channel.getName() + " channel importance set to NONE");
                    isNotificationOn = false;
                    break;
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("cannot check notifications status", e);
            isNotificationOn = false;
        }
        OpenpathLogging.d("areNotificationsEnabled " + isNotificationOn);

        boolean isNotificationPaused = false;
        try {
            // The paused state is queried separately. If that query fails, it stays false without
            // affecting isNotificationOn.
            isNotificationPaused = ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE))
                    .areNotificationsPaused();
        } catch (Exception e) {
            OpenpathLogging.e("cannot check if notifications are paused", e);
        }
        OpenpathLogging.d("areNotificationsPaused " + isNotificationPaused);

        String notificationPermissionSetting = mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS)
                ? "android_allowed"
                : "android_notAllowed";

        OpenpathLogging.v("isNotificationOn " + isNotificationOn +
                " isNotificationPaused " + isNotificationPaused +
                " notificationPermissionSetting " + notificationPermissionSetting);

        OpenpathNotificationStatus notificationStatus = new OpenpathNotificationStatus();
        notificationStatus.isNotificationOn = isNotificationOn;
        notificationStatus.isNotificationPaused = isNotificationPaused;
        notificationStatus.notificationPermissionSetting = notificationPermissionSetting;

        mKpi.onJavascriptBroadcast();
        mEventHandler.onNotificationStatusChanged(notificationStatus);
    }

    /**
     * Broadcast the microphone and record audio permission status
     */

    public final void broadcastSoundStatus() {
        if ((mHardwareService == null) || (mEventHandler == null)) {
            return;
        }

        final Context context = getApplicationContext();
        boolean isMicrophoneOn = false;

        try {
            AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);

            isMicrophoneOn = !audioManager.isMicrophoneMute();
        } catch (final Exception e) {
            OpenpathLogging.e("cannot check mic status", e);
        }

        OpenpathLogging.v("checking record audio permission setting");
        final String microphonePermissionSetting = mHardwareService.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
                ? "android_authorized"
                : "android_denied";
        OpenpathLogging.v("isMicrophoneOn " + isMicrophoneOn + " microphonePermissionSetting " + microphonePermissionSetting);

        OpenpathSoundStatus soundStatus = new OpenpathSoundStatus();
        soundStatus.isMicrophoneOn = isMicrophoneOn;
        soundStatus.microphonePermissionSetting = microphonePermissionSetting;

        mKpi.onJavascriptBroadcast();
        mEventHandler.onSoundStatusChanged(soundStatus);
    }

  
    public final void cancelApi(final AcuApiRequest acuApiRequest) {

        // AcuBleApiRequest and AcuWifiApiRequest both extend AcuHttpApiRequest, so their specific
        // checks must come before any check on the shared base type. Any other request type falls
        // through untouched.
        if (acuApiRequest instanceof AcuBleApiRequest) {
            OpenpathLogging.v("canceling ble api " + ((AcuBleApiRequest) acuApiRequest).mApi + " " + acuApiRequest.mRequestId);
            mBleAcuApiRequests.remove(acuApiRequest.mRequestId);

            // The pending timeout runnable is removed so that it cannot fire for a request that is
            // no longer in the map.
            if (acuApiRequest.mTimeout != null) {
                mHandler.removeCallbacks(acuApiRequest.mTimeout);
            }
        } else if (acuApiRequest instanceof AcuWifiApiRequest) {
            OpenpathLogging.v("canceling wifi api " + ((AcuWifiApiRequest) acuApiRequest).mApi + " " + acuApiRequest.mRequestId);
            mWifiAcuApiRequests.remove(acuApiRequest.mRequestId);

            if (acuApiRequest.mTimeout != null) {
                mHandler.removeCallbacks(acuApiRequest.mTimeout);
            }
        } else if (acuApiRequest instanceof AcuMqttApiRequest) {
            OpenpathLogging.v("canceling cloud api " + ((AcuMqttApiRequest) acuApiRequest).mCommand + " " + acuApiRequest.mRequestId);
            mCloudAcuApiRequests.remove(acuApiRequest.mRequestId);

            if (acuApiRequest.mTimeout != null) {
                mHandler.removeCallbacks(acuApiRequest.mTimeout);
            }
        }
    }

    public final void changeProximityProofType(final TitaniumLocationService.ProximityProofType type) {
        if (mLocationService == null) {
            return;
        }

        // Location observers are added again after the request type changes, so they follow the
        // new request.
        mLocationService.setLocationRequest(this, type);
        addLocationObservers();
    }

    public final void broadcastDebug(final String message) {
        try {
            final JSONObject data = new JSONObject();
            // Debug messages reach the handler as an "onDebug" event whose data is {"message":
            // message}.
            data.put("message", message);
            broadcastEvent("onDebug", data);
        } catch (final JSONException e) {
            OpenpathLogging.e("json exception", e);
        }

    }

    /**
     * The resulting envelope is {"type": eventType, "content": {"data": data}}. With no event
     * handler, the object is built and then dropped.
     */
    public final void broadcastEvent(final String eventType, final JSONObject data) {
        try {
            final JSONObject jsonWrapper = new JSONObject();
            jsonWrapper.put("type", eventType);
            final JSONObject content = new JSONObject();
            content.put("data", data);
            jsonWrapper.put("content", content);

            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                mEventHandler.onEvent(jsonWrapper);
            }
        } catch (final JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    public final boolean canRefreshMqttCredentials() {
        // A refresh time of -1 blocks refreshing entirely. Otherwise the app must be in the
        // foreground or inside geofence range, with no provisioning or refresh already in
        // progress.
        return initialized && (mUserOpal != null) && !mProvisioning && !mMqttCredentialsRefreshing
            && (mForeground || mInGeofenceRange)
            && (mMqttCredentialsRefreshTime != -1);
    }

    public final void bleApi(final AcuBleApiRequest acuApiRequest) {
        // A request id is registered and its timeout armed only on the first call. Later calls
        // with the same id skip this block and go straight to the send attempt, so the original
        // timeout keeps running.
        if (!mBleAcuApiRequests.keySet().contains(acuApiRequest.mRequestId)) {
            mBleAcuApiRequests.put(acuApiRequest.mRequestId, acuApiRequest);

            // A timeout of zero or less arms no timer, and the request stays in the map until
            // cancelApi removes it.
            if (acuApiRequest.mTimeoutTime > 0) {
                acuApiRequest.mTimeout = new BleApiTimeout(acuApiRequest.mRequestId);
                mHandler.postDelayed(acuApiRequest.mTimeout, acuApiRequest.mTimeoutTime);
            }

            final long wallclockTime = java.lang.System.currentTimeMillis();
        }

        // Each early return from here on leaves the request registered and pending, so a later
        // call with the same id can still send it.
        if (!mBle.isBluetoothEnabled()) {
            return;
        }

        OpenpathLogging.v("checking Bluetooth permission");
        if (!mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN)) {
            return;
        }

        OpenpathLogging.v("bleApi " + acuApiRequest.mApi + ", requestId: " + acuApiRequest.mRequestId);
        // Every BLE api call extends the BLE activity window to 120000 ms (2 minutes) after the
        // latest call. After that, mBleActivityTimeout clears mBleActive and re-evaluates
        // scanning.
        mBleActive = true;
        mHandler.removeCallbacks(mBleActivityTimeout);
        mHandler.postDelayed(mBleActivityTimeout, 120000L);
        checkScanning();

        final TitaniumBleReader reader = mBle.getReader(acuApiRequest.mReaderId);

        if (reader == null) {
            return;
        }

        OpenpathLogging.v("reader state " + reader.isConnected() + " " + reader.isAvailable());
        if (reader.isAvailable()) {
            // mPending is cleared before the busy check below, so a request that returns because
            // the reader is busy is already marked as not pending.
            acuApiRequest.mPending = false;
            final String api = acuApiRequest.mApi;
            final HashMap<String, String> headers = acuApiRequest.mHeaders;
            final String body = acuApiRequest.mBody;

            // the reader is still busy with another api call
            if (reader.callingApi) {
                return;
            }

            final TitaniumKpi kpi = reader.kpi;
            kpi.bleRequestCount++;
            // Any api path containing "addOne" is counted as a token send, wherever the substring
            // appears.
            if (api.contains("addOne")) {
                kpi.bleSendTokenCount++;
                reader.sentToken = true;
            }
            // The reader remembers which request it is serving. callingApi blocks any other
            // request on this reader until it is cleared.
            reader.apiRequestId = acuApiRequest.mRequestId;
            reader.callingApi = true;

            final int readerId = reader.readerId;
            // This builds a raw HTTP/1.1 request with CRLF line endings. Content-Length is the
            // encoded byte length of the body, so a body of "{}" gives "Content-Length: 2".
            String request = "POST " + api + " HTTP/1.1\r\nHost: "
                    + reader.securityProvider.getHostNameForReader(readerId)
                    + "\r\nUser-Agent: " + reader.securityProvider.getUserAgent()
                    + "\r\nAccept: */*\r\nContent-Type: application/json\r\nContent-Length: "
                    + body.getBytes().length + "\r\n";
            if (headers != null) {
                for (String key : headers.keySet()) {
                    request = request + key + ": " + headers.get(key) + "\r\n";
                }
            }
            // The empty line ends the header block, and the body follows it directly.
            request = request + "\r\n" + body;

            // The reader's own api timeout is restarted with the request's timeout, replacing any
            // timer still pending from an earlier call.
            reader.handler.removeCallbacks(reader.apiTimeout);
            reader.handler.postDelayed(reader.apiTimeout, acuApiRequest.mTimeoutTime);

            OpenpathLogging.v("reader " + readerId + " api request " + acuApiRequest.mRequestId + ":");
            // Splitting on "\n" keeps the trailing "\r" on each logged line.
            for (String line : request.split("\n")) {
                OpenpathLogging.v(line);
            }

            // the HTTP request is sent to the reader wrapped in TLS
            OpenpathLogging.v("reader " + readerId + " sending tls data");
            final SSLEngine sslEngine = reader.sslEngine;
            // Without an SSLEngine there is no TLS session to send through, so the session is
            // cleaned up and the reader disconnected before returning.
            if (sslEngine == null) {
                OpenpathLogging.e("reader " + readerId + " ssl engine is null");
                reader.cleanupTlsSession();
                reader.disconnect();
                return;
            }

            ByteBuffer.allocate(sslEngine.getSession().getApplicationBufferSize());
            // The output buffer is sized to the session's packet buffer size so that one wrap call
            // has room for the TLS record it produces.
            final ByteBuffer packetBuffer = ByteBuffer.allocate(reader.sslEngine.getSession().getPacketBufferSize());
            final ByteBuffer requestBuffer = ByteBuffer.wrap(request.getBytes());
            try {
                // A single wrap call is made. Its produced bytes start at index 0 of packetBuffer,
                // so they are copied with absolute get(i) rather than by flipping the buffer.
                final SSLEngineResult result = reader.sslEngine.wrap(requestBuffer, packetBuffer);
                final byte[] tlsData = new byte[result.bytesProduced()];
                for (int i = 0; i < result.bytesProduced(); i++) {
                    tlsData[i] = packetBuffer.get(i);
                }
                // reader::onTlsDataSent is passed as the completion callback for the send.
                reader.manager.sendTlsData(reader.sourcePort, tlsData, reader::onTlsDataSent);
            } catch (final SSLException e) {
                OpenpathLogging.e("reader " + readerId + " ssl exception", e);
                reader.cleanupTlsSession();
                reader.disconnect();
            }
        }
    }

    /**
     * Check mqtt connection is alive and connected
     * <p>
     * Connects mqtt when a user is loaded, it is neither connected nor connecting, and valid credentials
     * or a user iot certificate are available.
     */
    public final void checkMqttConnect() {
        if (mUserOpal != null) {
            // A full credential refresh in progress blocks connecting. A shadow-only refresh does
            // not, so connecting continues while only the shadow is being refreshed.
            if (mMqttCredentialsRefreshing && !mMqttRefreshShadowOnly) {
                return;
            }

            // Connect only from the idle state: not connected and not already connecting.
            // Credentials must be either valid in memory or backed by a stored IoT certificate for
            // this user.
            if (!mMqtt.isConnected() && !mMqtt.mConnecting && (mMqtt.mCredentialsValid || mSecurity.isUserIotCertPresent(mUserOpal))) {
                mMqtt.connect();
            }
        }
    }

    /**
     * Check whether our mqtt credentials need refreshing, and refresh them if so
     */
    public final synchronized void checkRefreshMqttCredentials() {
        OpenpathLogging.v("check refresh mqtt credentials " + mUserOpal + " " + mMqttCredentialsRefreshing + " " + mMqttCredentialsRefreshTime);
        if (canRefreshMqttCredentials()) {
            if (needRefreshMqttCredentials()) {
                // A credential-driven refresh is always a full one. Clearing the shadow-only flag
                // makes checkMqttConnect hold off until the refresh finishes.
                mMqttRefreshShadowOnly = false;
                refreshMqttCredentials();
            }
        }
    }

    /**
     * Check remote unprovision
     *
     * @param userOpal user opal
     * @return true if remote unprovisioned
     */
    public final boolean checkRemoteUnprovision(String userOpal) {
        try {
            OpenpathLogging.d("check remote unprovisioning");

            String env = TitaniumStorage.getUserEnvironment(getApplicationContext(), SHARED_PREFERENCES_NAME, userOpal);
            int credId = TitaniumStorage.getUserCredentialId(getApplicationContext(), SHARED_PREFERENCES_NAME, userOpal);
            int orgId = Integer.parseInt(getOrgIdFromOpal(userOpal));
            int userId = Integer.parseInt(getIdFromOpal(userOpal));
            int mobileId = TitaniumStorage.getUserMobileId(getApplicationContext(), SHARED_PREFERENCES_NAME, userOpal);

            TitaniumNetworkResponse response = mNetworkService.uprovisionUser(env, orgId, userId, credId, getUserApiToken(userOpal), mobileId);
            OpenpathLogging.d("remote unprovisioning response code " + response.mResponseCode);

            // Only codes 1 to 399 count as success. For example, 204 returns true, while 404 and 0
            // return false.
            if (response.mResponseCode < 400 && response.mResponseCode > 0) {
                return true;
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error at remote unprovisioning " + e.getMessage());
        }

        return false;
    }

    /**
     * Check scanning is running or not
     * <p>
     * Checks all the settings and parts required to start or stop scanning and starts or stops scanning
     * appropriately.
     */
    public final void checkScanning() {
        OpenpathLogging.v("checkScanning ble enabled " + mBle.enabled);
        if (!mBle.enabled) {
            return;
        }

        OpenpathLogging.v("checking Bluetooth permission");
        // Despite the name, this checks the BLUETOOTH_SCAN permission.
        boolean haventGrantedLocPerms = !mHardwareService.isPermissionGranted(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN);

        boolean canStartScan = !haventGrantedLocPerms &&
                isCAChainPresent(TitaniumSecurity.TitaniumSecurityCertificate.USER) &&
                (mUserOpal != null) && !mProvisioning;
        // Motion and an active BLE session only count inside the geofence. Foreground and the
        // debug flag start scanning regardless of location, but every path still requires
        // canStartScan.
        boolean shouldStartScan = (((mMovement.inMotion || mBleActive) && mInGeofenceRange) ||
                mForeground ||
                mDebugAlwaysScan)
                && canStartScan;

        OpenpathLogging.v("in motion " + mMovement.inMotion + " foreground " + mForeground + " ble active " + mBleActive + " in geofence " + mInGeofenceRange + " can scan " + canStartScan + " always scan " + mDebugAlwaysScan);

        OpenpathLogging.v("scanning " + mBle.isScanning() + " should scan " + shouldStartScan);

        // Act only on a change of state, so repeated checks neither restart a running scan nor
        // stop an idle one.
        if (shouldStartScan && (!mBle.isScanning())) {
            broadcastDebug("start scanning");
            mBle.start();
        } else if (!shouldStartScan && (mBle.isScanning())) {
            broadcastDebug("stop scanning");
            mBle.stop();
            // After scanning stops, every known reader is disconnected so no reader link outlives
            // the scan.
            synchronized (mBle.lock) {
                for (TitaniumBleReader reader : mBle.readers.values()) {
                    reader.disconnect();
                }
            }
        }
    }

    /**
     * Send nearby item unlock notification
     */
    public final void checkSendNearbyItemUnlockNotification() {
        try {
            if (mEventHandler == null || mNotificationService == null) {
                return;
            }
            if (!mNotificationService.isReadyToSendNearbyItemUnlockNotifications) {
                OpenpathLogging.d("not ready to send nearby item unlock notifications yet");
                return;
            }

            HashMap<Integer, String> notifications;
            // The map is created lazily under the lock, so the loop below never sees null.
            synchronized (mNotificationService.lock) {
                if (mNotificationService.unlockNotifications == null) {
                    mNotificationService.unlockNotifications = new HashMap<>();
                }
                notifications = mNotificationService.unlockNotifications;
            }
            // Each queued entry produces one unlock request tagged "batch" and one KPI broadcast
            // count.
            for (Integer entryId : notifications.keySet()) {
                mKpi.onJavascriptBroadcast();
                mEventHandler.onItemUnlockRequest(notifications.get(entryId), entryId, "batch");
            }
            // The queue is emptied after dispatch so each notification is sent once.
            synchronized (mNotificationService.lock) {
                if (mNotificationService.unlockNotifications != null) {
                    mNotificationService.unlockNotifications.clear();
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error check sending nearby item unlock notification", e);
        }
    }

    /**
     * Check should start foreground service or not
     * <p>
     * Starts the foreground service with its notification when we're provisioned, and schedules the
     * repeating alarm.
     */
    public final void checkStartForegroundService() {
        // Runs at most once per start. mForegroundStarted is set before any work and cleared on
        // startForeground failure and in clearUserLoadedData.
        if (isProvisioned() && !getStopWithTask() && !mForegroundStarted) {
            mForegroundStarted = true;

            mKpi.onUserDataAccessed();

            Intent notificationIntent = new Intent();
            String packageName = getPackageName();
            notificationIntent.setClassName(packageName, getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
            // Request code 0 and FLAG_IMMUTABLE; the intent targets the app's launcher activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent contentIntent = pendingIntent;

            Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext())
                    .setContentTitle(getString(R.string.op_foreground_service_content_title))
                    .setContentText(TitaniumFeatureFlag.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled() ? getString(R.string.op_foreground_service_content_text) : "Tap to open")
                    .setSmallIcon(R.drawable.ic_notification_icon_trans);

            if (TitaniumFeatureFlag.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                TitaniumNotificationAction action = TitaniumNotificationAction.DISABLE_SERVICE;
                Intent i = new Intent(action.getIntentFilter());
                i.putExtra("action", action.getActionType());
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntentToProcess = null;

                if (action.equals(TitaniumNotificationAction.DISABLE_SERVICE)) {
                    String relPackageName = getPackageName();
                    i.setClassName(relPackageName, getPackageManager().getLaunchIntentForPackage(relPackageName).getComponent().getClassName());
                    pendingIntentToProcess = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    // Other actions go out as broadcasts, using the ordinal as request code so
                    // each action gets its own PendingIntent.
                    pendingIntentToProcess = PendingIntent.getBroadcast(getApplicationContext(), action.ordinal(), i, PendingIntent.FLAG_IMMUTABLE);
                }

                // With the flag on, tapping the notification body delivers the disable-service
                // action. The plain launch intent stays available through the "open app" button
                // below.
                contentIntent = pendingIntentToProcess;
            }

            notificationBuilder.setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setOngoing(true);
            if (TitaniumFeatureFlag.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                if (mNotificationService != null) {
                    Context compatCxt = getApplicationContext();
                    int id = R.drawable.ic_notification_icon_trans;
                    String title = getString(R.string.op_foreground_service_learn_more_button);
                    Icon icon = Icon.createWithResource(compatCxt, id);
                    Intent learnMoreIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                    learnMoreIntent.setData(Uri.parse("https://support.example/servicedesk/customer/portal/16/article/760185468?src=1204631277"));
                    learnMoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
                    // PendingIntent instead of keeping stale ones.
                    PendingIntent service = PendingIntent.getActivity(compatCxt, 0, learnMoreIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    Notification.Action notificationAction = new Notification.Action.Builder(icon, title, service).build();
                    notificationBuilder.addAction(notificationAction);
                    // Open app button
                    Notification.Action openAppNotificationAction = new Notification.Action.Builder(R.drawable.ic_notification_icon_trans, getString(R.string.op_foreground_service_open_app_button), pendingIntent).build();
                    notificationBuilder.addAction(openAppNotificationAction);
                }
            }
            // On API 26 and later a notification is posted to a channel, so the channel id is set
            // before build().
            notificationBuilder.setChannelId(FOREGROUND_NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.build();
            try {
                // The combined DATA_SYNC and LOCATION types are checked against the service's
                // manifest declaration. Any failure is caught and mForegroundStarted is reset, so
                // a later call retries. The alarm below is scheduled even when this throws.
                startForeground(FOREGROUND_SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC | ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } catch (Exception e) {
                mForegroundStarted = false;
                OpenpathLogging.e("got error starting foreground service " + e.getMessage());
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            if (alarmManager != null) {
                Intent intent = new Intent(this, OpenpathAlarmReceiver.class);
                // Fixed request code 1 and an identical intent yield the same PendingIntent on
                // every call, so the cancel below removes any previously scheduled alarm before
                // rescheduling.
                PendingIntent pintent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                long firstMillis = System.currentTimeMillis();

                alarmManager.cancel(pintent);
                // First fire is 15 minutes after now, then every 900000 ms (15 * 60 * 1000). The
                // alarm is inexact, so the system may shift it to batch wakeups, and RTC_WAKEUP
                // wakes the device.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstMillis + 15 * 60 * 1000, 15 * 60 * 1000, pintent);
            }

            OpenpathLogging.v("start foreground " + mForegroundStarted);
        }
    }

    /**
     * Check acu token has command entry
     * <p>
     * Helper function to check if an acu's token has a command for an entry
     */
    public final boolean checkTokenForEntry(int acuId, int entryId) {
        if (mTokens.get(acuId) != null) {
            try {
                // Expects token.command to be an array. A missing key raises a JSONException,
                // which is logged and yields false.
                JSONArray commands = mTokens.get(acuId).getJSONObject("token").getJSONArray("command");

                for (int i = 0; i < commands.length(); i++) {
                    // Commands without an entryOpal are skipped.
                    if (commands.getJSONObject(i).has("entryOpal")) {
                        if (entryId == Integer.parseInt(getIdFromOpal(commands.getJSONObject(i).getString("entryOpal")))) {
                            return true;
                        }
                    }
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        }

        return false;
    }

    /**
     * Clear user data
     *
     * @return true if clear success false if fail
     */
    public final boolean clearUserData(String userOpal) {
        OpenpathLogging.v("clearUserData " + userOpal);
        try {
            mSecurity.clearUserData(userOpal);
            mGeofence.clearUserData(userOpal);
            TitaniumStorage.setTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, userOpal, false);
            mKpi.onUserDataAccessed();
            // clear shared preference storage
            SharedPreferences userPrefs = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, Context.MODE_PRIVATE);
            userPrefs.edit().clear().apply();

            // update the useropals
            SharedPreferences prefs = getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // userOpals is a comma-separated list with a trailing comma. Empty segments are
            // dropped, so removing "b" from "a,b," leaves "a,", and an absent opal leaves the list
            // unchanged.
            String[] split = prefs.getString("userOpals", "").split(",");
            String newUserOpals = "";
            for (String opal : split) {
                if (!opal.isEmpty() && !opal.equals(userOpal)) {
                    newUserOpals += opal + ",";
                }
            }
            prefs.edit().putString("userOpals", newUserOpals).apply();

            // In-memory state is torn down only when the removed user is the one currently loaded.
            if (userOpal.equals(mUserOpal)) {
                clearUserLoadedData();
                mUserOpal = null;
            }

            // The active user is reset to an empty string, not removed.
            if (userOpal.equals(prefs.getString("activeUserOpal", ""))) {
                prefs.edit().putString("activeUserOpal", "").apply();
            }

            return true;
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | BadPaddingException | NoSuchProviderException | IllegalBlockSizeException | CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            OpenpathLogging.e("error removing user api token ", e);
        }

        return false;
    }

    /**
     * Clear not persistent user data that is loaded from the internet
     */
    public final void clearUserLoadedData() {
        OpenpathLogging.v("clearUserLoadedData");
        // first clear non persisted user data
        mMqttCredentialsRefreshTime = 0;
        mAcuShadowStates.clear();

        if (mMqtt != null) {
            mMqtt.close();
        }

        if (mBle != null) {
            mBle.close();
        }

        if (mGeofence != null) {
            // Clear the running flag before interrupting, so the woken thread sees it should stop.
            mGeofence.mRunning = false;
            if (mGeofence.mGeofenceThread != null) {
                mGeofence.mGeofenceThread.interrupt();
            }
        }

        if (mMovement != null) {
            mMovement.stopDetecting();
            // Pending callbacks are removed before the thread quits. The quit is skipped when no
            // handler was created.
            if (mMovement.handler != null) {
                mMovement.handler.removeCallbacksAndMessages(null);
                mMovement.handlerThread.quit();
            }
        }

        if (mLogging != null) {
            // Detaches logging from this user's credentials and client.
            mLogging.mCredentialsValid = false;
            mLogging.mUserOpal = null;
            mLogging.mCloudwatchClient = null;
        }

        mTokens.clear();
        mAcuConfigs.clear();
        mReaderNames.clear();
        mReaderOrgNames.clear();
        mReaderAcuMapping.clear();
        mReaderEntryMapping.clear();
        mReaderAutoUnlockEnabled.clear();
        mReaderAutoUnlockRssi.clear();
        mReaderTouchUnlockEnabled.clear();
        mReaderTouchUnlockRssi.clear();
        mReaderNotifications.clear();
        mEntries.clear();
        mEntryNames.clear();
        mEntryOrgNames.clear();
        mEntryAcuMapping.clear();
        mEntryDefaultStateCodes.clear();
        mEntryColors.clear();
        mEntryNotifications.clear();
        mWirelessLocks.clear();
        // Telmetia caches are dropped only when that feature flag is on.
        if (TitaniumFeatureFlag.TELMETIA.isEnabled() && mTelmetiaService != null) {
            OpenpathLogging.d("clean up Telmetia cached value");
            mTelmetiaService.rights = null;
            mTelmetiaService.credentialPayloads = null;
            if (mTelmetiaService.foundDevices != null) {
                mTelmetiaService.foundDevices.clear();
            }
        }
        mEntryCameraMapping.clear();
        mAcus.clear();
        mAcuOrgMapping.clear();
        mHostNames.clear();
        mZoneAcuMapping.clear();
        mLockdownPlanZoneMapping.clear();
        mEntryMappingHash = "";
        mReaderMappingHash = "";
        mAcuMappingHash = "";
        mLockdownPlansHash = "";
        mOpenpathUserSettings = null;
        mOpenpathItems.clear();
        mOpenpathCameras.clear();
        mLockdownPlans.clear();
        mBleAcuApiRequests.clear();
        mCloudAcuApiRequests.clear();
        mWifiAcuApiRequests.clear();
        mAcuBatchApiRequests.clear();
        mAcuConfigs.clear();
        mTokens.clear();
        mAcuIps.clear();

        // Resetting the flag lets checkStartForegroundService start again for the next user.
        // stopForeground(true) also removes the notification.
        mForegroundStarted = false;
        stopForeground(true);
        stopAlarm();
    }

    /**
     * A request id is registered and given its timeout only the first time it is seen. Sending the
     * same request again reuses the original timeout instead of adding a second one.
     */
    public final void cloudApi(AcuMqttApiRequest request) {
        OpenpathLogging.v("cloudApi " + request.mCommand + ", requestId: " + request.mRequestId);
        if (!mCloudAcuApiRequests.containsKey(request.mRequestId)) {
            mCloudAcuApiRequests.put(request.mRequestId, request);
            request.mTimeout = new CloudApiTimeout(request.mRequestId);
            mHandler.postDelayed(request.mTimeout, request.mTimeoutTime);
            long second = System.currentTimeMillis();
        }

        if (mMqtt.isConnected()) {
            try {
                final String clientCert = mSecurity.getClientCert(mUserOpal);
                final ArrayList<String> clientCaChain = mSecurity.getClientCaChain(mUserOpal);
                OpenpathLogging.v("cloud api " + request.mData.toString());

                final JSONArray ja = new JSONArray();
                for (final String ca : clientCaChain) {
                    final JSONObject jo = new JSONObject();
                    jo.put("pem", ca);
                    ja.put(jo);
                }

                final JSONObject cloudApiRequest = new JSONObject();
                cloudApiRequest.put("certificate", clientCert);
                cloudApiRequest.put("caChain", ja);
                cloudApiRequest.put("data", request.mData);
                // The signature covers the data's JSON text with every backslash removed, not the exact
                // text that is published. Any escape in that text, such as one org.json adds, is therefore
                // not part of what is signed.
                cloudApiRequest.put("auth", mSecurity.signData(mUserOpal, request.mData.toString().replace("\\","")));

                final JSONObject cloudUnlockRequest = new JSONObject();
                cloudUnlockRequest.put("command", request.mCommand);
                cloudUnlockRequest.put("data", cloudApiRequest);

                mMqtt.publish(request.mTopic, cloudUnlockRequest.toString());
            } catch (IOException | CertificateException | KeyStoreException
                    | NoSuchAlgorithmException | UnrecoverableKeyException
                    | SignatureException | JSONException
                    | NoSuchPaddingException | InvalidKeyException
                    | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                OpenpathLogging.e("error cloud unlocking", e);
            }
        } else {
            OpenpathLogging.v("mqtt is disconnected");
            checkMqttConnect();
        }
    }

    public final class CloudApiTimeout implements Runnable {
        public final int mRequestId;
        public CloudApiTimeout(int requestId) {
            mRequestId = requestId;
        }
        @Override
        public final void run() {
            // The cast assumes every request stored in the map is an MQTT request.
            AcuMqttApiRequest request = (AcuMqttApiRequest) mCloudAcuApiRequests.get(mRequestId);
            // A request that is no longer in the map is not reported a second time.
            if (request != null) {
                String resp = "cloud api " + request.mRequestId + " " + request.mCommand + " timed out for entry";
                OpenpathLogging.v(resp.toString());
                // The request is removed before the callback runs, so the callback sees it as finished. A
                // response code of -1 with a null body marks the timeout.
                mCloudAcuApiRequests.remove(mRequestId);
                onAcuApiResponse(request, "cloud", -1, null);
            }
        }
    }

    public final void dequeueSoftRefresh() {
        OpenpathLogging.d("removing softRefresh call");
        synchronized (softRefreshQueueLock) {
            if (mSoftRefreshQueue != null && mSoftRefreshQueue.size() > 0) {
                // The head of the queue is the refresh that just finished.
                mSoftRefreshQueue.removeFirst();
                OpenpathLogging.d("softRefresh queue size " + mSoftRefreshQueue.size());
                if (!isSoftRefreshing && mSoftRefreshQueue.size() > 0) {
                    // The next queued refresh starts only if none is running, and it runs on the handler
                    // outside this lock.
                    mHandler.post(() -> softRefresh());
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void createNotificationChannel(String id, String name, String desc, int importance, boolean showBadge) {
        // Creating a channel with an id that already exists does not replace that channel's
        // importance.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(desc);
        channel.setShowBadge(showBadge);

        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) nm.createNotificationChannel(channel);
    }

    public final void describeUserAcu(int userId, int acuId, int entryId, String entryState, String personTelephone) {
        try {
            if (mNetworkService != null) {
                TitaniumNetworkResponse response = mNetworkService.describeUserAcu(acuId, entryId, mEnv, personTelephone, getUserApiToken(mUserOpal));
                // An error response or a missing data object leaves the shadow state untouched.
                if (response.mResponseCode >= 400) {
                    return;
                }
                if (response.getBody().optJSONObject("data") == null) {
                    return;
                }
                if (response.getBody().getJSONObject("data").optJSONObject("shadow") != null) {
                    JSONObject shadow = response.getBody().getJSONObject("data").getJSONObject("shadow");
                    processShadowState(shadow, entryState, userId, entryId);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error at getting entries permission tokens", e);
        }
      }

    public final void fetchTelmetiaRights(String accessToken) {
        try {
            if (TitaniumFeatureFlag.TELMETIA.isEnabled()) {
                TitaniumTelmetiaService telmetiaService = mTelmetiaService;
                Object rightsObserver = new Object() {};
                // the rights are fetched on the Telmetia service's own handler
                telmetiaService.mTelmetiaServiceHandler.post(() -> telmetiaService.getTelmetiaRights(rightsObserver));
            } else {
                    OpenpathLogging.d("Telmetia is not enabled");
            }
        } catch (Exception e) {
                OpenpathLogging.e("got exception fetching Telmetia rights");
        }

    }

    public final synchronized void getEntriesPermissionTokens() {
        try {
            HashMap<String, String> revisionMap = mSecurity.loadUserPermissionTokenRevisions(mUserOpal);
            final String pulsarApiToken = getUserPulsarApiToken(mUserOpal);
            final String orgId = getOrgIdFromOpal(mUserOpal);
            final String personId = getIdFromOpal(mUserOpal);
            String nextlinkQuery = "";
            int pageCount = 0;
            int shardCount;
            do {
                // Only the first page sends the stored revisions. Later pages send an empty map and follow
                // the server's next-link query instead.
                final TitaniumNetworkResponse r = mNetworkService.pulsarGetEntryPermissionTokens( mEnv, Integer.parseInt(orgId), Integer.parseInt(personId), mCredentialId, pageCount > 0 ? new HashMap<String, String>() : revisionMap, pulsarApiToken, nextlinkQuery);
                pageCount++;
                // Any error stops paging by throwing, so the debouncer below is not called for a partial
                // run.
                if (r.mResponseCode >= 400) {
                    throw new Exception("got error response code getting entries permission tokens " + r.mResponseCode);
                }
                final JSONArray batch = r.getBody().optJSONArray("data");
                nextlinkQuery = r.getBody().optString("nextLinkQueryString");
                // A missing count gives 0, so the loop still runs once. The count is capped at 100
                // requests. For example, a count of 3 makes three requests, with pageCount going 1, 2, 3.
                shardCount = Math.min(r.getBody().optInt("totalShardsCount", 0), 100);
                if (batch == null) {
                    throw new Exception("entry permission tokens are null");
                }
                for (int i = 0; i < batch.length(); i++) {
                    setToken(batch.optJSONObject(i).toString());
                }
                // Empty pages are not saved. Each token is still passed to setToken before its batch is
                // saved.
                if (batch.length() > 0) saveBatchUserPermissionTokens(batch);
            } while (pageCount < shardCount);
            titaniumDebouncer.call();
        } catch (Exception e) {
            OpenpathLogging.e("error at getting entries permission tokens", e);
        }
    }

    /**
     * The result is built once from mAcuConfigs and then cached. It is rebuilt only after
     * mEntryStatePermissions is set back to null.
     */
    public final JSONObject getEntryStatePermissions() throws JSONException {
        if (mEntryStatePermissions == null) {
            OpenpathLogging.v("generating entry state permissions");
            mEntryStatePermissions = new JSONObject();
            for (int i = 0; i < mAcuConfigs.size(); i++) {
                final JSONObject config = mAcuConfigs.get(mAcuConfigs.keyAt(i));
                final JSONArray entryStates = config.getJSONArray("entryStates");
                for (int j = 0; j < entryStates.length(); j++) {
                    final JSONObject entryState = entryStates.getJSONObject(j);
                    final JSONArray triggerModes = entryState.getJSONArray("triggerMethodCodes");

                    boolean isUnlocked = !entryState.getBoolean("isLocked");
                    // No access means locked with no trigger methods at all.
                    boolean isNoAccess = entryState.getBoolean("isLocked") && (triggerModes != null && triggerModes.length() == 0);
                    boolean allowsRemoteUnlock = isUnlocked;
                    boolean allowsTouch = isUnlocked;
                    boolean allowsOverride = false;


                    if (triggerModes != null ) {
                        for (int k = 0; k < triggerModes.length(); k++) {
                            // Trigger codes are read as three colon-separated fields. For example,
                            // "mobile:cloud:touch" sets both allowsRemoteUnlock and allowsTouch.
                            final String[] parsed = triggerModes.getString(k).split(":");
                            if (parsed[0].equals("mobile") && (parsed[1].equals("wifi") || parsed[1].equals("cloud"))) {
                                allowsRemoteUnlock = true;
                            }

                            if (parsed[2].startsWith("touch")) {
                                allowsTouch = true;
                            }

                            if (parsed[2].equals("override")) {
                                allowsOverride = true;
                            }
                        }
                    }


                    JSONObject x = new JSONObject();
                    x.put("isUnlocked", isUnlocked);
                    x.put("isNoAccess", isNoAccess);
                    x.put("allowsRemoteUnlock", allowsRemoteUnlock);
                    x.put("allowsTouch", allowsTouch);
                    x.put("allowsOverride", allowsOverride);

                    // Results are keyed by state code, so the same code from a later ACU overwrites an
                    // earlier one.
                    mEntryStatePermissions.put(entryState.getString("code"), x);
                }
            }
        }
        return mEntryStatePermissions;
    }

    public final synchronized void forceRefreshMqttCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials");
        // When a refresh is not allowed right now, resetting the time to 0 makes the next check
        // refresh. A time of -1 is left unchanged.
        if (canRefreshMqttCredentials()) {
            mMqttRefreshShadowOnly = false;
            refreshMqttCredentials();
        } else if (mMqttCredentialsRefreshTime != -1) {
            mMqttCredentialsRefreshTime = 0;
        }
    }

    /**
     * Each call makes a new P-384 key pair. The private key is stored in the BKS key store and only
     * the PEM CSR text is returned.
     */
    public final String generateCsr(String iccId, String serialNumber) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, OperatorCreationException {
        OpenpathLogging.v("generateCsr " + serialNumber);
        OpenpathLogging.v("generating new user keypair");
        final ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp384r1");
        final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
        keyPairGenerator.initialize(ecSpec);
        final KeyPair keyPair = keyPairGenerator.generateKeyPair();
        // A '+' in the serial number is escaped because in a DN string it would join two attributes
        // into one RDN.
        final String dn = "C=US,ST=CA,L=Marina del Rey,O=Openpath Security Inc.,OU=" + serialNumber.replace("+", "\\+") + ",CN=" + iccId;
        final PKCS10CertificationRequest pkcs10CertificationRequest = new JcaPKCS10CertificationRequestBuilder(
                new X500Principal(dn), keyPair.getPublic()
        ).build(
                new JcaContentSignerBuilder("SHA384withECDSA")
                        .build(keyPair.getPrivate())
        );
        final StringWriter stringWriter = new StringWriter();
        final JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        pemWriter.writeObject(new PemObject("CERTIFICATE REQUEST", pkcs10CertificationRequest.getEncoded()));
        // The PEM writer is closed before the string is read so all of its output is flushed.
        pemWriter.close();
        stringWriter.close();
        final Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        final Date validityBeginDate = startDate.getTime();
        // The self-signed v1 certificate, valid for 20 years with serial 1, exists only because a key
        // store entry needs a certificate chain.
        startDate.add(Calendar.YEAR, 20);
        final Date validityEndDate = startDate.getTime();
        final BigInteger serial = BigInteger.ONE;
        final X500Name issuer = new X500Name(dn);
        final SubjectPublicKeyInfo publicKeyInfo =  SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());
        final X509CertificateHolder x509CertificateHolder = new X509v1CertificateBuilder(issuer, serial, validityBeginDate, validityEndDate, issuer, publicKeyInfo).build(new JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.getPrivate()));
        final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(x509CertificateHolder);
        final Certificate[] chain = {cert};
        KeyStore s = mSecurity.loadBKSKeyStore();
        // Calling this again with the same ICCID replaces the stored key under that alias.
        s.setKeyEntry("opKeyAlias-" + iccId, keyPair.getPrivate(), null, chain);
        mSecurity.saveBKSKeyStore();
        OpenpathLogging.v("returning csr");
        return stringWriter.toString();
    }

    public final void getAcuIpAddress(JSONObject api, int id) {
        try {
            String host = "";
            OpenpathLogging.v("on phone config [acuId] " + id);
            String hostAddressToCall;

            String ipv4Address = "ipv4Address";
            // IPv4 is preferred and IPv6 is the fallback. If both are empty, any address already stored
            // for this ACU is kept.
            if (!api.optString(ipv4Address).isEmpty()) {
                host = api.optString(ipv4Address);
            } else {
                ipv4Address = "ipv6Address";
                host = api.optString(ipv4Address);
            }
            hostAddressToCall = host.isEmpty() ? null : host;

            if (hostAddressToCall != null) {
                mAcuIps.put(id, hostAddressToCall);
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting ip address");
        }
    }

    public final HashMap<Integer, String> getDefaultEntryStateCodesForAcu(int id) {
        HashMap<Integer, String> defaultEntryStates = new HashMap<>();
        try {
            JSONObject acu = mAcuConfigs.get(id);
            if (acu != null) {
                if (acu.has("entryId")) {
                    JSONObject entries = acu.getJSONObject("entryId");
                    // Entry ids are JSON keys and are parsed as integers. A failure partway through returns
                    // the entries read so far.
                    Iterator<String> i = entries.keys();

                    while (i.hasNext()) {
                        String entryId = i.next();
                        String defaultCode = entries.getJSONObject(entryId).getString("defaultEntryState");
                        defaultEntryStates.put(Integer.parseInt(entryId), defaultCode);
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting default entry state codes", e);
        }
        return defaultEntryStates;
    }

    public final OpenpathItemState getDefaultItemState(JSONObject entryStates, int itemId, String type) {
        OpenpathItemState updatedItem = null;
        try {
            boolean hasTouch = false;
            for (int i : getReaderIdsForEntry(itemId)) {
                // SparseBooleanArray returns false for readers it does not hold. Touch needs at least one
                // reader for the entry with touch unlock enabled.
                if (mReaderTouchUnlockEnabled.get(i) == true) hasTouch = true;
            }
            boolean isWireless = mWirelessLocks.get(itemId) != null && !mWirelessLocks.get(itemId).isEmpty();
            // getJSONObject throws when the type is missing, so this method then returns null.
            JSONObject itemState = entryStates.getJSONObject(type);
            boolean isUnlocked = itemState != null ? itemState.getBoolean("isUnlocked") : false;
            boolean isNoAccess = itemState != null ? itemState.getBoolean("isNoAccess") : false;
            boolean allowsRemoteUnlock = itemState != null ? itemState.getBoolean("allowsRemoteUnlock") : false;
            boolean allowsTouch = (itemState != null ? itemState.getBoolean("allowsTouch") : false) && hasTouch;
            boolean allowsOverride = itemState != null ? itemState.getBoolean("allowsOverride") : false;
            // The last argument is true only when the entry is not a wireless lock.
            updatedItem = new OpenpathItemState(itemId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, !isWireless);
        } catch (Exception e) {
            OpenpathLogging.e("error getting itemState");
        }

        return updatedItem;
    }

    public final boolean getInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final OpenpathItem getItem(int id, String type) {
        // This is a linear scan that returns the first item matching both id and type, or null if none
        // matches.
        for (OpenpathItem i : mOpenpathItems) {
            if (i.id == id && i.type.equals(type)) {
                return i;
            }
        }
        return null;
    }

    public final ArrayList<Integer> getLockdownPlanAcus(int lockdownId) {
        testDebugSparseArray(mLockdownPlanZoneMapping);
        testDebugSparseArray(mZoneAcuMapping);
        ArrayList<Integer> zones = mLockdownPlanZoneMapping.get(lockdownId);
        ArrayList<Integer> acus = new ArrayList<>();
        for (int zone : zones) {
            for (int acu : mZoneAcuMapping.get(zone)) {
                // Each ACU appears once, in the order its zones are listed.
                if (!acus.contains(acu)) acus.add(acu);
            }
        }
        return acus;
    }

    public final ArrayList<Integer> getLockdownPlanReaders(int lockdownId) {
        ArrayList<Integer> acus = getLockdownPlanAcus(lockdownId);
        ArrayList<Integer> readers = new ArrayList<>();
        // The result is every reader whose ACU is in the lockdown plan, each listed once.
        for (int acu : acus) {
            for (int i = 0; i < mReaderAcuMapping.size(); i++) {
                int key = mReaderAcuMapping.keyAt(i);
                int readerAcu = mReaderAcuMapping.get(key);
                if (readerAcu == acu && !readers.contains(key)) {
                    readers.add(key);
                }
            }
        }
        return readers;
    }

    public final String getNewestProximityOtp(int entryId) {
        ArrayList<Integer> readersForEntry = new ArrayList<>();
        for (int i = 0; i < mReaderEntryMapping.size(); i++) {
            int key = mReaderEntryMapping.keyAt(i);
            for (int entry : mReaderEntryMapping.get(key)) {
                if (entry == entryId) {
                    if (!readersForEntry.contains(key)) readersForEntry.add(key);
                    break;
                }
            }
        }

        long lowestOtpSeconds = -1;
        int bestReader = -1;

        // get newest proximity otpAge for each reader
        for (int readerId : readersForEntry) {
            TitaniumBleReader r = mBle.getReader(readerId);
            // An OTP age of -1 means the reader has no OTP. Among the rest, the smallest age wins; for
            // example, ages 12, -1 and 5 pick the reader with 5.
            if (r != null && r.getOtpAge() != -1 && (lowestOtpSeconds == -1 || r.getOtpAge() < lowestOtpSeconds)) {
                lowestOtpSeconds = r.getOtpAge();
                bestReader = readerId;
            }
        }

        return getProximityOtp(bestReader);
    }

    public final synchronized void getPhoneConfigs() {
        try {
            this.isSoftRefreshing = true;

            HashMap<String, String> hashes = this.mSecurity.loadUserPhoneConfigHashes(this.mUserOpal);
            String token = this.getUserPulsarApiToken(this.mUserOpal);
            int orgId = Integer.parseInt(getOrgIdFromOpal(this.mUserOpal));
            int userId = Integer.parseInt(getIdFromOpal(this.mUserOpal));
            int pageNum = 0;
            int totalShards = 0;
            String nextPageUrlQueryString = "";

            do {
                // only the first page sends the cached config hashes
                TitaniumNetworkResponse res = this.mNetworkService.pulsarGetPhoneConfigs(this.mEnv, orgId, userId, this.mCredentialId,
                        (pageNum > 0) ? new HashMap<>() : hashes, token, nextPageUrlQueryString);
                pageNum++;

                // Any response code of 400 or above aborts the whole refresh, but configs already
                // applied from earlier pages are kept.
                if (res.mResponseCode < 400) {
                    JSONArray phoneConfigs = res.getBody().optJSONArray("data");
                    nextPageUrlQueryString = res.getBody().optString("nextLinkQueryString");
                    // The page count is capped at 100, and a missing count reads as 0, so only one
                    // page is fetched. With a count of 3, pages 0, 1 and 2 are requested; with
                    // 250, only 100 are.
                    totalShards = Math.min(res.getBody().optInt("totalShardsCount", 0), 100);

                    // Missing "data" is an error, while an empty array is accepted and not saved.
                    if (phoneConfigs != null) {
                        for (int i = 0; i < phoneConfigs.length(); ++i) {
                            this.setAcuConfig(phoneConfigs.optJSONObject(i).toString());
                        }

                        if (phoneConfigs.length() > 0) {
                            this.saveBatchUserPhoneConfigs(phoneConfigs);
                        }
                    } else {
                        throw new Exception("phone configs is null");
                    }
                } else {
                    throw new Exception("got error response code getting phone configs " + res.mResponseCode);
                }
            } while(pageNum < totalShards);

            // Both the success and failure paths clear the flag and drain the queued refresh;
            // permission tokens are fetched only after every page succeeded.
            this.isSoftRefreshing = false;
            this.dequeueSoftRefresh();
            this.getEntriesPermissionTokens();
        } catch (Exception e) {
            OpenpathLogging.e("error at getting phone configs", e);
            this.isSoftRefreshing = false;
            this.dequeueSoftRefresh();
        }
    }

    public final String getProximityOtp(int readerId) {
        TitaniumBleReader reader = this.mBle.getReader(readerId);
        if (reader != null && reader.otpCode > 0) {
            OpenpathLogging.v("reader " + readerId + " otp code is " + reader.getOtpAge() + "ms old");
            // Zero or negative codes return null. The code is left-padded to seven digits, so 4213
            // becomes "0004213"; longer codes are kept as they are.
            String otpCode = "" + reader.otpCode;
            // left-pad the code with zeros to 7 digits
            while (otpCode.length() < 7) {
                otpCode = "0" + otpCode;
            }
            return otpCode;
        }
        return null;
    }

    public final String getProximityProof(int readerId, int entryId) {
        String geoToken = "";
        try {
            // A missing entry or restriction key throws, which is logged, and the empty token is
            // returned. The empty string is also returned when nothing matches or no geolocation
            // service is set.
            JSONObject acuConfig = this.mAcuConfigs.get(readerId);
            JSONArray locRestrictions = acuConfig.optJSONArray("locationRestrictions");

            if (locRestrictions == null) {
                return geoToken;
            }

            int effectiveLocationRestrictionId = acuConfig.getJSONObject("entryId")
                    .getJSONObject(String.valueOf(entryId))
                    .getInt("effectiveLocationRestrictionId");

            for (int i = 0; i < locRestrictions.length(); ++i) {
                JSONObject locRestriction = locRestrictions.getJSONObject(i);
                if (locRestriction.getInt("id") == effectiveLocationRestrictionId) {
                    double scaleFactor = locRestrictions.getJSONObject(i).getDouble("scaleFactor");
                    if (this.mGeolocationService != null) {
                        geoToken = this.mGeolocationService.getProximityProof(scaleFactor);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error on proximity", e);
        }
        return geoToken;
    }

    /**
     * The first reader that lists the entry decides the result: if its token check fails, -1 is
     * returned without trying other readers.
     */
    public final int getReaderIdForEntry(int entryId) {
        ArrayList<Integer> entryIds;

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            int readerId = this.mReaderEntryMapping.keyAt(i);
            entryIds = this.mReaderEntryMapping.get(readerId);

            for (Integer id : entryIds) {
                if (id == entryId) {
                    if (this.checkTokenForEntry(this.mReaderAcuMapping.get(readerId), entryId)) {
                        return readerId;
                    }
                    return -1;
                }
            }
        }
        return -1;
    }

    public final ArrayList<Integer> getReaderIdsForEntry(int entryId) {
        ArrayList<Integer> entryIds;
        ArrayList<Integer> readerIds = new ArrayList<>();

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            int readerId = this.mReaderEntryMapping.keyAt(i);
            entryIds = this.mReaderEntryMapping.get(readerId);

            for (Integer id : entryIds) {
                if (id == entryId) {
                    // Each matching reader is added once; the break stops scanning that reader's
                    // list after the first hit.
                    if (this.checkTokenForEntry(this.mReaderAcuMapping.get(readerId), entryId) && !readerIds.contains(readerId)) {
                        readerIds.add(readerId);
                    }
                    break;
                }
            }
        }
        return readerIds;
    }

    /**
     * Merges the states of every entry on this reader: unlocked and no-access hold only if all
     * entries agree, while remote unlock, touch and override are allowed if any entry allows them.
     * An empty map, a reader with no entry mapping, or an entry missing from the map is logged and
     * yields null.
     */
    public final OpenpathItemState getReaderStateFromEntriesStates(HashMap<Integer, OpenpathItemState> entriesStates, int readerId) {
        try {
            if (entriesStates.size() == 0) {
                throw new Exception("reader "+ readerId + " does not have entries");
            }

            OpenpathItemState readerState = null;

            ArrayList<Integer> itemList = this.mReaderEntryMapping.get(readerId);
            for(int i = 0; i < itemList.size(); ++i) {
                OpenpathItemState entryState = entriesStates.get(itemList.get(i));
                OpenpathLogging.d(entryState.toString());

                if (readerState == null) {
                    readerState = new OpenpathItemState(readerId, "reader", entryState.isScheduledUnlocked, entryState.isScheduledNoAccess,
                        entryState.isScheduledRemoteUnlockAllowed, entryState.isScheduledTouchAllowed, entryState.isScheduledOverrideAllowed,
                        false);
                } else {
                    readerState.isScheduledUnlocked = readerState.isScheduledUnlocked && entryState.isScheduledUnlocked;
                    readerState.isScheduledNoAccess = readerState.isScheduledNoAccess && entryState.isScheduledNoAccess;
                    readerState.isScheduledRemoteUnlockAllowed = readerState.isScheduledRemoteUnlockAllowed || entryState.isScheduledRemoteUnlockAllowed;
                    readerState.isScheduledTouchAllowed = readerState.isScheduledTouchAllowed || entryState.isScheduledTouchAllowed;
                    readerState.isScheduledOverrideAllowed = readerState.isScheduledOverrideAllowed || entryState.isScheduledOverrideAllowed;
                }
            }
            if (readerState != null) {
                // Touch is allowed only when the reader itself has touch unlock enabled; a reader
                // absent from the array reads as false.
                readerState.isScheduledTouchAllowed = readerState.isScheduledTouchAllowed && this.mReaderTouchUnlockEnabled.get(readerId);
            }

            return readerState;
        } catch (Exception e) {
            OpenpathLogging.e("error getting item state from shadow state for reader item", e);
            return null;
        }
    }

    public final ArrayList<Integer> getReadersWithMultipleEntries() {
        ArrayList<Integer> readersWithMultipleEntries = new ArrayList<>();

        for (int i = 0; i < this.mReaderEntryMapping.size(); ++i) {
            if (this.mReaderEntryMapping.get(this.mReaderEntryMapping.keyAt(i)).size() > 1) {
                readersWithMultipleEntries.add(this.mReaderEntryMapping.keyAt(i));
            }
        }

        return readersWithMultipleEntries;
    }

    /**
     * Examples: "override" is returned unchanged; null or the in-app type gives "two-factor" or
     * "one-factor"; any other type t gives "t-two-factor" or "t-one-factor". Two-factor requires a
     * secured device whose keyguard is not currently showing.
     */
    public final String getRequestType(String unlockType) {
        if (unlockType != null && unlockType.equals("override")) {
            return unlockType;
        }

        String requestType = "";
        if (unlockType != null && !unlockType.equals(TitaniumUnlockType.IN_APP.type())) {
            requestType += unlockType + "-";
        }
        KeyguardManager myKM = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        if(myKM != null && myKM.isDeviceSecure() && !myKM.inKeyguardRestrictedInputMode()) {
            requestType += "two";
        } else {
            requestType += "one";
        }
        requestType += "-factor";

        return requestType;
    }

    public final boolean getStopWithTask() {
        this.mKpi.onUserDataAccessed();
        // Reading the flag counts as a user-data access for KPI tracking; it defaults to false
        // when unset.
        return this.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean("stop-with-task", false);
    }

    public final Notification getUpdatedNotification(int resId, String notificationText) {
        Intent intent = new Intent();
        // Android 12 and later require an explicit mutability flag on PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(notificationText)
                .setContentText("Tap to open")
                .setSmallIcon(resId)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MIN)
                .setOngoing(true);
        // On Android 8 and later, a notification without a channel is not shown.
        builder.setChannelId(FOREGROUND_NOTIFICATION_CHANNEL_ID);

        return builder.build();
    }

    public final String getUserApiToken(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException,
            UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException,
            NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiToken");
        // Returns null when no token is stored for this opal.
        return (String) this.mSecurity.loadUserApiTokens().get(userOpal);
    }

    public final String getUserPulsarApiToken(String userOpal) {
        OpenpathLogging.v("getUserPulsarApiToken");

        // The key id sent in the JWT header is built from env, org, user and mobile ids.
        String certificateId = "credentialIotCert:opal:" + this.mEnv + ":helium:alpha:" + getOrgIdFromOpal(userOpal)
                + ":user:" + getIdFromOpal(this.mUserOpal) + ":mobile:" + String.valueOf(this.mMobileId);

        KeyStore keyStore = null;
        try {
            keyStore = this.mSecurity.loadKeyStore(userOpal);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException |
                 InvalidAlgorithmParameterException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | IOException e) {
            OpenpathLogging.e("could not load android keystore, [exception] = " + e.getMessage());
            return null;
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        }
        PrivateKey privateKey = null;
        try {
            // Any failure to read the key, including an entry of the wrong type, makes the token
            // null.
            privateKey = ((KeyStore.PrivateKeyEntry) keyStore.getEntry("opKeyAlias-" + userOpal, null)).getPrivateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | ClassCastException e) {
            OpenpathLogging.e("could not get private key, [exception] = " + e.getMessage());
            return null;
        }

        TitaniumJwt jwt = new TitaniumJwt();

        HashMap<String, String> jwtHeaders = new HashMap<>();
        jwtHeaders.put("kid", certificateId);
        jwtHeaders.put("typ", "JWT");
        // ES384 must stay paired with the SHA384withECDSA signature below; changing one without
        // the other yields tokens that fail verification.
        jwtHeaders.put("alg", "ES384");
        jwt.headers = jwtHeaders;

        long timeInSeconds = System.currentTimeMillis() / 1000L;
        HashMap<String, Object> jwtBody = new HashMap<>();
        jwtBody.put("iss", "titanium");
        jwtBody.put("identityId", 123);
        jwtBody.put("iat", timeInSeconds);
        // The token expires 600 seconds after issue, so iat 1000 gives exp 1600.
        jwtBody.put("exp", timeInSeconds + 600);
        jwt.payload = jwtBody;

        String signedToken = null;
        try {
            Signature signature = Signature.getInstance("SHA384withECDSA");
            signature.initSign(privateKey);
            signature.update(jwt.tokenToSign());
            byte[] signatureBytes = signature.sign();
            signedToken = jwt.getSignedToken(signatureBytes);
        } catch (Exception e) {
            OpenpathLogging.e("could not get signed JWT, [exception] = " + e.getMessage());
        }

        return signedToken;
    }

    public final boolean hasDelayPassedAfterProvisioning() {
        // Each user gets a separate preferences file, suffixed with the user opal.
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + this.mUserOpal, Context.MODE_PRIVATE);
        long provisionedAt = pref.getLong("provisionedAt", -1);
        // 10 * 60 * 1000 = 600000 ms, or ten minutes. When provisionedAt was never stored it reads
        // as -1, so the delay counts as already passed.
        return System.currentTimeMillis() > provisionedAt + (10 * 60 * 1000);
    }

    public final boolean isCAChainPresent(TitaniumSecurity.TitaniumSecurityCertificate cert) {
        try {
            switch (cert) {
                case USER: {
                    Certificate[] certChain = this.mSecurity.getCaChain(this.mUserOpal);
                    // True only for a non-empty chain; any of the caught exceptions gives false.
                    return certChain.length > 0;
                }
                case AWS: {
                    Certificate[] certChain = this.mSecurity.getAwsCaChain(this.mUserOpal);
                    return certChain.length > 0;
                }
            }
        } catch (KeyStoreException | IOException | CertificateException | UnrecoverableKeyException |
                 NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException |
                 InvalidAlgorithmParameterException | InvalidKeyException e) {
            OpenpathLogging.e("error checking ca chain present", e);
        }

        return false;
    }

    public final boolean isNfcDataPresent() {
        try {
            // A decryption or keystore failure is logged and counted as no data.
            return this.mSecurity.getNfcData(this.mUserOpal) != null;
        } catch (BadPaddingException | IllegalBlockSizeException | KeyStoreException | IOException |
                 CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException |
                 NoSuchProviderException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 InvalidKeyException e) {
            OpenpathLogging.e("error nfc data present", e);
        }
        return false;
    }

    public final boolean isProvisioned() {
        // An empty opal counts as not provisioned.
        return this.mUserOpal != null && !this.mUserOpal.equals("");
    }

    // Rebuilds the reader, entry, ACU, camera and lockdown plan state from the cached ACU configs and tokens.
    public final void reloadAll() {
        OpenpathLogging.v("reload tokens and acu configs");
        mKpi.onReloadTokensAndAcuConfigs();

        // Everything is built into locals first and copied into the fields only when its mapping
        // text differs. An unchanged reload leaves the published collections as they were.
        SparseArray<String> readerNames = new SparseArray<>();
        SparseArray<String> readerOrgNames = new SparseArray<>();
        SparseBooleanArray readerAutoUnlockEnabled = new SparseBooleanArray();
        SparseIntArray readerAutoUnlockRssi = new SparseIntArray();
        SparseBooleanArray readerTouchUnlockEnabled = new SparseBooleanArray();
        SparseIntArray readerTouchUnlockRssi = new SparseIntArray();
        SparseIntArray readerAcuMapping = new SparseIntArray();
        SparseArray<ArrayList<Integer>> readerEntryMapping = new SparseArray<>();

        SparseArray<String> entryReaderMapping = new SparseArray<>();
        ArrayList<Integer> entries = new ArrayList<>();
        SparseArray<String> entryNames = new SparseArray<>();
        SparseArray<String> entryOrgNames = new SparseArray<>();
        SparseArray<String> entryDefaultStateCodes = new SparseArray<>();
        SparseArray<String> entryColors = new SparseArray<>();
        SparseIntArray entryAcuMapping = new SparseIntArray();
        SparseArray<ArrayList<Integer>> entryCameraMapping = new SparseArray<>();

        SparseArray<String> wirelessLocks = new SparseArray<>();
        HashMap<Integer, OpenpathCamera> openpathCameras = new HashMap<>();

        ArrayList<Integer> acus = new ArrayList<>();
        SparseIntArray acuOrgMapping = new SparseIntArray();
        SparseArray<String> hostNames = new SparseArray<>();

        SparseArray<ArrayList<Integer>> zoneAcuMapping = new SparseArray<>();
        SparseArray<ArrayList<Integer>> lockdownPlanZoneMapping = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

        String acuMappingString = "";
        String entryMappingString = "";
        String readerMappingString = "";
        String lockdownPlansMappingString = "";
        // A JSONException skips only the rest of this config. Items already added from it stay in
        // the locals, and later configs are still processed.
        for (int i = 0; i < mAcuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = mAcuConfigs.get(mAcuConfigs.keyAt(i));

                int acuId = acuConfig.getInt("acuId");
                int orgId = acuConfig.getJSONObject("org").getInt("id");
                String orgName = acuConfig.getJSONObject("org").getString("name");

                Iterator<String> entryIdsIterator = acuConfig.getJSONObject("entryId").keys();
                while (entryIdsIterator.hasNext()) {
                    String entryIdString = entryIdsIterator.next();
                    int entryId = Integer.parseInt(entryIdString);
                    // Only entries the tokens grant for this ACU are kept. An ACU with no granted
                    // entry gets no host name and no entry records.
                    if (checkTokenForEntry(acuId, entryId)) {
                        // load the cameras of the acu
                        try {
                            // The camera list is rebuilt for every granted entry of the ACU.
                            // Putting cameras into the map by id makes the repeats harmless.
                            ArrayList<OpenpathCamera> openpathOpenpathCameras = getCameras(acuConfig);
                            Collections.sort(openpathOpenpathCameras, (OpenpathCamera o1, OpenpathCamera o2)->{return o1.id - o2.id;});

                            for (OpenpathCamera openpathCamera : openpathOpenpathCameras) {
                                openpathCameras.put(openpathCamera.id, openpathCamera);
                            }
                        } catch (Exception e) {
                            OpenpathLogging.e("error at getting camera objects", e);
                        }

                        // The ACU is recorded once, on its first granted entry, so
                        // acuMappingString lists each ACU once.
                        if (!acus.contains(acuId)) {
                            acus.add(acuId);
                            acuOrgMapping.put(acuId, orgId);
                            // For example, acuId 12, orgId 3 and mEnv "prod" give
                            // "acu12.org3.prod.controller.example".
                            String hostName = "acu" + acuId + ".org" + orgId + "." + mEnv + ".controller.example";
                            hostNames.put(acuId, hostName);
                            acuMappingString = acuMappingString + "acu mapping" + " acuId " + acuId + " orgId " + orgId + " hostName " + hostName + "\n";
                        }

                        String entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("name");
                        String defaultEntryState= acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("defaultEntryState");
                        String entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getString("color");
                        JSONArray readerIdsJson = acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).getJSONArray("readerPortNumbers");
                        ArrayList<Integer> readerIds = new ArrayList<>();
                        for (int j = 0; j < readerIdsJson.length(); j++) {
                            // Port numbers are turned into reader ids through the config's reader
                            // table. A port of 2 is looked up under the key "2"; a missing port
                            // throws and ends this config.
                            readerIds.add(acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerIdsJson.getLong(j) + "").getInt("readerId"));
                        }

                        // An entry id seen in several configs is listed once. Its name, state,
                        // color, ACU and camera ids come from the last config that grants it.
                        if (!entries.contains(entryId)) {entries.add(entryId);}

                        ArrayList<Integer> entryCamerIds = TitaniumUtil.jsonArrayToArrayList(acuConfig.getJSONObject("entryId").getJSONObject(entryIdString).optJSONArray("cameraIds"));

                        entryNames.put(entryId, entryName);
                        entryOrgNames.put(entryId, orgName);
                        entryDefaultStateCodes.put(entryId, defaultEntryState);
                        entryColors.put(entryId, entryColor);
                        entryAcuMapping.put(entryId, acuId);
                        entryCameraMapping.put(entryId, entryCamerIds);

                        String readersString = "";
                        for (int j=0; j<readerIds.size(); j++) {
                            int readerId = readerIds.get(j);
                            // A reader id of -1 is skipped. It gets no entry mapping and does not
                            // appear in readersString.
                            if (readerId == -1) {
                                continue;
                            }
                            if (readerEntryMapping.indexOfKey(readerId) < 0) {
                                readerEntryMapping.put(readerId, new ArrayList<>());
                            }
                            // A reader can serve several entries. Its entry list grows without
                            // duplicates, while its ACU mapping is overwritten by the last entry
                            // that lists it.
                            ArrayList<Integer> entryMapping = readerEntryMapping.get(readerId);
                            if (!entryMapping.contains(entryId)) {
                                entryMapping.add(entryId);
                            }
                            readerAcuMapping.put(readerId, acuId);
                            readerEntryMapping.put(readerId, entryMapping);
                            // This adds a comma only between ids, so readers 4 and 7 give "4,7".
                            readersString = readersString.equals("") ? readersString : readersString + ",";
                            readersString = readersString + readerId;
                        }
                        String wirelessLockSn = getWirelessLockSerialNumberForEntry(entryIdString, acuConfig);
                        if (!wirelessLockSn.isEmpty()) {
                            wirelessLocks.put(entryId, wirelessLockSn);
                        }
                        // Entry color and org name are left out of this text. A change to only
                        // those is not detected and does not replace the entry fields.
                        entryMappingString = entryMappingString + "entry mapping" + " entryName " + entryName + " entryId " + entryIdString + " readerIds " + readersString + " acuId " + acuId + " orgId " + orgId + " lckSn " + wirelessLockSn + " entryState " + defaultEntryState + "cameraIds " + TitaniumUtil.arrayToString(entryCamerIds) + "\n";
                    }

                }

                // Every reader on a port is loaded, whether or not one of its entries was granted.
                JSONObject readers = acuConfig.getJSONObject("reader").getJSONObject("portNumber");
                Iterator<String> readerIdsIterator = readers.keys();
                while (readerIdsIterator.hasNext()) {
                    String readerIdString = readerIdsIterator.next();
                    JSONObject readerObj = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(readerIdString);
                    int readerId = readerObj.getInt("readerId");
                    String name = readerObj.getString("name");
                    boolean autoUnlockEnabled = readerObj.has("autoUnlockEnabled") && readerObj.getBoolean("autoUnlockEnabled");
                    // The RSSI is read whenever the autoUnlockEnabled key exists, even when its
                    // value is false. If that key exists but autoUnlockRssi is missing, this
                    // throws and the rest of the config is skipped.
                    int autoUnlockRssi = readerObj.has("autoUnlockEnabled") ? readerObj.getInt("autoUnlockRssi") : -1;
                    boolean touchUnlockEnabled = readerObj.has("capTouchEnabled") && readerObj.getBoolean("capTouchEnabled");
                    // Touch RSSI is read only when touch unlock is enabled; otherwise it is -1.
                    int touchUnlockRssi = touchUnlockEnabled ? readerObj.getInt("capTouchRssi") : -1;
                    readerNames.put(readerId, name);
                    readerOrgNames.put(readerId, orgName);
                    readerAutoUnlockEnabled.put(readerId, autoUnlockEnabled);
                    readerAutoUnlockRssi.put(readerId, autoUnlockRssi);
                    readerTouchUnlockEnabled.put(readerId, touchUnlockEnabled);
                    readerTouchUnlockRssi.put(readerId, touchUnlockRssi);
                    readerMappingString = readerMappingString + "readerName " + name + " readerId " + readerId +
                            " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi +
                            " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // This must run before mOpenpathCameras is replaced. It compares the new and old cameras
        // element by element, in map iteration order, using the cameras' equals.
        boolean cameraChange = !Arrays.deepEquals(openpathCameras.values().toArray(), mOpenpathCameras.values().toArray());

        // Reader unlock settings go to BLE on every reload, even when nothing changed. Touch
        // unlock passes only the RSSI, which is -1 when disabled.
        for (int i = 0; i < readerNames.size(); i++) {
            int readerId = readerNames.keyAt(i);
            boolean autoUnlockEnabled = readerAutoUnlockEnabled.get(readerId);
            int autoUnlockRssi = readerAutoUnlockRssi.get(readerId);
            mBle.updateReaderAutoUnlockConfig(readerId, autoUnlockRssi, autoUnlockEnabled);
            int touchUnlockRssi = readerTouchUnlockRssi.get(readerId);
            mBle.updateReaderTouchUnlockConfig(readerId, touchUnlockRssi);
        }

        // read lockdown plan permissions from the tokens
        HashMap<String, HashMap<String, Boolean>> lockdownPlanPermissions = new HashMap<>(); // {opal:{trigger and revert:true/false}}
        // One try covers all tokens, so a malformed token stops the remaining tokens from being
        // read. Plans read before the failure keep their flags.
        try {
            for (int i = 0; i < mTokens.size(); i++) {
                JSONObject tokenObj = mTokens.get(mTokens.keyAt(i));
                JSONArray tokenCommands = tokenObj.getJSONObject("token").getJSONArray("command");
                for (int j = 0; j < tokenCommands.length(); j++) {
                    JSONObject tokenCommand = tokenCommands.getJSONObject(j);
                    if (tokenCommand.has("lockdownPlanOpal")) {
                        String lockdownPlanOpal = tokenCommand.getString("lockdownPlanOpal");
                        if (!lockdownPlanPermissions.containsKey(lockdownPlanOpal)) {
                            HashMap<String, Boolean> permissionMap = new HashMap<>();
                            permissionMap.put("trigger", false);
                            permissionMap.put("revert", false);
                            lockdownPlanPermissions.put(lockdownPlanOpal, permissionMap);
                        }
                        // Both flags start false, and only "allow" commands set them. A later deny
                        // never clears a flag set by another command.
                        if (tokenCommand.get("access").equals("allow")) {
                            if (tokenCommand.get("action").equals("lockdown")) {
                                lockdownPlanPermissions.get(lockdownPlanOpal).put("trigger", true);
                            } else if (tokenCommand.get("action").equals("revertLockdown")) {
                                lockdownPlanPermissions.get(lockdownPlanOpal).put("revert", true);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        // This second pass needs the complete permission map, so it runs only after all tokens are
        // read.
        for (int i = 0; i < mAcuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = mAcuConfigs.get(mAcuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");
                // "zones" is read only for configs that also have "lockdownPlans", and it is
                // required there.
                if (acuConfig.has("lockdownPlans")) {
                    JSONArray zones = acuConfig.getJSONArray("zones");
                    for (int j=0; j<zones.length(); j++) {
                        if (zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")) == null) {
                            zoneAcuMapping.put(zones.getJSONObject(j).getInt("id"), new ArrayList<>());
                        }
                        if (!zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")).contains(acuId)) {
                            zoneAcuMapping.get(zones.getJSONObject(j).getInt("id")).add(acuId);
                        }
                    }

                    JSONArray lockdownPlansJson = acuConfig.getJSONArray("lockdownPlans");
                    for (int j=0; j<lockdownPlansJson.length(); j++) {
                        JSONObject lockdownPlanJson = lockdownPlansJson.getJSONObject(j);
                        String opal = lockdownPlanJson.getString("opal");

                        // The same plan can appear in several ACU configs. Only its first
                        // occurrence creates the plan object, but zone ids are added from every
                        // permitted occurrence and can repeat.
                        boolean alreadyAdded = false;
                        for (OpenpathLockdownPlan openpathLockdownPlan : lockdownPlans) {
                            if (openpathLockdownPlan.opal.equals(opal)) {
                                alreadyAdded = true;
                            }
                        }

                        // Plans with neither trigger nor revert permission are left out entirely,
                        // including their zones.
                        if (lockdownPlanPermissions.containsKey(opal)) {
                            boolean trigger = lockdownPlanPermissions.get(opal).get("trigger");
                            boolean revert = lockdownPlanPermissions.get(opal).get("revert");

                            if (trigger || revert) {
                                int id = lockdownPlanJson.getInt("id");
                                String name = lockdownPlanJson.getString("name");
                                int ordinal = lockdownPlanJson.getInt("ordinal");
                                boolean isActive = lockdownPlanJson.getBoolean("isActive");
                                String activeUntilString = lockdownPlanJson.has("activeUntil") ? lockdownPlanJson.getString("activeUntil") : null;
                                // A date that fails to parse throws ParseException, which skips
                                // the rest of this config's plans.
                                Date activeUntil = activeUntilString != null ? parseHeliumDate(activeUntilString) : null;
                                String stateChangedAtString = lockdownPlanJson.has("stateChangedAt") ? lockdownPlanJson.getString("stateChangedAt") : null;
                                Date stateChangedAt = stateChangedAtString != null ? parseHeliumDate(stateChangedAtString) : null;

                                if (lockdownPlanZoneMapping.indexOfKey(id) < 0) {
                                    lockdownPlanZoneMapping.put(id, new ArrayList<>());
                                }
                                JSONArray zoneStates = lockdownPlanJson.getJSONArray("zoneStates");
                                for (int k=0; k<zoneStates.length(); k++) {
                                    lockdownPlanZoneMapping.get(id).add(zoneStates.getJSONObject(k).getInt("zoneId"));
                                }

                                if (!alreadyAdded) {
                                    OpenpathLockdownPlan openpathLockdownPlan = new OpenpathLockdownPlan(id, name, opal, ordinal, isActive, activeUntil, stateChangedAt, trigger, revert);
                                    lockdownPlans.add(openpathLockdownPlan);
                                    // Zones, activeUntil and stateChangedAt are not part of this
                                    // text. A change to only those does not replace the lockdown
                                    // fields.
                                    String lockdownPlanString = "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + opal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + trigger + " canRevert " + revert;
                                    lockdownPlansMappingString = lockdownPlansMappingString + lockdownPlanString + "\n";
                                }
                            }
                        }
                    }
                }
            } catch (JSONException | ParseException e) {
                OpenpathLogging.e("error reloading lockdown plans", e);
            }
        }

        // The ACU fields are replaced only when the ACU mapping text changes.
        if (!mAcuMappingHash.equals(acuMappingString)) {
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuMappingString);
            mAcus = acus;
            mAcuOrgMapping = acuOrgMapping;
            mHostNames = hostNames;
            // Credentials are not refreshed during the first reload, because mUserSavedDataLoaded
            // is set only at the end of reloadAll.
            if (mUserSavedDataLoaded) {
                forceRefreshMqttCredentials();
            }
        }
        // The stored text is updated on every reload, whether or not anything changed.
        mAcuMappingHash = acuMappingString;
        if (!mEntryMappingHash.equals(entryMappingString) || !mReaderMappingHash.equals(readerMappingString) || cameraChange) {
            broadcastDebug("updated items");
            OpenpathLogging.v("entries/readers/cameras have changed");
            OpenpathLogging.v(entryMappingString);
            OpenpathLogging.v(readerMappingString);
            mReaderNames = readerNames;
            mReaderOrgNames = readerOrgNames;
            mReaderAutoUnlockEnabled = readerAutoUnlockEnabled;
            mReaderAutoUnlockRssi = readerAutoUnlockRssi;
            mReaderTouchUnlockEnabled = readerTouchUnlockEnabled;
            mReaderTouchUnlockRssi = readerTouchUnlockRssi;
            mReaderAcuMapping = readerAcuMapping;
            mReaderEntryMapping = readerEntryMapping;
            mEntries = entries;
            mEntryNames = entryNames;
            mEntryOrgNames = entryOrgNames;
            mEntryDefaultStateCodes = entryDefaultStateCodes;
            mEntryColors = entryColors;
            mEntryAcuMapping = entryAcuMapping;
            mWirelessLocks = wirelessLocks;
            mEntryCameraMapping = entryCameraMapping;
            mOpenpathCameras = openpathCameras;
            // Entry state permissions are cleared whenever entries, readers or cameras change.
            mEntryStatePermissions = null;
            reloadItems();
            saveReaderIds();
            reloadReaderIds();
        }
        mEntryMappingHash = entryMappingString;
        mReaderMappingHash = readerMappingString;
        if (!mLockdownPlansHash.equals(lockdownPlansMappingString)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(lockdownPlansMappingString);
            // Zone and plan mappings are replaced only together with the plan list, when the plan
            // text changes.
            mZoneAcuMapping = zoneAcuMapping;
            mLockdownPlanZoneMapping = lockdownPlanZoneMapping;
            mLockdownPlans = lockdownPlans;
            sendLockdownPlans();
        }
        mLockdownPlansHash = lockdownPlansMappingString;

        reloadUser();
        // This marks that the first full reload has finished. Later ACU changes then refresh the
        // MQTT credentials.
        if (!mUserSavedDataLoaded) {
            mUserSavedDataLoaded = true;
        }
    }

    /**
     * On any exception an empty map is returned and the error is logged.
     */
    public final HashMap<String, String> loadUserTelmetiaCredentials() {
        HashMap<String, String> userTelmetiaCredentials = new HashMap<>();

        try {
            userTelmetiaCredentials = mSecurity.loadUserTelmetiaCredentials(mUserOpal);
        } catch (Exception e) {
            OpenpathLogging.e("got exception loading Telmetia credentials for user", e);
        }

        OpenpathLogging.d("loading user Telmetia credentials");

        return userTelmetiaCredentials;
    }

    public final void loadUserAndStartServices(String userOpal) {
        lastOrgSwitchTime = System.currentTimeMillis();
        // apply() updates the in-memory preferences at once, so the contains check below already
        // sees this opal before the disk write ends.
        getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("activeUserOpal", userOpal).apply();
        OpenpathLogging.v("loading user " + userOpal);


        mKpi.onUserDataAccessed();
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        if (prefs.contains("activeUserOpal")) {
            // Each user has a separate preferences file named base + "-" + opal. Later writes use
            // mUserOpal read from inside this file to name it.
            SharedPreferences userPrefs = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + prefs.getString("activeUserOpal", ""), MODE_PRIVATE);

            mEnv = userPrefs.getString("env", null);

            mUserOpal = userPrefs.getString("userOpal", null);
            mHeliumEndpoint = userPrefs.getString("heliumEndpoint", null);
            // The endpoint is derived from env only when none is stored. It is saved with commit()
            // so later loads find it. A null env yields "null" inside the URL.
            if (mHeliumEndpoint == null) {
                mKpi.onUserDataAccessed();
                mHeliumEndpoint = "https://helium." + mEnv + ".accessvendor.example";
                getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, MODE_PRIVATE).edit().putString("heliumEndpoint", mHeliumEndpoint).commit();
            }

            // -1 marks an id absent from the user's preferences.
            mCredentialId = userPrefs.getInt("credentialId", -1);
            mMobileId = userPrefs.getInt("mobileId", -1);


            // Layout is 0x01, 'p', then mMobileId as 4 big-endian bytes, 6 bytes in all.
            byte[] header = new byte[6];
            header[0] = 0x01;
            header[1] = 'p';
            byte[] headerInt = ByteBuffer.allocate(4).putInt(mMobileId).array();
            System.arraycopy(headerInt, 0, header, 2, headerInt.length);


            OpenpathLogging.v("loaded user info " + mEnv + " " + mUserOpal + " " + mCredentialId + " " + mMobileId);

            // load entry and reader notification settings
            for (String key : userPrefs.getAll().keySet()) {
                if (key.startsWith("entry-notification-")) {
                    // parseInt throws NumberFormatException on a non-numeric suffix. It is not
                    // caught, so one bad key stops the whole load.
                    int id = Integer.parseInt(key.replace("entry-notification-", ""));
                    boolean value = userPrefs.getBoolean(key, false);
                    mEntryNotifications.put(id, value);
                } else if (key.startsWith("reader-notification-")) {
                    int id = Integer.parseInt(key.replace("reader-notification-", ""));
                    boolean value = userPrefs.getBoolean(key, false);
                    mReaderNotifications.put(id, value);
                }
            }

            CONNECT_RSSI = userPrefs.getInt("connect-rssi", CONNECT_RSSI);
            DISCONNECT_RSSI = userPrefs.getInt("disconnect-rssi", DISCONNECT_RSSI);
            mDebugAlwaysScan = userPrefs.getBoolean("alwaysScan", false);
        }

        // Services start only for a provisioned user. Saved tokens and ACU configs are loaded
        // before BLE starts.
        if (isProvisioned()) {
            loadUserSavedData();


            mBle.start();
            mMqtt.start();
            mMovement.startDetecting();
            mGeofence.start(mUserOpal);
            mGeolocationService.start();
            mLocationService.start(this, mForeground
                    ? TitaniumLocationService.ProximityProofType.FOREGROUND
                    : TitaniumLocationService.ProximityProofType.BACKGROUND);
            addLocationObservers();
            if (TitaniumFeatureFlag.TELMETIA.isEnabled()) {
                mTelmetiaService.start();
                if (loadUserTelmetiaCredentials().get("subscriptionKey") != null) {
                    mTelmetiaService.setTelmetiaAuthentication(getApplication(), loadUserTelmetiaCredentials().get("subscriptionKey"));
                }
            }

            mNetworkService.start();

            if (TitaniumFeatureFlag.AUDIO_FOCUS_LISTENER.isEnabled()) {
                mAudioService.start();
                mAudioService.addAudioFocusListener(
                        OpenpathForegroundService.class.getName(),
                        new TitaniumAudioService.AudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(String focusState) {
                            }
                        });
            }

            if (TitaniumFeatureFlag.UDP_DEBUG.isEnabled()) {
                mUdpService.start();
            }

            checkStartForegroundService();


            // Runs the Wi-Fi check now. Its delayed handler later syncs mobile and checks MQTT
            // credentials.
            onConnectivityChange();

            if (!isCAChainPresent(TitaniumSecurity.TitaniumSecurityCertificate.USER)) {
                syncMobile(TitaniumSyncMobileFlow.REGULAR);
            }


            mKpi.onUserDataAccessed();
            SharedPreferences mqttRefreshTimes = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, MODE_PRIVATE);

            mMqttCredentialsRefreshTime = mqttRefreshTimes.getLong("userAwsCredentialsRefreshTime", 0);
            mMqttCredentialsValidTime = mqttRefreshTimes.getLong("userAwsCredentialsValidTime", 0);


            OpenpathLogging.v("loaded mqtt times " + mMqttCredentialsRefreshTime + " " + mMqttCredentialsValidTime);

            String mAtsEndpoint = mqttRefreshTimes.getString("awsAtsEndpoint", "");


            // An empty ATS endpoint forces a refresh even when the stored credentials are still in
            // date.
            if (needRefreshMqttCredentials() || mAtsEndpoint.equals("")) {
                checkRefreshMqttCredentials();
            } else {
                updateMqttCredentials(mAtsEndpoint);

                if (TitaniumFeatureFlag.CLOUD_WATCH_LOGS.isEnabled()) {
                    updateCloudwatchCredentials();
                }
                onRefreshedMqttCredentials();
                mMqtt.reconnect();
            }
        }
    }

    // load the saved ACU configs and access tokens of the current user
    public final void loadUserSavedData() {
        OpenpathLogging.v("load user saved data");

        // Cleared while reloading.
        mUserSavedDataLoaded = false;

        try {
            // Fresh arrays drop the previous user's entries. If loading throws midway, they stay
            // partly filled.
            mTokens = new SparseArray<>();
            mAcuConfigs = new SparseArray<>();

            HashMap<String, String> acuConfigs = mSecurity.loadUserAcuConfigs(mUserOpal);
            HashMap<String, String> accessTokens = mSecurity.loadUserAccessTokens(mUserOpal);

            for (String acuConfig : acuConfigs.values()) {
                setAcuConfig(acuConfig);
            }


            for (String token : accessTokens.values()) {
                setToken(token);
            }

            // Removing first collapses calls made within 500 ms into a single reload.
            mHandler.removeCallbacks(reloadTokensAndAcuConfigs);
            mHandler.postDelayed(reloadTokensAndAcuConfigs, 500);

        } catch (IOException
                | CertificateException
                | UnrecoverableKeyException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException
                | InvalidKeyException
                | NoSuchProviderException
                | BadPaddingException
                | IllegalBlockSizeException
                | KeyStoreException e) {
            OpenpathLogging.e("error setting acu config", e);
        }
    }

    public final boolean needRefreshMqttCredentials() {
        boolean refresh = false;

        try {
            ArrayList userCredentials = mSecurity.loadUserAwsCredentials().get(mUserOpal);
            if (userCredentials == null) {
                refresh = true;
            }
        } catch (
                InvalidKeyException
                | InvalidAlgorithmParameterException
                | KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | CertificateException
                | UnrecoverableKeyException
                | IllegalBlockSizeException
                | BadPaddingException
                | NoSuchPaddingException
                | IOException e) {
            OpenpathLogging.v("error getting user credentials");
        }

        // Expiry compares elapsed time since the last refresh against a valid duration. For
        // example, refreshed at 1,000,000 ms and valid for 3,600,000 ms means expired from
        // 4,600,000 ms on. With both at 0 the test is always true.
        boolean oneTimeCredentialsExpired = System.currentTimeMillis() - mMqttCredentialsRefreshTime >= mMqttCredentialsValidTime;

        // A refresh time of 0 means credentials were never refreshed. A failed credential load
        // alone leaves refresh false.
        return refresh || oneTimeCredentialsExpired || mMqttCredentialsRefreshTime == 0;

    }

    // set ip addresses for ACU
    public final void onAcuShadowState(JSONObject shadow, int id) {
        try {
            OpenpathLogging.v("on acu shadow state");
            JSONObject reported = shadow.getJSONObject("state").getJSONObject("reported");
            if (reported.has("status")) {
                JSONObject iface;
                // eth0 is preferred over wlan0. A missing status, network or wlan0 object throws
                // JSONException, which is only logged.
                if (reported.getJSONObject("status").getJSONObject("network").has("eth0")) {
                    iface = reported.getJSONObject("status").getJSONObject("network").getJSONObject("eth0");
                } else {
                    iface = reported.getJSONObject("status").getJSONObject("network").getJSONObject("wlan0");
                }
                String ip;
                // IPv4 is preferred. An absent or empty ipv4 needs an "ipv6" key, or JSONException
                // is thrown.
                String ipv4 = iface.has("ipv4") ? iface.getString("ipv4") : "";
                if (!ipv4.isEmpty()) {
                    ip = ipv4;
                } else {
                    ip = iface.getString("ipv6");
                }
                // An empty address leaves any earlier entry for this id as it was.
                if (!ip.isEmpty()) {
                    mAcuIps.put(id, ip);
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.v("json error", e);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        OpenpathLogging.v("service bound");
        return mBinder;
    }

    public final void onConnectivityChange() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // If either system service is null, the previous Wi-Fi state is kept.
        if (cm != null && wifiManager != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Only Wi-Fi counts as connected. Any other network clears the SSID.
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                String ssid = null;
                WifiInfo connection_info = wifiManager.getConnectionInfo();
                // An empty SSID is stored as null, yet Wi-Fi still counts as connected.
                if (connection_info != null && !connection_info.getSSID().equals("")) {
                    ssid = connection_info.getSSID();
                }

                mWifiConnected = true;
                mWifiSSID = ssid;
            } else {
                mWifiConnected = false;
                mWifiSSID = null;
            }
        }

        OpenpathLogging.v("check wifi " + mWifiConnected + " " + mWifiSSID);

        // Debounces bursts of connectivity events into one run 3 s after the last.
        mHandler.removeCallbacks(handleConnectivityChange);
        mHandler.postDelayed(handleConnectivityChange, 3000);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is published before anything else in onCreate, so code run during
        // setup can already find the service.
        instance = this;
        final long kpiStartTime = System.currentTimeMillis();

        mKpi = new TitaniumKpi(this);

        mKpi.onUserDataAccessed();

        // The app name stored here feeds the user-facing channel name. If none is stored, "Entry
        // Hub" is used.
        final SharedPreferences prefs = OpenpathForegroundService.this.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        String name = prefs.getString("app-name", "Entry Hub");

        mHandlerThread = new HandlerThread("service", Process.THREAD_PRIORITY_BACKGROUND);
        // Each thread must be started before its handler is built below, since getLooper returns
        // null for an unstarted thread.
        mHandlerThread.start();

        mNetworkThread = new HandlerThread("network", Process.THREAD_PRIORITY_BACKGROUND);
        mNetworkThread.start();

        mWifiThread = new HandlerThread("wifi", Process.THREAD_PRIORITY_BACKGROUND);
        mWifiThread.start();

        // getLooper blocks until the thread's looper is ready, so these handlers are bound to live
        // loopers.
        mHandler = new Handler(mHandlerThread.getLooper());
        mNetworkHandler = new Handler(mNetworkThread.getLooper());
        mWifiHandler = new Handler(mWifiThread.getLooper());

        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        mUserAgent = mBleSecurityProvider.getUserAgent();

        String serviceChannelName = "Foreground Service Notification";
        String serviceChannelDescription = "Foreground Service Notification";
        // The service channel uses minimum importance. The user channel below uses default
        // importance with the final flag set to true.
        createNotificationChannel(FOREGROUND_NOTIFICATION_CHANNEL_ID, serviceChannelName, serviceChannelDescription, NotificationManager.IMPORTANCE_MIN, false);

        String notificationChannelName = name + " Notifications";
        String notificationChannelDescription = name + " Notifications";
        createNotificationChannel(NOTIFICATION_CHANNEL_ID, notificationChannelName, notificationChannelDescription, NotificationManager.IMPORTANCE_DEFAULT, true);

        // Each debouncer turns a burst of triggers into a single call of its action.
        titaniumDebouncer = new TitaniumDebouncer<>(() -> broadcastStatus());
        titaniumAcuConfigDebouncer = new TitaniumDebouncer<>(() -> reloadAcuConfigs());
        titaniumAccessTokenDebouncer = new TitaniumDebouncer<>(() -> reloadAccessTokens());

        OpenpathLogging.v("onCreate is called in foreground service");
    }

    @Override
    public void onDestroy() {
        OpenpathLogging.v("service destroy");

        mUserOpal = null;

        if (mHardwareService != null) {
            mHardwareService = null;
        }
        if (mBle != null) {
            mBle.close();
        }
        // Each receiver is unregistered only when its flag is set, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        if (mBleReceiverRegistered) {
            unregisterReceiver(mBleReceiver);
        }
        if (mWifiReceiverRegistered) {
            unregisterReceiver(mWifiReceiver);
        }

        if (mLocationListenerRegistered) {
            unregisterReceiver(mLocationReceiver);
        }
        if (mSoundReceiverRegistered) {
            unregisterReceiver(mSoundReceiver);
            mSoundReceiverRegistered = false;
        }
        if (mAudioDeviceReceiverRegistered) {
            unregisterReceiver(mAudioDeviceReceiver);
            mAudioDeviceReceiverRegistered = false;
        }
        if (mBatteryLevelReceiverRegistered) {
            unregisterReceiver(mBatteryLevelReceiver);
            mBatteryLevelReceiverRegistered = false;
        }
        if (mMovement != null) {
            mMovement.stopDetecting();
            if (mMovement.handler != null) {
                mMovement.handler.removeCallbacksAndMessages(null);
                mMovement.handlerThread.quit();
            }
        }

        if (mGeofence != null) {
            mGeofence.mRunning = false;
            if (mGeofence.mGeofenceThread != null) {
                mGeofence.mGeofenceThread.interrupt();
            }
        }
        if (mMqtt != null) {
            mMqtt.close();
        }

        if (mKpi != null) {
            mKpi.handler.removeCallbacksAndMessages(null);
            mKpi.handlerThread.quit();
        }

        if (mLogging != null) {
            mLogging.mRunning = false;
            mLogging.logFileThread.interrupt();
            mLogging.mHandler.removeCallbacksAndMessages(null);
            mLogging.mHandlerThread.quit();
            // The static logger is cleared only after its threads are stopped.
            OpenpathLogging.instance = null;
        }

        if (mGeolocationService != null) {
            boolean quitSafely = false;
            // Teardown happens under the service's own lock so other threads holding that lock see
            // the handler and thread cleared together. quitSafely returns false when the looper
            // had already quit, and that result is logged.
            synchronized (mGeolocationService.lock) {
                if (mGeolocationService.mGeolocationHandler != null) {
                    mGeolocationService.mGeolocationHandler.removeCallbacksAndMessages(null);
                }
                if (mGeolocationService.mGeolocationThread != null) {
                    quitSafely = mGeolocationService.mGeolocationThread.quitSafely();
                    // The interrupt follows quitSafely so a thread blocked outside its looper also
                    // wakes and ends.
                    mGeolocationService.mGeolocationThread.interrupt();
                }
                mGeolocationService.mGeolocationHandler = null;
                mGeolocationService.mGeolocationThread = null;
            }
            OpenpathLogging.d("TitaniumGeolocationService closed " + quitSafely);
        }
        if (mLocationService != null) {
            boolean quitSafely = false;
            synchronized (mLocationService.lock) {
                // Location updates are removed before the thread goes away, so no callback is
                // delivered to a dead looper.
                if (mLocationService.mFusedLocationClient != null && mLocationService.mLocationCallback != null) {
                    mLocationService.mFusedLocationClient.removeLocationUpdates(mLocationService.mLocationCallback);
                }
                if (mLocationService.mGeolocationHandler != null) {
                    mLocationService.mGeolocationHandler.removeCallbacksAndMessages(null);
                }
                if (mLocationService.mGeolocationThread != null) {
                    quitSafely = mLocationService.mGeolocationThread.quitSafely();
                    mLocationService.mGeolocationThread.interrupt();
                }
                mLocationService.mFusedLocationClient = null;
                mLocationService.mGeolocationHandler = null;
                mLocationService.mGeolocationThread = null;
                mLocationService.mResultHandlers = null;
            }
            OpenpathLogging.d("location service closed " + quitSafely);
        }
        if (mResourceService != null) {
            mResourceService = null;
        }
        // The Telmetia service is closed only while its feature flag is on. With the flag off, its
        // thread is not stopped here.
        if (TitaniumFeatureFlag.TELMETIA.isEnabled()) {
            if (mTelmetiaService != null) {
                boolean quitSafely = false;
                synchronized (mTelmetiaService.lock) {
                    if (mTelmetiaService.mTelmetiaServiceHandler != null) {
                        mTelmetiaService.mTelmetiaServiceHandler.removeCallbacksAndMessages(null);
                    }
                    if (mTelmetiaService.mTelmetiaServiceThread != null) {
                        quitSafely = mTelmetiaService.mTelmetiaServiceThread.quitSafely();
                        mTelmetiaService.mTelmetiaServiceThread.interrupt();
                    }
                    mTelmetiaService.mTelmetiaServiceHandler = null;
                    mTelmetiaService.mTelmetiaServiceThread = null;
                }
                OpenpathLogging.d("TelmetiaService closed " + quitSafely);
            }
        }

        if (mNetworkService != null) {
            boolean quitSafely = false;
            synchronized (mNetworkService.lock) {
                if (mNetworkService.mNetworkServiceHandler != null) {
                    mNetworkService.mNetworkServiceHandler.removeCallbacksAndMessages(null);
                }
                if (mNetworkService.mNetworkServiceThread != null) {
                    quitSafely = mNetworkService.mNetworkServiceThread.quitSafely();
                    mNetworkService.mNetworkServiceThread.interrupt();
                }
                mNetworkService.mNetworkServiceHandler = null;
                mNetworkService.mNetworkServiceThread = null;
            }
            OpenpathLogging.d("TitaniumNetworkService closed " + quitSafely);
        }

        if (mNotificationService != null) {
            mNotificationService.clearQueues();
            mNotificationService = null;
        }
        if (TitaniumFeatureFlag.AUDIO_FOCUS_LISTENER.isEnabled()) {
            if (mAudioService != null) {
                mAudioService.close();
            }
        }
        if (TitaniumFeatureFlag.UDP_DEBUG.isEnabled()) {
            if (mUdpService != null) {
                mUdpService.close();
            }
        }
        // Pending work is cleared from each core handler before its looper quits. quit() drops any
        // remaining messages anyway, without running them.
        if (mNetworkHandler != null) {
            mNetworkHandler.removeCallbacksAndMessages(null);
        }
        if (mNetworkThread != null) {
            mNetworkThread.quit();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        if (mWifiHandler != null) {
            mWifiHandler.removeCallbacksAndMessages(null);
        }
        if (mWifiThread != null) {
            mWifiThread.quit();
        }

        // shutdownNow cancels any debounced call still waiting, so no status broadcast or reload
        // runs after destroy.
        if (titaniumDebouncer != null) {
            titaniumDebouncer.scheduledExecutorService.shutdownNow();
        }

        if (titaniumAcuConfigDebouncer != null) {
            titaniumAcuConfigDebouncer.scheduledExecutorService.shutdownNow();
        }

        if (titaniumAccessTokenDebouncer != null) {
            titaniumAccessTokenDebouncer.scheduledExecutorService.shutdownNow();
        }

        // The static instance is cleared last, so teardown steps above can still reach it.
        instance = null;
    }

    public final void onMoveToBackground() {
        OpenpathLogging.v("activity paused " + mForeground);

        // Only one pending flip may exist. The previous one is removed before deciding whether to
        // post a new one.
        if (mForegroundTimer != null) {
            mHandler.removeCallbacks(mForegroundTimer);
        }
        if (mForeground) {
            // Foreground state flips only after 250 ms on the mHandler thread. A quick pause
            // followed by resume cancels the pending flip, so mForeground never changes.
            mForegroundTimer = () -> mForeground = false;
            mHandler.postDelayed(mForegroundTimer, 250);
        }
    }

    public final void onMoveToForeground() {
        OpenpathLogging.v("activity resume " + mForeground);

        // Cancelling first lets a resume that follows a pause within 250 ms discard the pending
        // switch to background.
        if (mForegroundTimer != null) {
            mHandler.removeCallbacks(mForegroundTimer);
        }
        if (!mForeground) {
            mForegroundTimer = () -> mForeground = true;
            mHandler.postDelayed(mForegroundTimer, 250);
        }
    }

    /**
     * A null intent is ignored. A notification click takes precedence over an "action" extra when
     * both are present.
     */
    public final void onNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("op-notification")) {
            // we have an notification click event
            if (intent.hasExtra("op-notification")) {
                Bundle data = intent.getBundleExtra("op-notification");
                String notificationType = data.getString("notificationType");
                if (notificationType.equals("item")) {
                    final String itemType = data.getString("itemType");
                    final int itemId = data.getInt("itemId");
                    final int notificationId;
                    if (itemType.equals("entry")) {
                        notificationId = itemId;
                    } else {
                        // event id
                        notificationId = 0 - itemId;
                    }
                    OpenpathLogging.v("received notification click for " + itemType + " " + itemId + " " + (mEventHandler != null));

                    // A pending timeout runnable for this notification is pulled off mHandler so
                    // it cannot fire after the click. Then its slot is freed.
                    if (mNotificationTimeouts.get(notificationId) != null) {
                        mHandler.removeCallbacks(mNotificationTimeouts.get(notificationId));
                        mNotificationTimeouts.remove(notificationId);
                    }

                    if (mNotificationService != null) {
                        synchronized (mNotificationService.lock) {
                            // The map is created lazily under the service lock, so concurrent
                            // creators cannot replace each other's map. It is keyed by itemId, not
                            // notificationId.
                            if (mNotificationService.unlockNotifications == null) {
                                mNotificationService.unlockNotifications = new HashMap<>();
                            }

                            mNotificationService.unlockNotifications.put(itemId, itemType);
                        }
                    }

                } else if (notificationType.equals("fixBle")) {
                    // The reset is posted to the BLE handler so it runs on that handler's thread
                    // rather than the caller's.
                    mBle.handler.post(mBle.scanner::forceReset);
                }
            }
        } else if (intent.hasExtra("action")) {
            // we have pressed the disable service notification button
            String actionIntentFilter = intent.getAction();
            TitaniumNotificationAction action = TitaniumNotificationAction.DISABLE_SERVICE;
            // Both the intent action and the "action" extra must match DISABLE_SERVICE. Any other
            // action returns without effect.
            if (!actionIntentFilter.equals(action.getIntentFilter())) {
                return;
            }

            String actionType = intent.getStringExtra("action");
            if (!actionType.equals(action.getActionType())) {
                return;
            }

            // The extra is removed so the same intent delivered again does not trigger the action
            // a second time.
            intent.removeExtra("action");

            // The handler is called only while the app is in the foreground. Otherwise the action
            // is queued by action type, so repeated presses collapse into one entry. With no
            // notification service, a background press is dropped.
            if (mForeground) {
                onNotificationAction(action);
            } else if (mNotificationService != null) {
                synchronized (mNotificationService.lock) {
                    if (mNotificationService.notificationActions == null) {
                        mNotificationService.notificationActions = new HashMap<>();
                    }
                    mNotificationService.notificationActions.put(action.getActionType(), action);
                }
            }
        }
    }

    /**
     * This only forwards the action type. Nothing happens when no event handler is set.
     */
    public final void onNotificationAction(TitaniumNotificationAction action) {
        OpenpathLogging.d(action.getActionType() + " notification action is triggered");
        if (mEventHandler != null) {
            mEventHandler.onNotificationActionClicked(action.getActionType());
        }
    }

    @Override
    public int onStartCommand(Intent i, int flags, int startId) {
        OpenpathLogging.v("service on start");
        // Counts every start command, including redelivered ones, not just the first.
        mKpi.alarmEventCount++;
        OpenpathLogging.v("initialized " + initialized);

        // set instance
        instance = this;

        // only do the following once per service
        if(!initialized) {

            // start logging
            if(mLogging == null)
                mLogging = new OpenpathLogging(this);

            OpenpathLogging.v("initializing foreground service");

            // start services
            if(mSecurity == null)
                mSecurity = new TitaniumSecurity(this);
            // This is created after mSecurity, which it receives.
            if(mMqtt == null)
                mMqtt = new TitaniumPaho(this, mMqttEventHandler, mSecurity);
            if(mHardwareService == null)
                mHardwareService = new TitaniumHardwareService();
            if(TitaniumFeatureFlag.UDP_DEBUG.isEnabled() && mUdpService == null)
                mUdpService = new TitaniumUdpService();
            // This needs mHardwareService and mUdpService first. mUdpService stays null when
            // UDP_DEBUG is off.
            if(mBle == null)
                mBle = new TitaniumBle(this, mBleEventHandler, mBleSecurityProvider, mHardwareService, mUdpService);
            if(mMovement == null)
                mMovement = new TitaniumMovement(this, mMovementEventHandler);
            if(mGeofence == null)
                mGeofence = new TitaniumGeofence(mHandler, this, mGeofenceEventHandler);
            if(mGeolocationService == null)
                mGeolocationService = new TitaniumGeolocationService();
            if(mLocationService == null)
                mLocationService = new TitaniumLocationService();
            if(mResourceService == null)
                mResourceService = new TitaniumResourceService();
            if(mTelmetiaService == null && TitaniumFeatureFlag.TELMETIA.isEnabled())
                mTelmetiaService = new TitaniumTelmetiaService();
            if(mNetworkService == null)
                mNetworkService = new TitaniumNetworkService();
            if(mModelService == null)
                mModelService = new TitaniumModelService();
            if(mNotificationService == null)
                mNotificationService = new TitaniumNotificationService();

            // start services for audio focus stuff
            if (TitaniumFeatureFlag.AUDIO_FOCUS_LISTENER.isEnabled() && mAudioService == null)
                mAudioService = new TitaniumAudioService();

            // register receivers
            if(mBleReceiverRegistered)
                unregisterReceiver(mBleReceiver);
            // Each receiver is unregistered before registering again so a rerun never registers it
            // twice. mHardwareService must exist before this point.
            mHardwareService.setContextRegisteredReceiver(this, mBleReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            mBleReceiverRegistered = true;

            if(mLocationListenerRegistered)
                unregisterReceiver(mLocationReceiver);
            mHardwareService.setContextRegisteredReceiver(this, mLocationReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            mLocationListenerRegistered = true;

            if(mWifiReceiverRegistered)
                unregisterReceiver(mWifiReceiver);
            // A fresh receiver instance is created on each registration.
            mWifiReceiver = new OpenpathBroadcastReceiver();
            mHardwareService.setContextRegisteredReceiver(this, mWifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mWifiReceiverRegistered = true;

            if(mSoundReceiverRegistered)
                unregisterReceiver(mSoundReceiver);
            mHardwareService.setContextRegisteredReceiver(this, mSoundReceiver, new IntentFilter(AudioManager.ACTION_MICROPHONE_MUTE_CHANGED));
            mSoundReceiverRegistered = true;

            if(mAudioDeviceReceiverRegistered)
                unregisterReceiver(mAudioDeviceReceiver);
            IntentFilter audioDeviceIntentFilter = new IntentFilter();
            audioDeviceIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            audioDeviceIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            audioDeviceIntentFilter.addAction(BluetoothAdapter.EXTRA_STATE);
            audioDeviceIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            audioDeviceIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            mHardwareService.setContextRegisteredReceiver(this, mAudioDeviceReceiver, audioDeviceIntentFilter);
            mAudioDeviceReceiverRegistered = true;

            if(mBatteryLevelReceiverRegistered)
                unregisterReceiver(mBatteryLevelReceiver);
            IntentFilter batteryLevelIntentFilter = new IntentFilter();
            batteryLevelIntentFilter.addAction(Intent.ACTION_BATTERY_LOW);
            batteryLevelIntentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
            mHardwareService.setContextRegisteredReceiver(this, mBatteryLevelReceiver, batteryLevelIntentFilter);
            mBatteryLevelReceiverRegistered = true;

            SharedPreferences generalPrefs = getSharedPreferences(SHARED_PREFERENCES_NAME, 0);

            // migrate client config and logged in user to user specific shared preferences
            if(!generalPrefs.getBoolean("general-user-specific-storage-mirgated", false)) {
                OpenpathLogging.d("migrating to user specific shared preferences");
                SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
                if(sharedPreferences.contains("userOpal")) {
                    String userOpal = sharedPreferences.getString("userOpal", "");

                    // skip if sharedPreferences is loaded but empty
                    if(!userOpal.isEmpty()) {
                        // Per-user settings live in a separate file named base name, dash, user
                        // opal.
                        SharedPreferences.Editor preferencesEditor = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, 0).edit();
                        preferencesEditor.putString("userOpal", userOpal);
                        preferencesEditor.putString("env", sharedPreferences.getString("env", ""));
                        preferencesEditor.putString("heliumEndpoint", sharedPreferences.getString("heliumEndpoint", ""));
                        preferencesEditor.putInt("credentialId", sharedPreferences.getInt("credentialId", 0));
                        preferencesEditor.putInt("mobileId", sharedPreferences.getInt("mobileId", 0));
                        preferencesEditor.putLong("userAwsCredentialsRefreshTime", sharedPreferences.getLong("userAwsCredentialsRefreshTime", 0));
                        preferencesEditor.putLong("userAwsCredentialsValidTime", sharedPreferences.getLong("userAwsCredentialsValidTime", 0));
                        preferencesEditor.putString("awsAtsEndpoint", sharedPreferences.getString("awsAtsEndpoint", ""));
                        preferencesEditor.putString("readerIds", sharedPreferences.getString("readerIds", ""));
                        preferencesEditor.putBoolean("alwaysScan", sharedPreferences.getBoolean("alwasScan", false));
                        // Missing thresholds fall back to the current defaults of -80 and -95.
                        preferencesEditor.putInt("connect-rssi", sharedPreferences.getInt("connect-rssi", CONNECT_RSSI));
                        preferencesEditor.putInt("disconnect-rssi", sharedPreferences.getInt("disconnect-rssi", DISCONNECT_RSSI));
                        Map<String, ?> prefsMap = sharedPreferences.getAll();
                        // Only notification flags, copied as booleans, and token-sent entries,
                        // copied as floats, are carried over. Other dynamic keys are dropped by
                        // the clear below.
                        for(String key : prefsMap.keySet()) {
                            if(key.startsWith("entry-notification-") || key.startsWith("reader-notification-"))
                                preferencesEditor.putBoolean(key, sharedPreferences.getBoolean(key, false));
                            else if(key.startsWith("token-sent-"))
                                preferencesEditor.putFloat(key, sharedPreferences.getFloat(key, 0));
                        }
                        // The per-user copy is written before the general file is cleared below.
                        preferencesEditor.apply();
                        String appName = sharedPreferences.getString("app-name", "");
                        boolean stopWithTask = sharedPreferences.getBoolean("stop-with-task", false);
                        // The general file keeps only app-name and stop-with-task. It records the
                        // migrated user as both the active user and the only entry in userOpals.
                        sharedPreferences.edit().clear().putString("app-name", appName).putBoolean("stop-with-task", stopWithTask).putString("activeUserOpal", userOpal).putString("userOpals", userOpal).apply();
                    }
                }

                // This is written after the clear so the flag survives. It is set even when no
                // user or an empty user was found, so the migration runs at most once.
                sharedPreferences.edit().putBoolean("general-user-specific-storage-mirgated", true).apply();
            }

            // load the active user, if any
            SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFERENCES_NAME, 0);

            mAutoOrgSwitchEnabled = sharedPreferences.getBoolean("autoOrgSwitchEnabled", false);

            String activeUserOpal = sharedPreferences.getString("activeUserOpal", "");
            // An empty active user means nobody is logged in, and per-user services are not
            // started.
            if(!activeUserOpal.equals(""))
                loadUserAndStartServices(activeUserOpal);

            mKpi.appStartCount++;
            // This is set last. If anything above throws, the next start command reruns the block,
            // and the null checks and unregister-before-register steps keep that repeat harmless.
            initialized = true;
        }

        // START_REDELIVER_INTENT lets the system restart the service and resend the last intent
        // after a kill. START_NOT_STICKY leaves it stopped.
        if (!getStopWithTask()) {
            OpenpathLogging.v("service starting sticky");
            return START_REDELIVER_INTENT;
        }

        OpenpathLogging.v("service starting not sticky");
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        OpenpathLogging.v("service task removed " + isProvisioned() + " " + getStopWithTask());
        onMoveToBackground();
        if (mNotificationService != null) {
            mNotificationService.isReadyToSendNearbyItemUnlockNotifications = false;
        }
        // After the task is removed, the service keeps running only when provisioned and
        // stop-with-task is off.
        if(!isProvisioned() || getStopWithTask()) {
            OpenpathLogging.v("stopping service");
            mForegroundStarted = false;
            stopForeground(true);
            stopAlarm();
            stopSelf();
        }
    }

    @Override
    public boolean onUnbind(Intent i) {
        OpenpathLogging.v("service unbound");
        onMoveToBackground();

        if (mNotificationService != null) {
            mNotificationService.isReadyToSendNearbyItemUnlockNotifications = false;
        }
        return super.onUnbind(i);
    }

    public final void processShadowState(JSONObject shadowObject, String cloudEndpoint, int providerId, int acuId) {
        if(shadowObject == null)
            return;

        try {
            OpenpathLogging.v("received shadow state");
            String shadowStateStr = shadowObject.toString();

            // update KPIs
            mKpi.shadowStateMessagesReceived++;
            // Counts characters of the serialized JSON, not bytes.
            mKpi.shadowStateDataReceived += shadowStateStr.length();
            // This runs on the unmerged shadow. An exception here skips the merge through the
            // outer catch.
            updateScheduleForItem(shadowObject, providerId, cloudEndpoint);

            // merge shadow states
            try {
                // The stored state is null for an ACU not seen before.
                JSONObject existingState = mAcuShadowStates.get(acuId);
                shadowObject = TitaniumJsonUtils.deepMerge(shadowObject, existingState);
                // The handler sees the merged state before it is cached. If the merge or the
                // handler throws, the cache keeps the previous state.
                onAcuShadowState(shadowObject, acuId);
                mAcuShadowStates.put(acuId, shadowObject);
            } catch(Exception e) {
                OpenpathLogging.e("error processing shadow state");
            }

        } catch(Exception e) {
            OpenpathLogging.e("error processing shadow state");
        }
    }

    /**
     * This shares the service lock with refreshShadowState, so setting the shadow-only flag and
     * starting the refresh happen together.
     */
    public final synchronized void refreshMqttCredentials() {
        boolean internetConnected = getInternetConnected();
        boolean hasUserIotCert = mSecurity.isUserIotCertPresent(mUserOpal);
        OpenpathLogging.v("refresh mqtt credentials " + mMqttRefreshShadowOnly + " " + internetConnected + " " + !hasUserIotCert);
        if(internetConnected && !hasUserIotCert) { // abort refresh if internet is not connected or we already have a new cert installed
            // Drops any pending timeout so only one timeout is outstanding per refresh attempt.
            mHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
            mMqttCredentialsRefreshing = true;
            // Exponential timeout for this attempt: 0 retries gives 30000 ms, 1 gives 60000 ms, 5
            // gives 960000 ms. The timeout path stops retrying at 6, so the shift never passes 2^5
            // and the int cast cannot overflow.
            int mqttCredentialsRefreshTimeoutMs = (int) Math.pow(2, mMqttCredentialsRefreshRetries) * 30000; // exponential backoff for timeout
            mHandler.postDelayed(mMqttCredentialsRefreshTimeout, mqttCredentialsRefreshTimeoutMs);
            mNetworkHandler.post(new RefreshMqttCredentialsRunnable());
        }
    }

    public final void onRefreshedMqttCredentials() {
        OpenpathLogging.v("refreshed mqtt credentials " + mMqttRefreshShadowOnly);
        mHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
        mMqttCredentialsRefreshRetries = 0;
        mMqttCredentialsRefreshing = false;
        // A shadow-only refresh does not start a new validity timer. It re-checks whether a full
        // credential refresh is needed. mMqttCredentialsValidTime is used as a delay in
        // milliseconds, and 0 fires at once.
        if(!mMqttRefreshShadowOnly)
            mHandler.postDelayed(new MqttCredentialsValidTimeRunnable(), mMqttCredentialsValidTime);
        else
            checkRefreshMqttCredentials();
        // The flag is one-shot: it is cleared only here. If refreshMqttCredentials skipped the
        // request, the flag carries over to the next completion.
        mMqttRefreshShadowOnly = false;
    }

    public final synchronized void refreshShadowState() {
        OpenpathLogging.v("refresh shadow state");
        if(canRefreshMqttCredentials()) {
            // This must be set before refreshMqttCredentials, which logs it, and before its
            // completion callback, which reads it.
            mMqttRefreshShadowOnly = !needRefreshMqttCredentials();
            refreshMqttCredentials();
        }
    }

    private class MqttCredentialsRefreshTimeout implements Runnable {
        public void run() {
            // This does nothing if onStartCommand has never set an instance.
            if (instance == null)
                return;

            OpenpathLogging.v("aws credentials refresh timeout");

            mHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
            mNetworkHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
            mMqttCredentialsRefreshing = false;
            mMqttCredentialsRefreshRetries++;

            // After the sixth timeout no retry is scheduled. The counter stays at 6 until
            // onRefreshedMqttCredentials resets it, so later refreshes start with a 1920000 ms
            // timeout.
            if (mMqttCredentialsRefreshRetries < 6) {
                OpenpathLogging.v("will retry aws credentials refresh");
                // The retry delay is one doubling ahead of the timeout. Retry 1 waits 120000 ms
                // and retry 4 waits 960000 ms. Retry 5 reuses exponent 5, so 960000 ms is the
                // maximum.
                int pow = mMqttCredentialsRefreshRetries == 5 ? mMqttCredentialsRefreshRetries : mMqttCredentialsRefreshRetries + 1;
                int mqttCredentialsRefreshRetryTimeoutMs = (int) Math.pow(2, pow) * 30000; // exponential backoff for timeout
                mHandler.postDelayed(new MqttCredentialsRefreshRetryRunnable(), mqttCredentialsRefreshRetryTimeoutMs);
            }
        }
    }

    private class MqttCredentialsRefreshRetryRunnable implements Runnable {
        public void run() {
            // Each retry decides again whether a full credential refresh is still needed.
            if (needRefreshMqttCredentials())
                refreshMqttCredentials();
            else
                checkRefreshMqttCredentials();
        }
    }

    private class MqttCredentialsValidTimeRunnable implements Runnable {
        public void run() {
            if (instance == null)
                return;

            OpenpathLogging.d("shadow refresh mqtt credentials");
            checkRefreshMqttCredentials();
        }
    }

    // STORAGE METHODS

    public final class ItemsComparator implements Comparator<OpenpathItem> {

        @Override
        public final int compare(OpenpathItem item1, OpenpathItem item2) {
            return item1.name.compareTo(item2.name);
        }

    }

    public final class LockdownPlansComparator implements Comparator<OpenpathLockdownPlan> {

        @Override
        public final int compare(OpenpathLockdownPlan item1, OpenpathLockdownPlan item2) {
            return item1.name.compareTo(item2.name);
        }

    }

    public final void reloadItems() {
        try {
            // The list is replaced up front; if a JSONException stops the reload, it keeps only
            // the items built so far and nothing is sent.
            mOpenpathItems = new ArrayList<>();

            JSONObject lockPermissions = getEntryStatePermissions();

            ArrayList<Integer> readersWithMultipleEntries = getReadersWithMultipleEntries();

            boolean hasVideo = TitaniumStorage.getHasVideoScopesForUser(
                getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal);

            for (Integer readerId : readersWithMultipleEntries) {
                // SparseIntArray returns 0 for an unmapped reader, so such a reader is looked up
                // under ACU 0.
                JSONObject shadowState = mAcuShadowStates.get(mReaderAcuMapping.get(readerId));
                int acuId = mReaderAcuMapping.get(readerId);

                String readerName = mReaderNames.get(readerId);
                String orgName = mReaderOrgNames.get(readerId);
                var readerInRange = mBle.getReader(readerId) != null && mBle.getReader(readerId).inRange;
                var readerInHelium = mMqtt.isConnected();
                ArrayList<ArrayList<Integer>> entryCameras = new ArrayList<>();
                ArrayList<Integer> entries = mReaderEntryMapping.get(readerId);
                for (int e : entries) {
                    String stateId = getEntryStateCodeFromShadowState(shadowState, e);
                    // An empty code means the shadow state holds no state for this entry, so the
                    // configured default is used.
                    if (stateId.equals("")) {
                        stateId = mEntryDefaultStateCodes.get(e);
                    }
                    // getJSONObject throws JSONException for a state code missing from the
                    // permissions, which ends the whole reload in the catch below.
                    JSONObject permissions = lockPermissions.getJSONObject(stateId);
                    var isUnlocked = false;
                    var isNoAccess = false;
                    var allowsRemoteUnlock = false;
                    var allowsTouchUnlock = false;
                    var allowsOverride = false;
                    if (permissions != null) {
                        isUnlocked = permissions.getBoolean("isUnlocked");
                        isNoAccess = permissions.getBoolean("isNoAccess");
                        allowsRemoteUnlock = permissions.getBoolean("allowsRemoteUnlock");
                        allowsTouchUnlock = permissions.getBoolean("allowsTouch");
                        allowsOverride = permissions.getBoolean("allowsOverride");
                    }
                    var isWireless = false;
                    if (mWirelessLocks.get(e) != null) {
                        isWireless = !mWirelessLocks.get(e).isEmpty();
                    }
                    entryCameras.add(mEntryCameraMapping.get(e));
                }
                int touchUnlockEnabled = -1;
                // SparseBooleanArray returns false for readers with no stored setting.
                if (mReaderTouchUnlockEnabled.get(readerId)) {
                    touchUnlockEnabled = 1;
                }
                // The reader's color is taken from the first entry mapped to it.
                var readerColor = mEntryColors.get(entries.get(0));
                // A reader item's ordering sub-items hold only the reader's own id.
                ArrayList<Integer> orderingSubItems = new ArrayList<>(Collections.singletonList(readerId));
                ArrayList<Integer> cameras = new ArrayList<>();
                // the reader shows cameras only when all of its entries share the same ones
                if (areCamerasTheSame(entryCameras) &&
                    hasVideo) {
                    // Cameras are also dropped when the user has no video scope.
                    cameras = entryCameras.get(0);
                }
                // Reader items always pass false for the three flags; entry items pass
                // !isWireless.
                mOpenpathItems.add(new OpenpathItem(
                    "reader",
                    readerId, acuId, orderingSubItems, readerName, orgName, readerInRange, readerColor,
                    false, false, false, cameras));
            }
            for (Integer entryId : mEntries) {
                int acuId = mEntryAcuMapping.get(entryId);
                String entryName = mEntryNames.get(entryId);
                String orgName = mEntryOrgNames.get(entryId);
                ArrayList<Integer> readers = getReaderIdsForEntry(entryId);
                var entryInRange = false;
                for (int reader : readers) {
                    // An entry counts as in range when any one of its readers is in BLE range.
                    if (mBle.getReader(reader) != null && mBle.getReader(reader).inRange) {
                        entryInRange = true;
                    }
                    var touchUnlockEnabled = -1;
                    if (mReaderTouchUnlockEnabled.get(reader)) {
                        touchUnlockEnabled = 1;
                    }
                }
                var entryInHelium = mMqtt.isConnected();
                var isWireless = false;
                if (mWirelessLocks.get(entryId) != null) {
                    isWireless = !mWirelessLocks.get(entryId).isEmpty();
                }
                JSONObject shadowState = mAcuShadowStates.get(acuId);
                String stateId = getEntryStateCodeFromShadowState(shadowState, entryId);
                Boolean revertAvailable = null;
                if (!isWireless) {
                    // Revert availability is read only for wired entries; for wireless ones it
                    // stays null.
                    revertAvailable = getEntryIsRevertAvailableFromShadowState(shadowState, entryId);
                }
                if (stateId.equals("")) {
                    stateId = mEntryDefaultStateCodes.get(entryId);
                }
                JSONObject permissions = lockPermissions.getJSONObject(stateId);
                var isUnlocked = false;
                var isNoAccess = false;
                var allowsRemoteUnlock = false;
                var allowsTouchUnlock = false;
                var allowsOverride = false;
                if (permissions != null) {
                    isUnlocked = permissions.getBoolean("isUnlocked");
                }
                if (permissions != null) {
                    isNoAccess = permissions.getBoolean("isNoAccess");
                }
                if (permissions != null) {
                    allowsRemoteUnlock = permissions.getBoolean("allowsRemoteUnlock");
                }
                if (permissions != null) {
                    allowsTouchUnlock = permissions.getBoolean("allowsTouch");
                }
                if (permissions != null) {
                    allowsOverride = permissions.getBoolean("allowsOverride");
                }
                var entryColor = mEntryColors.get(entryId);
                ArrayList<Integer> orderingSubItems = readers;
                ArrayList<Integer> cameras = mEntryCameraMapping.get(entryId);
                // An entry without a camera mapping, or a user without video scope, gets an empty
                // list rather than null.
                if (cameras == null || !hasVideo) {
                    cameras = new ArrayList<>();
                }
                mOpenpathItems.add(
                    new OpenpathItem("entry", entryId, acuId, orderingSubItems, entryName, orgName,
                        entryInRange, entryColor, !isWireless, !isWireless, !isWireless, cameras));
            }
            // Sorting uses ItemsComparator, which compares names case-sensitively by code point,
            // so "Zeta" sorts before "alpha"; every item name must be non-null or the sort throws.
            Collections.sort(mOpenpathItems, new ItemsComparator());
            OpenpathLogging.v("reload items");
            sendItems();
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading items", e);
        }
    }

    public final void reloadReaderIds() {
        // Splitting an empty string yields one empty element, which the isEmpty check below skips;
        // trailing commas produce no elements.
        String[] userOpals = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE).getString("userOpals", "").split(",");

        HashMap<Integer, String> newMapping = new HashMap<>();
        for (String userOpal : userOpals) {
            if (!userOpal.isEmpty()) {
                String[] readerIds = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, MODE_PRIVATE).getString("readerIds", "").split(",");
                for (String readerId : readerIds) {
                    if (!readerId.isEmpty()) {
                        // If two users list the same reader, the user appearing later in
                        // "userOpals" owns it. A non-numeric id throws NumberFormatException out
                        // of this method.
                        newMapping.put(Integer.parseInt(readerId), userOpal);
                    }
                }
            }
        }
        // The map is swapped in whole, so readers of this field never see a partly built mapping.
        mReaderUserOpalMapping = newMapping;
    }

    public final void reloadUser() {
        try {
            Context applicationContext = getApplicationContext();
            OpenpathLogging.d("getUserSettings " + mUserOpal);
            // The key is "op-user-settings" followed by the user opal; with no stored settings the
            // current ones are kept.
            OpenpathUserSettings userSettings = OpenpathUserSettings.fromJson(applicationContext
                .getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE)
                .getString("op-user-settings" + mUserOpal, ""));
            if (userSettings == null) {
                return;
            }
            // Listeners are notified only when the settings actually differ from the held ones.
            if (mOpenpathUserSettings == null || !mOpenpathUserSettings.equals(userSettings)) {
                OpenpathLogging.v("user settings have changed");
                mOpenpathUserSettings = userSettings;
                sendUser();
            }
        } catch (Exception e) {
            OpenpathLogging.e("error reloading user", e);
        }
    }

    public final synchronized void saveBatchUserPermissionTokens(JSONArray tokenArray) {
        var builtMap = new HashMap<String, String>();
        try {
            for (var i = 0; i < tokenArray.length(); i++) {
                var tokenObject = tokenArray.getJSONObject(i);
                // Tokens are keyed by acuOpal; with a duplicate acuOpal the later array element
                // wins.
                builtMap.put(tokenObject.getString("acuOpal"), tokenObject.toString());
            }
            TitaniumSecurity security = mSecurity;
            String userOpal = mUserOpal;
            // Fields are copied into locals so the background save uses the user and security
            // instance from the time of the call. Each call gets its own single-thread executor;
            // shutdown still lets the submitted save run.
            ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumSecurity.TitaniumSecurityThreadFactory());
            executor.submit(() -> security.savePermissionTokens(userOpal, builtMap));
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch permissionTokens", e);
        }
    }

    public final synchronized void saveBatchUserPhoneConfigs(JSONArray acuConfigArray) {
        var builtMap = new HashMap<String, String>();
        try {
            for (var i = 0; i < acuConfigArray.length(); i++) {
                var phoneConfigObject = acuConfigArray.getJSONObject(i);
                // Configs are keyed by acuOpal; with a duplicate acuOpal the later array element
                // wins.
                builtMap.put(phoneConfigObject.getString("acuOpal"), phoneConfigObject.toString());
            }
            TitaniumSecurity security = mSecurity;
            String userOpal = mUserOpal;
            ExecutorService executor = Executors.newSingleThreadExecutor(new TitaniumSecurity.TitaniumSecurityThreadFactory());
            executor.submit(() -> security.savePhoneConfigs(userOpal, builtMap));
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch phoneConfigs", e);
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void saveReaderIds() {
        String readerIdsString = "";
        for (var i = 0; i < mReaderNames.size(); i++) {
            if (checkTokenForReader(mReaderNames.keyAt(i))) {
                // Only readers passing the token check are stored, each followed by a comma, e.g.
                // "12,34,".
                readerIdsString = new StringBuilder(readerIdsString).append(mReaderNames.keyAt(i)).append(",").toString();
            }
        }
        // commit writes synchronously, so reloadReaderIds sees the new list as soon as this
        // returns.
        getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, MODE_PRIVATE).edit().putString("readerIds", readerIdsString).commit();
    }

    public final void saveUserAwsIoTCredentials(String opal, String pemData, String endpoint, String thingName) {
        OpenpathLogging.v("saving user's AWS IoT credentials");
        try {
            mSecurity.saveUserIoTCertificate(opal, pemData);
            // The same PEM data is stored both as the user IoT certificate and as the AWS CA
            // chain.
            mSecurity.saveCaChain(opal, pemData, TitaniumSecurity.TitaniumSecurityCertificate.AWS);
            mSecurity.saveUserAwsConnectionData(opal, endpoint);
            mSecurity.saveUserThingName(opal, thingName);
        } catch (Exception e) {
            OpenpathLogging.e("cannot save user's AWS IoT credentials", e);
        }
    }

    public final void saveUserCredentials(String userOpal, String userApiToken, String userCredentials)
        throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException, JSONException {
        OpenpathLogging.v("saveUserCredentials");
        OpenpathLogging.v("adding user certs to user keypair");
        String certAlias = "opCertAlias-" + userOpal;
        // Old certificates under this alias are removed first so no entries remain from a
        // previous, longer chain.
        mSecurity.deleteCerts(certAlias);
        JSONObject credentials = new JSONObject(userCredentials);
        JSONArray certChain = credentials.getJSONArray("certChain");
        CertificateFactory certificateFactory = new CertificateFactory();
        // the user certificate comes first, followed by its chain
        Certificate[] certificates = new Certificate[certChain.length() + 1];
        certificates[0] = certificateFactory.engineGenerateCertificate(new StringInputStream(credentials.getString("certificate")));
        for (int i = 0; i < certChain.length(); i++) {
            String pem = certChain.getJSONObject(i).getString("pem");
            certificates[i + 1] = certificateFactory.engineGenerateCertificate(new StringInputStream(pem));
        }
        KeyStore keyStore = mSecurity.loadBKSKeyStore();
        for (int i = 0; i < certificates.length; i++) {
            // Aliases run from "<certAlias>-0" for the user certificate upward, e.g. a chain of 2
            // gives -0, -1 and -2.
            keyStore.setCertificateEntry(certAlias + "-" + i, certificates[i]);
        }
        // The key store is persisted before the CA chain and API token are saved; an exception
        // after deleteCerts leaves the old certificates already removed.
        mSecurity.saveBKSKeyStore();
        mSecurity.saveCaChain(userOpal, userCredentials, TitaniumSecurity.TitaniumSecurityCertificate.USER);
        OpenpathLogging.v("adding api token for " + userOpal + " to api tokens file");
        mSecurity.saveUserData(userOpal, userApiToken, "op-api-tokens");
    }

    @SuppressLint("ApplySharedPref")
    public final void saveUserInfo(String env, String userOpal, int credentialId, int mobileId, String heliumEndpoint, long timestamp) {
        OpenpathLogging.v("save user info " + env + " " + userOpal + " " + credentialId + " " + mobileId + " " + timestamp);
        mKpi.onUserDataAccessed();
        // commit writes synchronously before the BLE readers are reset below.
        getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + userOpal, MODE_PRIVATE).edit().putString("env", env).putString("userOpal", userOpal).putInt("credentialId", credentialId).putInt("mobileId", mobileId).putString("heliumEndpoint", heliumEndpoint).putLong("provisionedAt", timestamp).commit();
        OpenpathLogging.v("saved user info");
        // The foreground start is attempted only when the service does not stop with its task.
        if (!getStopWithTask()) {
            checkStartForegroundService();
        }
        TitaniumBle ble = mBle;
        // All cached readers are disconnected and dropped while holding the same lock that
        // TitaniumBle's reader map uses.
        synchronized (ble.lock) {
            for (TitaniumBleReader reader : ble.readers.values()) {
                reader.disconnect();
            }
            ble.readers.clear();
        }
    }

    public final int selectLockdownPlanAcu(int readerId, ArrayList<Integer> acuIds) {
        int foundAcuId = -1;
        // -1 means no reader was chosen, matching what selectLockdownPlanReader returns when none
        // is available.
        if (readerId == -1) {
            for (Integer acuId : acuIds) {
                JSONObject acuConfig = mAcuConfigs.get(acuId);
                // The first ACU in list order with status "A" is used; -1 when none qualifies.
                if (acuConfig != null && acuConfig.optString("status").equals("A")) {
                    foundAcuId = acuId;
                    break;
                }
            }
            return foundAcuId;
        }
        // An unmapped reader yields 0, the SparseIntArray default.
        foundAcuId = mReaderAcuMapping.get(readerId);
        return foundAcuId;
    }

    public final int selectLockdownPlanReader(ArrayList<Integer> readerIds) {
        for (var readerId : readerIds) {
            var reader = mBle.getReader(readerId);
            // Readers are tried in list order; the first available one wins.
            if (reader != null && reader.isAvailable()) {
                return readerId;
            }
        }
        return -1;
    }

    public final void sendTelmetiaUnlockApiResponse(int acuStatus, int acuId, int readerId, int entryId, String remoteCmdId, String telmetiaMobileKey, String key, String displayName,
                                       String stateId, String details, String readerDesc, String entryDesc) {
        var response = new OpenpathRequestResponse(acuStatus, acuId, readerId, entryId, remoteCmdId, telmetiaMobileKey, key, displayName,
            stateId, details, readerDesc, entryDesc);
        if (mEventHandler != null) {
            mEventHandler.onUnlockResponse(response);
        } else {
            OpenpathLogging.e("mEventHandler is null");
        }
    }

    public final void sendItems() {
        ArrayList<Integer> readersWithMultipleEntries = getReadersWithMultipleEntries();
        ArrayList<OpenpathOrderingItem> newItemOrdering = new ArrayList<>();
        for (OpenpathItem item : mOpenpathItems) {
            int id = item.id;
            String type = item.type;
            OpenpathOrderingItem orderingItem = new OpenpathOrderingItem(id, type);
            if (type.equals("reader")) {
                if (readersWithMultipleEntries.contains(id)) {
                    ArrayList<Integer> entryIds = mReaderEntryMapping.get(id);
                    // Sub-entries are added in the order of mOpenpathItems, so they follow the
                    // name sort done in reloadItems.
                    for (OpenpathItem i : mOpenpathItems) {
                        if (i.type.equals("entry")) {
                            if (entryIds.contains(i.id)) {
                                orderingItem.subItems.add(new OpenpathOrderingItem(i.id, i.type));
                            }
                        }
                    }
                    newItemOrdering.add(orderingItem);
                }
            } else if (type.equals("entry")) {
                // Entries whose reader already appears as a multi-entry reader item are left out
                // of the top level, because they are listed as that reader's sub-items instead.
                if (!readersWithMultipleEntries.contains(getReaderIdForEntry(id))) {
                    newItemOrdering.add(orderingItem);
                }
            }
        }
        // The ordering is rebuilt even when no event handler is set, so it is ready for the next
        // send.
        mItemOrdering = newItemOrdering;

        ArrayList<OpenpathCamera> openpathCameras = new ArrayList<>();
        // Without video scope an empty camera list is sent in place of the known cameras.
        if (!TitaniumStorage.getHasVideoScopesForUser(
            getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal)) {
            openpathCameras = new ArrayList<>();
        } else {
            openpathCameras = new ArrayList<>(mOpenpathCameras.values());
        }

        if (mEventHandler != null) {
            OpenpathLogging.v("send items");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onItemsSet(mOpenpathItems, mItemOrdering, openpathCameras);
        }
    }

    public final void sendLockdownPlans() {
        // Plans are sorted in place by name, so the stored list keeps this order after sending.
        Collections.sort(mLockdownPlans, new LockdownPlansComparator());
        if (mEventHandler != null) {
            OpenpathLogging.v("send lockdown plans");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onLockdownPlansSet(mLockdownPlans);
        }
    }

    public final void sendUser() {
        if (mEventHandler != null) {
            OpenpathLogging.v("send user");
            // Nothing is sent until user settings have been loaded.
            if (mOpenpathUserSettings == null) {
                OpenpathLogging.e("user settings is null");
                return;
            }
            mKpi.onJavascriptBroadcast();
            mEventHandler.onUserSettingsSet(mOpenpathUserSettings);
        }
    }

    public final void setAcuConfig(String acuConfigString) {
        try {
            var acuConfigObject = new JSONObject(acuConfigString);
            var acuConfig = new JSONObject();
            // Three shapes are accepted: {"data":{"acu_config":{...}}}, {"phoneConfig":{...}} or
            // the config itself.
            if (acuConfigObject.has("data")) {
                acuConfigObject = acuConfigObject.getJSONObject("data");
                acuConfig = acuConfigObject.getJSONObject("acu_config");
            } else if (acuConfigObject.has("phoneConfig")) {
                acuConfig = acuConfigObject.getJSONObject("phoneConfig");
            } else {
                acuConfig = acuConfigObject;
            }

            var acuId = acuConfig.getInt("acuId");

            // This runs before the duplicate check, so it sees every incoming config, including
            // unchanged ones.
            getAcuIpAddress(acuConfig, acuId);

            // A config is replaced unless both old and new carry created_ts and the values match;
            // if either lacks created_ts, the new one always wins.
            if (mAcuConfigs.indexOfKey(acuId) >= 0 &&
                mAcuConfigs.get(acuId).has("created_ts") &&
                acuConfig.has("created_ts")) {
                if (mAcuConfigs.get(acuId).getDouble("created_ts") == acuConfig.getDouble("created_ts")) {
                    return;
                }
            }

            mAcuConfigs.put(acuId, acuConfig);
        } catch (Exception e) {
            OpenpathLogging.e("error updating acu config", e);
        }
    }

    /**
     * Cancels the notification with the given id, which is negative for readers.
     */
    public final class EntryNotificationTimeout implements Runnable {

        public final int mEntryId;

        public EntryNotificationTimeout(int entryId) {
            mEntryId = entryId;
        }

        @Override
        public final void run() {
            NotificationManager notificationManager = (NotificationManager) OpenpathForegroundService.this.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification manager may be null
            if (notificationManager != null) {
                notificationManager.cancel(mEntryId);
            }
        }
    }

    /**
     * Only forwarded when the SDK Firebase logs flag is enabled.
     */
    public final void setAnalyticsUserProperty(String propertyName, String userId) {
        if (mSdkEventHandler == null) {
            OpenpathLogging.d("sdk event handler is null");
            return;
        }
        if (TitaniumFeatureFlag.SDK_FIREBASE_LOGS.isEnabled()) {
            OpenpathLogging.v("setting analytics property " + propertyName + " " + userId);
            mSdkEventHandler.setUserProperty(propertyName, userId);
        }
    }

    /**
     * A null handler is ignored and the previous one is kept.
     */
    public final void setSdkEventHandler(OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler) {
        OpenpathLogging.v("set SDK event handler " + sdkEventHandler);
        if (sdkEventHandler != null) {
            mSdkEventHandler = sdkEventHandler;
        }
    }

    public final void setToken(String newToken) {
        try {
            JSONObject tokenJson = new JSONObject(newToken);
            // Accepts either the token object itself or one wrapped in a "data" field.
            if (tokenJson.has("data")) {
                tokenJson = tokenJson.getJSONObject("data");
            }

            String acuOpal = tokenJson.getString("acuOpal");
            int acuId = Integer.parseInt(getIdFromOpal(acuOpal));

            // Only one token is kept per ACU id. A token whose issue time equals the stored one is
            // skipped, and any other issue time, earlier or later, replaces it.
            if (mTokens.indexOfKey(acuId) >= 0) {
                JSONObject currentAcuToken = mTokens.get(acuId);
                double currentIssueTime = currentAcuToken.getJSONObject("token").getJSONObject("time").getDouble("issue");

                JSONObject acuToken = tokenJson;
                double issueTime = acuToken.getJSONObject("token").getJSONObject("time").getDouble("issue");

                if (currentIssueTime == issueTime) {
                    return;
                }
            }

            mTokens.put(acuId, tokenJson);
        }  catch (Exception e) {
            OpenpathLogging.e("error updating tokens", e);
        }
    }

    public final boolean shouldShowUnlockFailedNotification(AcuBatchApiRequest requestData) {
        // A null item type or an item id of -1 means the request has no item, so no notification
        // is shown.
        if (requestData.mItemType == null || requestData.mItemId == -1) {
            return false;
        }

        boolean showNotification = false;
        // Notification settings are stored per user, in a preferences file named after the base
        // name and the user opal.
        final String SHARED_PREF = SHARED_PREFERENCES_NAME + "-" + mUserOpal;
        if (requestData.mItemType.equals("reader")) {
            showNotification =
                    getApplicationContext().getSharedPreferences(
                            SHARED_PREF,
                            Context.MODE_PRIVATE)
                            .getBoolean("reader-error-notification-" + requestData.mItemId, true);
        } else if (requestData.mItemType.equals("entry")) {
            showNotification =
                    getApplicationContext().getSharedPreferences(
                            SHARED_PREF,
                            Context.MODE_PRIVATE)
                            .getBoolean("entry-error-notification-" + requestData.mItemId, true);
        }

        return showNotification;
    }

    public final void showItemNotification(final int itemId, final String itemType) {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName,
                getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        // Reuses the activity if it is already on top, delivering the bundle as a new intent
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "item");
        bundle.putString("itemType", itemType);
        bundle.putInt("itemId", itemId);
        intent.putExtra("op-notification", bundle);
        // Entries keep their id and readers use the negated id, so an entry and a reader with the
        // same id never share a notification id or PendingIntent request code. For example, entry
        // 7 uses 7 and reader 7 uses -7.
        int itemIdIndex = itemType.equals("entry") ? itemId : -1 * itemId;

        PendingIntent notificationIntent =
                PendingIntent.getActivity(this, itemIdIndex, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        SparseArray<String> names = itemType.equals("entry") ? mEntryNames : mReaderNames;

        String content_title = names.get(itemId);
        String content_text =
                getString(R.string.op_item_notification_content_text);

        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(content_title)
                        .setContentText(content_text)
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setContentIntent(notificationIntent)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        // Notifications must name a channel on Android 8.0 and later.
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancelling first makes the item's notification be posted again rather than only
            // updated.
            notificationManager.cancel(itemIdIndex);
            notificationManager.notify(itemIdIndex, builder.build());

            // a phone may only have one notification showing for each entry
            // remove all notification callbacks that are queued for this item id
            if (mNotificationTimeouts.get(itemIdIndex) != null) {
                // Without this, the earlier timeout would still fire and cancel the fresh
                // notification before its own minute is up.
                mHandler.removeCallbacks(mNotificationTimeouts.get(itemIdIndex));
                mNotificationTimeouts.remove(itemIdIndex);
            }
            Runnable timeout = new EntryNotificationTimeout(itemIdIndex);

            mNotificationTimeouts.put(itemIdIndex, timeout);
            // 60 * 1000 = 60000 ms, so each notification is cancelled one minute after it was last
            // shown.
            mHandler.postDelayed(timeout,60 * 1000);
        }
    }

    /**
     * The collapsed text and the expanded big text use different description variants. This shares
     * id 0 with the unlock notification, so each replaces the other.
     */
    public final void showUnlockFailedNotification(final int errorCode, final String localDescription) {
        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(getString(R.string.op_unlock_failed_notification_title_text))
                        .setContentText(TitaniumProton.getIntCodeDescription(errorCode, localDescription, null, getApplicationContext(), false))
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setStyle(new Notification.BigTextStyle().bigText(TitaniumProton.getIntCodeDescription(errorCode, localDescription, hasDelayPassedAfterProvisioning(), getApplicationContext(), true)))
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Replace the previous notification with id 0 by a new one.
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    public final void showUnlockNotification(String source) {
        String content_title = "Touch (Doorline-Only Notification)";
        String content_text = "Your phone was used to unlock via " + source;

        Notification.Builder builder =
                new Notification.Builder(this)
                        .setContentTitle(content_title)
                        .setContentText(content_text)
                        .setSmallIcon(getResources().getIdentifier("ic_notification", "mipmap", getPackageName()))
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_DEFAULT);

        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Replace the previous notification with id 0 by a new one.
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    public final void signTermsOfUse(int id) {
        String userEnvironment = TitaniumStorage.getUserEnvironment(this, SHARED_PREFERENCES_NAME, mUserOpal);

        TitaniumTermsOfUseProgress termsInfo = TitaniumStorage.getTermsOfUseProgress(this, id, SHARED_PREFERENCES_NAME);

        // Throws when no terms-of-use progress is stored for this id.
        if (termsInfo == null) {
            OpenpathLogging.e("signTermsOfUse called without a current terms of use ID");
            throw new RuntimeException("Tried to sign non-existent terms of use");
        }

        Date currentTime = new Date();

        // optimistic
        TitaniumTermsOfUseProgress signedTermsOfUse = new TitaniumTermsOfUseProgress(termsInfo.versionId, currentTime, false, termsInfo.lastCheckedAt, termsInfo.localFileName);
        TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);

        try {
            int retStatus = mNetworkService.signTerms(id, termsInfo.versionId, userEnvironment, getUserApiToken(mUserOpal)).mResponseCode;

            if (retStatus >= 200 && retStatus < 300) {
                signedTermsOfUse = new TitaniumTermsOfUseProgress(signedTermsOfUse.versionId, signedTermsOfUse.acceptedAt, true, signedTermsOfUse.lastCheckedAt, signedTermsOfUse.localFileName);
                TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);
            }
        } catch (Exception e) {
            OpenpathLogging.e("Failed to inform server of signed terms of use", e);
            // reset flag without updating new time
            signedTermsOfUse = new TitaniumTermsOfUseProgress(signedTermsOfUse.versionId, signedTermsOfUse.acceptedAt, false, signedTermsOfUse.lastCheckedAt, signedTermsOfUse.localFileName);
            TitaniumStorage.setTermsOfUseProgress(this, SHARED_PREFERENCES_NAME, id, signedTermsOfUse);
        }
    }

    public final void softRefresh() {
        OpenpathLogging.d("softRefresh");
        // -1 marks MQTT credentials as due. It is reset to 0 before the forced refresh, so the
        // refresh happens only once per marking.
        if (mMqttCredentialsRefreshTime == -1) {
            mMqttCredentialsRefreshTime = 0;
            forceRefreshMqttCredentials();
        }

        // Without a network service, phone configs and Telmetia rights are both skipped.
        if (mNetworkService == null) {
            return;
        }
        getPhoneConfigs();

        if (TitaniumFeatureFlag.TELMETIA.isEnabled() && mTelmetiaService != null) {
            Map<String, String> credentialMap = loadUserTelmetiaCredentials();
            String accessToken = credentialMap.get("accessToken");
            if (accessToken == null || accessToken.isEmpty()) {
                OpenpathLogging.e("cannot fetch Telmetia rights");
            } else {
                fetchTelmetiaRights(accessToken);
            }
        }
    }

    public final void stopAlarm() {
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            Intent intent = new Intent(this, OpenpathAlarmReceiver.class);
            // Request code 1 and the receiver class must match the PendingIntent used when the
            // alarm was set, otherwise cancel finds nothing.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.cancel(pendingIntent);
        }
    }

    public final void switchUser(String userOpal) {
        OpenpathLogging.v("switch user to " + userOpal);

        // The user is already active when it is both the stored active user and the loaded one.
        boolean sameActiveUser = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("activeUserOpal", "")
                .equals(userOpal);
        boolean alreadyActive = sameActiveUser && userOpal.equals(mUserOpal);
        // A user who is already both the stored and the loaded active user is reported as
        // switched, without clearing or reloading data.
        boolean userSwitched = alreadyActive;

        // If userOpal is not stored in shared preferences, report an error.
        OpenpathError error = null;
        // "userOpals" is a comma-separated list. An empty preference splits into a single empty
        // string, so no non-empty opal is found.
        String[] userOpals = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("userOpals", "")
                .split(",");
        boolean found = false;
        for (String storedUserOpal : userOpals) {
            if (storedUserOpal.equals(userOpal)) {
                found = true;
                break;
            }
        }
        // Unable to find userOpal in shared preferences
        if (!found) {
            error = TitaniumError.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null);
        }

        // if the user is not already active, load the new user's data.
        if (error == null && !alreadyActive) {
            // Order matters: the previous user's data is cleared before the new user is loaded,
            // and the refresh then runs as the new user.
            clearUserLoadedData();
            loadUserAndStartServices(userOpal);
            softRefresh();
            userSwitched = true;
        }

        // No response is sent when no event handler is set.
        if (mEventHandler != null) {
            mKpi.onJavascriptBroadcast();

            if (userSwitched) {
                OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(userOpal);
                setAnalyticsUserProperty("op_user_id", getIdFromOpal(userOpal));
                setAnalyticsUserProperty("org_id", getOrgIdFromOpal(userOpal));
                mEventHandler.onSwitchUserResponse(response);
            } else {
                OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(error);
                response.setUserOpal(userOpal);
                mEventHandler.onSwitchUserResponse(response);
            }
        }
    }

    public final void syncMobile(TitaniumSyncMobileFlow syncFlow) {
        // Runs on the network handler after 500 ms.
        mNetworkHandler.postDelayed(new SyncMobileRunnable(syncFlow), 500);
    }

    public final void unprovision(int reason, String userOpal) {
        // A null userOpal signs out every stored user, and a non-null one signs out only that
        // user.
        try {
            // sign out all users
            if (userOpal == null) {
                final String sharedPrefKey = SHARED_PREFERENCES_NAME;
                SharedPreferences sharedPreferences = getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE);

                String userOpalsString = sharedPreferences.getString("userOpals", "");
                String[] userOpals = userOpalsString.split(",");

                for (String existingUserOpal: userOpals) {
                    // Empty items from splitting an empty or trailing-comma list are skipped.
                    if (!existingUserOpal.isEmpty()) {
                        // For a user-initiated logout with remote unprovision enabled, a failed
                        // remote check stops at that user. Users cleared before it stay cleared,
                        // and the stored list is left untouched.
                        if (TitaniumFeatureFlag.REMOTE_UNPROVISION.isEnabled()
                                && reason == TitaniumUnprovision.USER_INITIATED_LOGOUT.code() && !checkRemoteUnprovision(existingUserOpal)) {
                            OpenpathError error = TitaniumError.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(getApplicationContext(), null);
                            if (mEventHandler != null) {
                                mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));
                            }
                            return;
                        }
                        clearUserData(existingUserOpal);
                        if (mEventHandler != null) {
                            mKpi.onJavascriptBroadcast();
                            mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(existingUserOpal, reason, TitaniumUnprovision.getDescription(reason)));
                        }
                    }
                }
                // The user list and active user are only emptied after every user has been
                // cleared.
                sharedPreferences.edit().putString("userOpals", "").putString("activeUserOpal", "").apply();

                try {
                    // A failure to clear keystore data is logged and does not turn into an
                    // unprovision error.
                    mSecurity.clearAppData();
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    OpenpathLogging.e("failed to clear app data", e);
                }

            } else {
                if (TitaniumFeatureFlag.REMOTE_UNPROVISION.isEnabled()
                        && reason == TitaniumUnprovision.USER_INITIATED_LOGOUT.code() && !checkRemoteUnprovision(userOpal)) {
                    OpenpathError error = TitaniumError.UNPROVISION_MOBILE_HELIUM_API_ERROR.toError(getApplicationContext(), null);
                    if (mEventHandler != null) {
                        mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));
                    }
                    return;
                }
                clearUserData(userOpal);
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(userOpal, reason, TitaniumUnprovision.getDescription(reason)));
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("failed to unprovision userOpal " + userOpal + " reasonCode " + reason, e);
            OpenpathError unprovisionError = TitaniumError.UNPROVISION_MOBILE_GENERAL_ERROR.toError(getApplicationContext(), e);
            if (mEventHandler != null) {
                mEventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(unprovisionError));
            }
        }
    }

    public final void updateCloudwatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials");
        try {
            ArrayList<String> credentials = (ArrayList) mSecurity.loadUserAwsCredentials().get(mUserOpal);
            if (credentials != null) {
                // Stored credentials are ordered as access key, secret key, then session token,
                // matching the BasicSessionCredentials constructor.
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
                StaticCredentialsProvider provider = new StaticCredentialsProvider(basicSessionCredentials);
                mLogging.updateCredentials(mUserOpal, mMobileId, provider);
            } else {
                OpenpathLogging.e("error updating cloudwatch credentials, user credentials are null");
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | UnrecoverableKeyException | CertificateException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | IOException e) {
            OpenpathLogging.e("error updating cloudwatch credentials", e);
        }
    }

    public final void updateInRangeForItems(int readerId) {
        TitaniumBleReader reader = mBle.getReader(readerId);
        ArrayList<OpenpathItem> readerItemList = new ArrayList<>();

        if (mReaderEntryMapping.indexOfKey(readerId) >= 0) {
            // cover case where a reader has one entry, that acts as the reader and not the entry
            if (mReaderEntryMapping.get(readerId).size() > 1) {
                OpenpathItem readerItem = getItem(readerId, "reader");
                // Only items whose in-range flag actually changed are updated and reported.
                if (readerItem != null && readerItem.isInRange != reader.inRange) {
                    readerItem.isInRange = reader.inRange;
                    readerItemList.add(readerItem);
                }
            }
            for (int entryId: mReaderEntryMapping.get(readerId)) {
                OpenpathItem item = getItem(entryId, "entry");
                if (item != null && item.isInRange != reader.inRange) {
                    item.isInRange = reader.inRange;
                    readerItemList.add(item);
                }
            }
        }

        // No event is sent when no item changed.
        if (readerItemList.size() > 0 && mEventHandler != null) {
            OpenpathLogging.v("update items in range");
            mKpi.onJavascriptBroadcast();
            mEventHandler.onItemsUpdated(readerItemList);
        }
    }

    public final void updateMqttCredentials(String mqttEndpoint) {
        OpenpathLogging.v("update mqtt credentials");
        try {
            ArrayList<String> credentials = (ArrayList) mSecurity.loadUserAwsCredentials().get(mUserOpal);
            if (credentials != null) {
                // Same credential order as the CloudWatch update: access key, secret key, session
                // token.
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
                StaticCredentialsProvider provider = new StaticCredentialsProvider(basicSessionCredentials);
                mMqtt.updateCredentials(mqttEndpoint, provider);
            } else {
                OpenpathLogging.e("error updating mqtt credentials, user credentials are null");
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException | NoSuchPaddingException | BadPaddingException | IOException e) {
            OpenpathLogging.e("error connecting to mqtt", e);
        }
    }

    public final void updateScheduleForItem(JSONObject shadowState, int id, String type) {
        try {
            // Types other than "entry" are looked up as readers. SparseIntArray.get returns 0 for
            // an id with no ACU mapping.
            final HashMap<Integer, String> acuCachedScheduleMap = type.equals("entry") ? getDefaultEntryStateCodesForAcu(mEntryAcuMapping.get(id)) : getDefaultEntryStateCodesForAcu(mReaderAcuMapping.get(id));
            HashMap<Integer, OpenpathItemState> itemStateMap = new HashMap<>();

            JSONObject entryStatePermissions = getEntryStatePermissions();

            // A shadow without "state.reported" throws here, and the exception is logged below.
            if (shadowState.has("state") && shadowState.getJSONObject("state").getJSONObject("reported").has("entries")) {
                itemStateMap = getEntriesWithScheduleValuesFromShadowState(shadowState, entryStatePermissions);
            }

            // Cached defaults are used only when the shadow has no state for this id. They are
            // added for every entry of the ACU, and entries with no default state are skipped.
            if (!itemStateMap.containsKey(id)) {
                for (Map.Entry<Integer, String> entry : acuCachedScheduleMap.entrySet()) {
                    Integer entryId = entry.getKey();
                    OpenpathItemState itemState = getDefaultItemState(entryStatePermissions, entryId, entry.getValue());
                    if (itemState != null) {
                        itemStateMap.put(entryId, itemState);
                    }
                }
            }

            if (type.equals("entry") && itemStateMap.size() > 0) {
                OpenpathItemState itemState = itemStateMap.get(id);
                if (itemState == null) {
                    OpenpathLogging.v("update item states is not available");
                } else if (mEventHandler != null) {
                    OpenpathLogging.v("update item state");
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onItemStatesUpdated(itemState);
                }
            } else if (type.equals("reader") && itemStateMap.size() > 0) {
                // A reader's state is derived from the states of the entries collected above.
                OpenpathItemState itemState = getReaderStateFromEntriesStates(itemStateMap, id);
                if (itemState == null) {
                    OpenpathLogging.v("update item states is not available");
                } else if (mEventHandler != null) {
                    OpenpathLogging.v("update item state");
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onItemStatesUpdated(itemState);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error updating schedule for item", e);
        }
    }

    /**
     * Runs on mHandler after mTimeoutTime ms and reports code -1 with no body.
     */
    public final class WifiApiTimeout implements Runnable {
        public final int mRequestId;

        public WifiApiTimeout(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public final void run() {
            // The entry is gone once a response was delivered, so a timeout firing late reports
            // nothing.
            AcuWifiApiRequest request = (AcuWifiApiRequest) OpenpathForegroundService.this.mWifiAcuApiRequests.get(mRequestId);
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.mRequestId + " " + request.mApi + " timed out");
                mWifiAcuApiRequests.remove(mRequestId);
                _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", -1, null);
            }
        }
    }

    public final class WifiApiRunnable implements Runnable {
        public final AcuWifiApiRequest mRequest;

        public WifiApiRunnable(AcuWifiApiRequest request) {
            mRequest = request;
        }

        @Override
        public final void run() {
            AcuWifiApiRequest request = mRequest;
            // Register and arm the timeout only on the first run for this id, so a rerun of the
            // same request keeps its original deadline.
            if (!mWifiAcuApiRequests.containsKey(request.mRequestId)) {
                request.mTimeout = new WifiApiTimeout(request.mRequestId);
                mWifiAcuApiRequests.put(request.mRequestId, request);
                mHandler.postDelayed(request.mTimeout, request.mTimeoutTime);
                System.currentTimeMillis();
            }
            String acuHostname = null;
            // With no known address nothing is sent, and the armed timeout later reports code -1.
            if (mAcuIps.containsKey(request.mAcuId)) {
                acuHostname = mAcuIps.get(request.mAcuId);
            }
            OpenpathLogging.v("wifi api with ip " + acuHostname);
            if (acuHostname != null) {
                SSLContext sslContext = mBleSecurityProvider.createSSLContext();
                if (sslContext == null) {
                    OpenpathLogging.e("unable to create ssl context");
                    _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", -1, null);
                    return;
                }
                try {
                    request.mPending = false;
                    String urlString;
                    // IPv6 addresses must be bracketed in the URL
                    if (acuHostname.indexOf(':') < 0) {
                        urlString = "https://" + acuHostname + request.mApi;
                    } else {
                        urlString = "https://[" + acuHostname + "]" + request.mApi;
                    }
                    HttpsURLConnection connection = (HttpsURLConnection) new URL(urlString).openConnection();
                    // Connect and read each get the full timeout, so one attempt can take up to
                    // twice mTimeoutTime.
                    connection.setConnectTimeout(request.mTimeoutTime);
                    connection.setReadTimeout(request.mTimeoutTime);
                    connection.setSSLSocketFactory(sslContext.getSocketFactory());
                    // Certificate host checks are tied to this ACU id and the address it was
                    // reached at.
                    connection.setHostnameVerifier(new CustomHostnameVerifier(request.mAcuId, acuHostname));
                    connection.setDoOutput(true);
                    connection.setRequestProperty("User-Agent", mUserAgent);
                    connection.setRequestProperty("Accept", "*/*");
                    connection.setRequestProperty("Content-Type", "application/json");
                    if (request.mHeaders != null) {
                        for(String key : request.mHeaders.keySet()) {
                            connection.setRequestProperty(key, request.mHeaders.get(key));
                        }
                    }
                    OpenpathLogging.v("wifi api request " + request.mRequestId + ":");
                    OpenpathLogging.v(urlString);
                    for (String line : request.mBody.split("\n"))
                    {
                        OpenpathLogging.v(line);
                    }
                    OutputStream requestStream = new BufferedOutputStream(connection.getOutputStream());

                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    byte[] bytes = request.mBody.getBytes();
                    requestStream.write(bytes);
                    requestStream.flush();
                    requestStream.close();

                    int responseCode = connection.getResponseCode();
                    // For status 400 and above, getInputStream throws, so the body is read from
                    // the error stream.
                    InputStream stream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    BufferedReader responseReader = new BufferedReader(new InputStreamReader(stream));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine drops the line breaks, so the joined body and its logged form are a
                    // single line.
                    while ((line = responseReader.readLine()) != null) {
                        builder.append(line);
                    }
                    responseReader.close();
                    OpenpathLogging.v("wifi api response:");
                    for (String line2 : builder.toString().split("\n"))
                    {
                        OpenpathLogging.v(line2);
                    }
                    // Removing before reporting makes the still-scheduled timeout find no entry,
                    // so only one response is delivered.
                    mWifiAcuApiRequests.remove(request.mRequestId);
                    _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", responseCode, builder.toString());
                } catch (IOException e) {
                    OpenpathLogging.e("wifi api failed", e);
                }
            }
        }
    }

    /**
     * Uploads a feedback report for the current user, with every compressed log file attached as a
     * base64 zip, then reports the outcome to the event handler.
     */
    public final class SendFeedbackRunnable implements Runnable {
        public final String message;
        public final String messageJson;
        public final String subject;

        public SendFeedbackRunnable(String subject, String message, String messageJson) {
            this.subject = subject;
            this.message = message;
            this.messageJson = messageJson;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("send feedback");
            JSONObject messageJsonObject;
            try {
                final HashMap<String, String> logFilesCompressed = mLogging.getLogFilesCompressed();
                final String orgIdFromOpal = getOrgIdFromOpal(mUserOpal);
                String idFromOpal = getIdFromOpal(mUserOpal);
                final String stringWithSlash = "/orgs/" + orgIdFromOpal + "/users/" + idFromOpal + "/sendFeedback";
                final JSONObject feedbackJson = new JSONObject();
                feedbackJson.put("subject", this.subject);
                feedbackJson.put("message", this.message);
                // A null or empty messageJson becomes an empty object, so the messageJson field is
                // always a JSON object, never a string or absent.
                if (this.messageJson == null || this.messageJson.isEmpty()) {
                    messageJsonObject = new JSONObject();
                } else {
                    messageJsonObject = new JSONObject(this.messageJson);
                }
                feedbackJson.put("messageJson", messageJsonObject);
                feedbackJson.put("userAgent", mUserAgent);
                final JSONArray attachments = new JSONArray();
                // One attachment per log file, named after its map key plus ".zip" (key "main"
                // gives "main.zip"). HashMap iteration order is unspecified, so attachment order
                // can vary between reports.
                for (final String logFile : logFilesCompressed.keySet()) {
                    final JSONObject attachment = new JSONObject();
                    attachment.put("name", logFile + ".zip");
                    attachment.put("contents", logFilesCompressed.get(logFile));
                    attachment.put("contentEncoding", "base64");
                    attachment.put("contentType", "application/zip");
                    attachments.put(attachment);
                }
                feedbackJson.put("attachments", attachments);
                final HashMap<String, String> feedbackParamsMap = new HashMap<>();
                feedbackParamsMap.put("method", "POST");
                feedbackParamsMap.put("apiToken", (String) mSecurity.loadUserApiTokens().get(mUserOpal));
                feedbackParamsMap.put("body", feedbackJson.toString());
                final HeliumApiResponse heliumApiResponse = heliumApi(mHeliumEndpoint, stringWithSlash, feedbackParamsMap);
                final OpenpathResponse feedbackResponse;
                // Any status below 400 counts as success, and the body is not read in that case.
                if (heliumApiResponse.mResponseCode < 400) {
                    feedbackResponse = new OpenpathResponse();
                } else {
                    final String s = "error sending feedback, helium response: ";
                    final String mBody = heliumApiResponse.mBody;
                    OpenpathLogging.v(s + mBody);
                    feedbackResponse = new OpenpathResponse(TitaniumError.SEND_FEEDBACK_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                }
                mKpi.onJavascriptBroadcast();
                mEventHandler.onFeedbackResponse(feedbackResponse);
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | JSONException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException exception) {
                OpenpathError openpathError = TitaniumError.SEND_FEEDBACK_COMBINED_ERROR.toError(getApplicationContext(), exception);
                OpenpathLogging.v("error sending feedback", exception);
                final OpenpathResponse feedbackResponse = new OpenpathResponse(openpathError);
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onFeedbackResponse(feedbackResponse);
                }
            } catch (IOException exception) {
                OpenpathError openpathError = TitaniumError.SEND_FEEDBACK_NETWORK_CALL_ERROR.toError(getApplicationContext(), exception);
                OpenpathLogging.v("error sending feedback", exception);
                final OpenpathResponse feedbackResponse = new OpenpathResponse(openpathError);
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    mEventHandler.onFeedbackResponse(feedbackResponse);
                }
            }
        }
    }

    /**
     * Syncs this device's credential with the server. It requests only the material that is not
     * stored locally, saves what comes back, and applies the user's settings and any
     * server-requested actions.
     */
    public final class SyncMobileRunnable implements Runnable {
        public final TitaniumSyncMobileFlow syncMobileFlow;

        public SyncMobileRunnable(final TitaniumSyncMobileFlow syncMobileFlow) {
            this.syncMobileFlow = syncMobileFlow;
        }

        /**
         * The REGULAR flow delivers the error to the handler. REFRESH_USER_SETTINGS calls sendUser
         * instead of reporting the error. Any other flow does nothing. With no event handler,
         * nothing happens at all, not even sendUser.
         */
        public final void onError(final OpenpathError error) {
            final OpenpathSyncUserResponse openpathResponse = new OpenpathSyncUserResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                switch (this.syncMobileFlow) {
                    case REGULAR: {
                        mEventHandler.onSyncUserResponse(openpathResponse);
                        break;
                    }
                    case REFRESH_USER_SETTINGS: {
                        sendUser();
                        break;
                    }
                }
            }
        }

        public final void onError(final String errorCode, final String userFriendlyMessage, final String userFriendlyText, final Exception exception) {
            final OpenpathError error = new OpenpathError(errorCode, userFriendlyMessage, userFriendlyText, exception);
            final OpenpathSyncUserResponse openpathResponse = new OpenpathSyncUserResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                switch (this.syncMobileFlow) {
                    case REGULAR: {
                        mEventHandler.onSyncUserResponse(openpathResponse);
                        break;
                    }
                    case REFRESH_USER_SETTINGS: {
                        sendUser();
                        break;
                    }
                }
            }
        }

        @Override
        public final void run() {
            OpenpathLogging.v("sync mobile");
            mKpi.onUserDataAccessed();
            // The app name is only used to fill the %s-style placeholders in error messages. The
            // default applies when none was stored.
            final SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
            final String appName = sharedPreferences.getString("app-name", "Example Access");
            try {
                final PackageManager packageManager = getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                final String orgIdFromOpal = getOrgIdFromOpal(mUserOpal);
                final String idFromOpal = getIdFromOpal(mUserOpal);
                final TitaniumSecurity.TitaniumSecurityCertificate aCertificate = TitaniumSecurity.TitaniumSecurityCertificate.USER;
                // These three checks are taken once, before the request. They decide which options
                // are requested and which parts of the response get saved, so data already present
                // locally is never overwritten here.
                final boolean isCaChainPresent = isCAChainPresent(aCertificate);
                final boolean isUserIotCertPresent = mSecurity.isUserIotCertPresent(mUserOpal);
                final boolean isNfcDataPresent = isNfcDataPresent();
                final String stringWithSlash = "/orgs/" + orgIdFromOpal + "/users/" + idFromOpal + "/credentials/" + mCredentialId + "/syncMobile";
                final ArrayList<String> optionList = new ArrayList<>();
                // If, for example, the CA chain and the IoT cert are missing but NFC data is
                // present, the list is ["withFullCaChain", "withUserIotCert"].
                if (!isCaChainPresent) {
                    optionList.add("withFullCaChain");
                }
                if (!isNfcDataPresent) {
                    optionList.add("withNfcData");
                }
                if (!isUserIotCertPresent) {
                    optionList.add("withUserIotCert");
                }
                final String endpoint;
                // When everything is already present, no query string is added.
                if (!optionList.isEmpty()) {
                    String options = TitaniumUtil.arrayToString(optionList);
                    endpoint = stringWithSlash + "?options=" + options;
                } else {
                    endpoint = stringWithSlash;
                }
                OpenpathLogging.v("debug - syncMobile url: " + endpoint);
                final JSONObject syncMobileBodyParams = new JSONObject();
                syncMobileBodyParams.put("httpUserAgent", mUserAgent);
                syncMobileBodyParams.put("version", packageInfo.versionName);
                syncMobileBodyParams.put("build", packageInfo.versionCode);
                syncMobileBodyParams.put("os", "Android");
                syncMobileBodyParams.put("mobileId", mMobileId);
                final String deviceToken = TitaniumStorage.getDeviceToken(getApplicationContext(), SHARED_PREFERENCES_NAME);
                // An empty token means none is stored, and the deviceToken field is then left out
                // of the body.
                if (!deviceToken.isEmpty()) {
                    OpenpathLogging.d("adding device token");
                    syncMobileBodyParams.put("deviceToken", deviceToken);
                }
                final HashMap<String, String> syncMobileParamsMap = new HashMap<>();
                syncMobileParamsMap.put("method", "POST");
                syncMobileParamsMap.put("apiToken", (String) mSecurity.loadUserApiTokens().get(mUserOpal));
                syncMobileParamsMap.put("body", syncMobileBodyParams.toString());
                final HeliumApiResponse heliumApiResponse = heliumApi(mHeliumEndpoint, endpoint, syncMobileParamsMap);
                // The KPI gets the body length before parsing, so it is recorded even when the
                // body turns out not to be JSON.
                mKpi.onSyncMobile(heliumApiResponse.mBody.length());
                // The HTTP status is not checked here. Failure is detected only by an "error" key
                // in the body.
                final JSONObject syncMobileResponse = new JSONObject(heliumApiResponse.mBody);
                if (syncMobileResponse.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + syncMobileResponse.toString());
                    final String message = syncMobileResponse.getString("message");
                    final String lowerCase = message.toLowerCase();
                    // The re-provision test is case-insensitive and takes precedence over the
                    // status code. It reports the error first and then unprovisions the
                    // credential.
                    final boolean b = lowerCase.contains("reprovision") || lowerCase.contains("re-provision");
                    // optInt yields 0 when statusCode is missing, which falls through to the
                    // generic API error.
                    final int optInt = syncMobileResponse.optInt("statusCode");
                    if (b) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(getApplicationContext(), null));
                        unprovision(TitaniumUnprovision.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), mUserOpal);
                        return;
                    }
                    if (optInt == 400) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    if (optInt == 401) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    if (optInt == 403) {
                        onError(TitaniumError.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                        return;
                    }
                    final TitaniumError apiError = TitaniumError.SYNC_MOBILE_HELIUM_API_ERROR;
                    onError(apiError.code(),
                            String.format(apiError.message(getApplicationContext()), appName),
                            String.format(apiError.localizedMessage(getApplicationContext()), appName),
                            null);
                    return;
                }
                // Every getJSONObject("data") throws JSONException when "data" is missing, which
                // ends the sync through the JSON error path.
                if (!isCaChainPresent && syncMobileResponse.getJSONObject("data").has("userCert")) {
                    final String string = syncMobileResponse.getJSONObject("data").getString("userCert");
                    mSecurity.saveCaChain(mUserOpal, string, aCertificate);
                    // Runs after the CA chain is saved, so that scanning picks up the new chain.
                    checkScanning();
                }
                OpenpathLogging.v("got syncMobile response");
                if (!isNfcDataPresent && syncMobileResponse.getJSONObject("data").has("credential")) {
                    // A credential without a "mobile" object throws JSONException here and aborts
                    // the rest of the sync.
                    final MobileNfcCredential mobileNfcCredential = MobileNfcCredential.fromJS(syncMobileResponse.getJSONObject("data").getJSONObject("credential").getJSONObject("mobile").toString());
                    mSecurity.saveNfcData(mUserOpal, mobileNfcCredential);
                }
                // Both keys are required. userIotCert is an object: its JSON text is saved, along
                // with its thingName.
                if (!isUserIotCertPresent && syncMobileResponse.getJSONObject("data").has("userIotCert") && syncMobileResponse.getJSONObject("data").has("aws")) {
                    final String string2 = syncMobileResponse.getJSONObject("data").getString("userIotCert");
                    final String string3 = syncMobileResponse.getJSONObject("data").getString("aws");
                    final String string4 = syncMobileResponse.getJSONObject("data").getJSONObject("userIotCert").getString("thingName");
                    saveUserAwsIoTCredentials(mUserOpal, string2, string3, string4);
                }
                // Only evaluated when the response carries a credential. Otherwise the Telmetia
                // enrollment is left unchanged.
                if (TitaniumFeatureFlag.TELMETIA.isEnabled() && syncMobileResponse.getJSONObject("data").has("credential") && mTelmetiaService != null) {
                    final JSONObject payload = syncMobileResponse.getJSONObject("data").getJSONObject("credential");
                    if (mTelmetiaService.shouldProvisionTelmetia(payload)) {
                        handleTelmetia(syncMobileResponse.getJSONObject("data").getJSONObject("credential"));
                    } else if (TitaniumStorage.getTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal)) {
                        OpenpathLogging.d("disenroll Telmetia");
                        final TitaniumTelmetiaService telmetiaService = mTelmetiaService;
                        OpenpathLogging.d("clean up Telmetia cached value");
                        telmetiaService.rights = null;
                        telmetiaService.credentialPayloads = null;
                        final HashMap<String, IAlAccessDevice> foundDevices = telmetiaService.foundDevices;
                        if (foundDevices != null) {
                            foundDevices.clear();
                        }
                        clearUserTelmetiaData();
                        TitaniumStorage.setTelmetiaIsEnrolledForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal, false);
                    }
                }
                // Without userScopes, the previously stored video-scope flag is kept.
                if (syncMobileResponse.getJSONObject("data").has("userScopes")) {
                    final boolean hasVideoScopes = hasUserVideoScopes(syncMobileResponse.getJSONObject("data").getJSONArray("userScopes"));
                    TitaniumStorage.setHasVideoScopesForUser(getApplicationContext(), SHARED_PREFERENCES_NAME, mUserOpal, hasVideoScopes);
                }
                if (mModelService != null) {
                    handleUserSettings(syncMobileResponse.getJSONObject("data"));
                }
                final OpenpathSyncUserResponse parsedSyncUserResponse = OpenpathSyncUserResponse.fromJson(syncMobileResponse.getJSONObject("data").toString());
                final CredentialConfig credentialConfig = parsedSyncUserResponse.credentialConfig;
                if (credentialConfig != null) {
                    // The server's credential config overrides the local log level and the reader
                    // connection limit on every sync.
                    mLogging.setLogLevel(credentialConfig.logLevel);
                    if (mBle != null) {
                        mBle.updateMaxConnectedReaders(parsedSyncUserResponse.credentialConfig.androidMaxReadersConnected);
                    }
                }
                final CredentialAction[] credentialActions = parsedSyncUserResponse.credentialActions;
                if (credentialActions != null) {
                    for (CredentialAction action : credentialActions) {
                        // Action type 1 asks the app to send an automated feedback report
                        if (action.credentialActionType.id == 1) {
                            // For example, versionName "3.1" with versionCode 42 gives "3.1.42".
                            final String appVersion = packageInfo.versionName + "." + packageInfo.versionCode;
                            String requestedBy = "Automated feedback requested by " + action.requestedByIdentity.email + " (identityId " + action.requestedByIdentity.id + ")";
                            // A null or empty reason becomes "[no reason]". This line also becomes
                            // the feedback subject.
                            String feedbackSubject = "Android(" + appVersion + "): AUTOMATED: " + ((action.reason == null || action.reason.length() <= 0) ? "[no reason]" : action.reason);
                            final String feedbackIntro = feedbackSubject + "\n" + requestedBy;

                            final SharedPreferences sharedPreferences2 = getSharedPreferences("redux-persist-storage", MODE_PRIVATE);
                            // The persisted state is escaped more than once. These replacements
                            // strip those layers so it parses as JSON, and the triple backslash
                            // must go first. With the default "" or no app.data, the persistent
                            // state section is left empty.
                            String s4 = sharedPreferences2.getString("reduxPersist", "")
                                .replace("\\\\\\", "")
                                .replace("\"\\\"", "")
                                .replace("\\\"\"", "")
                                .replace("\\/", "/")
                                .replace(",\"__serializedType__\":\"ImmutableList\"", "")
                                .replace(",\"__serializedType__\":\"ImmutableMap\"", "");

                            OpenpathLogging.v(s4);
                            // The state is pretty-printed with an indent of 2 inside a pre block,
                            // and any remaining backslashes are removed.
                            String persistentState;
                            try {
                                persistentState = new JSONObject(s4).getJSONObject("app").getJSONObject("data").toString(2).replace("\\", "");
                            } catch (JSONException e) {
                                OpenpathLogging.e("json error", e);
                                persistentState = "";
                            }
                            s4 = feedbackIntro + "<br/><br/><b>Persistent State</b>:<br/><pre>" + persistentState + "</pre>";

                            final JSONArray items = new JSONArray();
                            for (OpenpathItem item : mOpenpathItems) {
                                // Each item is listed as type-id, e.g. type "entry" with id 5
                                // gives "entry-5".
                                items.put(item.type + "-" + item.id);
                            }

                            String feedbackMessage = s4 + "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + items.toString() + "</pre>";

                            final JSONArray ordering = new JSONArray();
                            for (OpenpathOrderingItem item : mItemOrdering) {
                                ordering.put(item.type + "-" + item.id);
                            }
                            feedbackMessage += "itemOrdering (all visible items, not including nested items): <br/><pre>" + ordering.toString() + "</pre>";

                            final JSONArray lockdownPlans = new JSONArray();
                            for (OpenpathLockdownPlan plan : mLockdownPlans) {
                                lockdownPlans.put(plan.toJSON());
                            }
                            feedbackMessage += "lockdownPlans: <br/><pre>" + lockdownPlans.toString() + "</pre>";

                            String permissionSetting = "android_location_off";
                            // No location permission reports off. Background permission reports
                            // on. Foreground-only permission reports onWhenInUse.
                            if (mBle.hasLocationPermission()) {
                                boolean isBackgroundLocationEnabled = checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                                permissionSetting = isBackgroundLocationEnabled ? "android_location_on" : "android_location_onWhenInUse";
                            }
                            feedbackMessage += "<b>locationPermissionSetting: </b>" + permissionSetting + "<br/><br/>";
                            feedbackMessage += "<b>Timezone: </b>" + TimeZone.getDefault().getDisplayName() + "<br/><br/>";
                            feedbackMessage += "<b>DeviceBrand: </b>" + Build.BRAND + "<br/><br/>";
                            feedbackMessage += "<b>DeviceId: </b>" + Build.BOARD + "<br/><br/>";
                            feedbackMessage += "<b>DeviceModel: </b>" + Build.MODEL + "<br/><br/>";
                            feedbackMessage += "<b>DeviceOS: </b>Android " + Build.VERSION.RELEASE + "<br/>";

                            // The feedback runs later on the network handler, separately from this
                            // sync. A null messageJson is sent as an empty object.
                            mNetworkHandler.post(new SendFeedbackRunnable(feedbackSubject, feedbackMessage, null));
                        }
                    }
                }
                // Only the REGULAR flow receives the successful response. REFRESH_USER_SETTINGS
                // gets no callback on success.
                if (mEventHandler != null) {
                    mKpi.onJavascriptBroadcast();
                    switch (syncMobileFlow) {
                        case REGULAR: {
                            mEventHandler.onSyncUserResponse(parsedSyncUserResponse);
                            break;
                        }
                    }
                }
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException |
                     InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                     KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException |
                     CertificateException | NoSuchProviderException exception) {
                OpenpathLogging.e("error getting api token", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_COMBINED_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final PackageManager.NameNotFoundException exception) {
                OpenpathLogging.e("error getting version info", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final JSONException exception) {
                OpenpathLogging.e("json error", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_JSON_EXCEPTION_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            } catch (final IOException exception) {
                OpenpathLogging.e("error calling helium api", exception);
                final TitaniumError error = TitaniumError.SYNC_MOBILE_NETWORK_CALL_ERROR;
                onError(error.code(), String.format(error.message(getApplicationContext()), appName),
                        String.format(error.localizedMessage(getApplicationContext()), appName), exception);
            }
        }
    }

    public final class ProvisionRunnable implements Runnable {
        public final String mSetupToken;

        public ProvisionRunnable(String setupToken) {
            mSetupToken = setupToken;
        }

        @Override
        public void run() {
            final String setupToken = mSetupToken;
            // Local values
            String organizationOpal;
            String userEmail;
            String heliumEndpoint;
            String csr = null;
            String userOpal;
            OpenpathLogging.v("provisioning");
            mProvisioning = true;
            try {
                JWT jwt = new JWT(setupToken);
                userOpal = jwt.getClaim("userOpal").asString();
                userEmail = jwt.getClaim("email").asString();
                heliumEndpoint = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                onError(TitaniumError.TOKEN_PARSING_ERROR.toError(getApplicationContext(), e));
                return;
            }
            JSONObject validatedToken;
            try {
                String api = "/tokens/setupMobileTokens/" + setupToken + "/validate";
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                final HeliumApiResponse response = heliumApi(heliumEndpoint, api, params);
                validatedToken = new JSONObject(response.mBody);
                if (validatedToken != null && validatedToken.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(response.mBody);
                    onError(TitaniumError.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                onError(TitaniumError.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
            try {
                if (!validatedToken.getJSONObject("data").getBoolean("isValid")) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    onError(TitaniumError.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
            try {
                csr = generateCsr(userOpal, userEmail);
            } catch (IOException
                    | InvalidKeyException | InvalidAlgorithmParameterException
                    | KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | NoSuchPaddingException
                    | UnrecoverableKeyException | CertificateException | OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                onError(TitaniumError.GENERATE_CERTIFICATE_ERROR.toError(getApplicationContext(), e));
                return;
            }
            JSONObject useTokenResponse;
            try {
                String api = "/tokens/setupMobileTokens/" + setupToken + "/use?options=withFullCaChain,withNfcData";
                JSONObject requestBody = new JSONObject();
                requestBody.put("csr", csr);
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                params.put("body", requestBody.toString());
                HeliumApiResponse response = heliumApi(heliumEndpoint, api, params);
                useTokenResponse = new JSONObject(response.mBody);
                if (useTokenResponse != null && useTokenResponse.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");
                    if (useTokenResponse.optInt("statusCode") != 400) {
                        onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    } else {
                        onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    }
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                onError(TitaniumError.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                onError(TitaniumError.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            }
            SharedPreferences preferences = getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
            try {
                for (String userIntelId : preferences.getString("userOpals", "").split(",")) {
                    if (!userIntelId.isEmpty() && userIntelId.equals(userOpal)) {
                        // run logout
                        if (!clearUserData(userOpal)) {
                            OpenpathLogging.e("setup mobile failed at logout.");
                            onError(TitaniumError.CLEAR_USER_DATA_ERROR.toError(getApplicationContext(), null));
                            return;
                        }
                    }
                }

                // Save user info
                String userIntelIds = preferences.getString("userOpals", "");
                preferences.edit().putString("userOpals", userIntelIds + "," + userOpal).apply();
                JSONObject useTokenData = useTokenResponse.getJSONObject("data");
                JSONObject environmentData = useTokenData.getJSONObject("environment");
                JSONObject credentialData = useTokenData.getJSONObject("credential");

                organizationOpal = environmentData.getString("opalEnv");
                int credentialId = credentialData.getInt("id");
                int mobileId = credentialData.getJSONObject("mobile").getInt("id");
                Date mDate = TitaniumUtil.parseStringToUTCDate(credentialData.getJSONObject("mobile").getString("provisionedAt"));
                long mobileCredentialProvisionedAt = -1;
                if (mDate != null) {
                    mobileCredentialProvisionedAt = mDate.getTime();
                }
                saveUserInfo(organizationOpal, userOpal, credentialId, mobileId, heliumEndpoint, mobileCredentialProvisionedAt);

                // Save credentials
                String accessToken = useTokenData.getJSONObject("accessToken").getString("token");
                String userCert = useTokenData.getString("userCert");
                String userIotCert = useTokenData.getString("userIotCert");
                String caCert = useTokenData.getString("aws");
                String clientId = useTokenData.getJSONObject("userIotCert").getString("thingName");
                saveUserCredentials(userOpal, accessToken, userCert);
                saveUserAwsIoTCredentials(userOpal, userIotCert, caCert, clientId);

                // Save the nfc data
                MobileNfcCredential nfcCredential = MobileNfcCredential.fromJS(
                        credentialData.getJSONObject("mobile").toString()
                );
                mSecurity.saveNfcData(userOpal, nfcCredential);

                // Save user settings
                if (mModelService != null) {
                    handleUserSettings(useTokenResponse.getJSONObject("data"));
                }

                // Report the provision response
                OpenpathProvisionResponse provisionResponse = OpenpathProvisionResponse.fromJson(useTokenData.toString());
                mKpi.onJavascriptBroadcast();
                mEventHandler.onProvisionResponse(provisionResponse);
            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", e);
                    onError(TitaniumError.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                } else {
                    OpenpathLogging.e("error saving data", e);
                    onError(TitaniumError.SAVING_USER_DATA_COMBINED_ERROR.toError(getApplicationContext(), e));
                }
                unprovision(TitaniumUnprovision.FATAL_ERROR.code(), userOpal);
            }
            mProvisioning = false;
        }

        public void onError(OpenpathError error) {
            OpenpathProvisionResponse response = new OpenpathProvisionResponse(error);
            if (mEventHandler != null) {
                mKpi.onJavascriptBroadcast();
                mEventHandler.onProvisionResponse(response);
            }
            mProvisioning = false;
            checkScanning();
            refreshShadowState();
        }
    }

    public final class RefreshMqttCredentialsRunnable implements Runnable {
        @Override
        public void run() {
            try {
                String userId = getIdFromOpal(mUserOpal);
                String organizationId = getOrgIdFromOpal(mUserOpal);
                String api;

                ArrayList<String> options = new ArrayList<>(Arrays.asList("withoutThings", "ignoreClientId", "withAggregateTopics"));

                api = "/orgs/" + organizationId + "/users/" + userId;
                api += "/credentials/" + mCredentialId;
                api += "/awsCredentials?options=" + TitaniumUtil.arrayToString(options);

                // Do the call to helium
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "GET");
                params.put("apiToken", mSecurity.loadUserApiTokens().get(mUserOpal));
                HeliumApiResponse response = heliumApi(mHeliumEndpoint, api, params);
                int code = response.mResponseCode;
                String body = response.mBody;
                mKpi.onRefreshCredentials(body.length());
                // Try to load the response as JSON
                JSONObject data = new JSONObject(body);

                // If the code indicates success
                if (code < 400) {
                    if (mUserOpal != null) {
                        boolean shadowOnly = mMqttRefreshShadowOnly;
                        if (!shadowOnly) {
                            Date expiration = parseHeliumDate(data.getJSONObject("data").getString("expiration"));
                            // leave a 25% not so special buffer time so that the mqtt broker has time to remove
                            // bad credentials.
                            mMqttCredentialsValidTime = (long) ((expiration.getTime() - new Date().getTime()) * 0.75);
                            String url = data.getJSONObject("data").getString("atsEndpoint");
                            String accessKeyId = data.getJSONObject("data").getString("accessKeyId");
                            String secretAccessKey = data.getJSONObject("data").getString("secretAccessKey");
                            String sessionToken = data.getJSONObject("data").getString("sessionToken");
                            saveUserAwsCredentials(mUserOpal, accessKeyId, secretAccessKey, sessionToken);
                            mMqttCredentialsRefreshTime = System.currentTimeMillis();
                            mKpi.onUserDataAccessed();
                            // Save user settings for mqtt to use later
                            SharedPreferences prefs = getSharedPreferences(SHARED_PREFERENCES_NAME + "-" + mUserOpal, Context.MODE_PRIVATE);
                            prefs.edit()
                                    .putLong("userAwsCredentialsRefreshTime", mMqttCredentialsRefreshTime)
                                    .putLong("userAwsCredentialsValidTime", mMqttCredentialsValidTime)
                                    .putString("awsAtsEndpoint", url)
                                    .apply();
                            OpenpathLogging.v("refreshed aws credentials " + mMqttCredentialsValidTime);
                            updateMqttCredentials(url);
                            if (TitaniumFeatureFlag.CLOUD_WATCH_LOGS.isEnabled()) {
                                updateCloudwatchCredentials();
                            }
                        }
                        onRefreshedMqttCredentials();
                        if (!shadowOnly) {
                            mMqtt.reconnect();
                        }
                    }
                } else {
                    // Otherwise, it may be invalid credentials
                    OpenpathLogging.e("refresh mqtt credentials helium error " + code + " " + data.toString());
                    if (code == 403 || code == 401 ||
                            code == 400 && data.getString("message").equals("Credential not found.")) {
                        // lose the credentials in case something went wrong
                        OpenpathLogging.v("clearing acu configs and tokens");
                        mHandler.removeCallbacks(mMqttCredentialsRefreshTimeout);
                        mMqttCredentialsRefreshing = false;
                        mMqtt.close();
                        mMqttCredentialsRefreshTime = -1;
                        mLogging.mCredentialsValid = false;
                        mLogging.mUserOpal = null;
                        mLogging.mCloudwatchClient = null;
                        mSecurity.removeUserData(mUserOpal, "op-access-tokens");
                        mSecurity.removeUserData(mUserOpal, "op-acu-configs");
                        mSecurity.removeUserAcuData(mUserOpal);
                        loadUserSavedData();
                    }
                    mMqttCredentialsRefreshRetries++;
                }
            } catch (ParseException | UnrecoverableKeyException | IOException
                    | JSONException | InvalidKeyException | KeyStoreException
                    | NoSuchAlgorithmException | NoSuchProviderException | CertificateException
                    | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException
                    | NoSuchPaddingException e) {
                mMqttCredentialsRefreshRetries++;
                OpenpathLogging.e("error while refreshing aws credentials", e);
            }
        }
    }

    public final class BleApiTimeout implements Runnable {

        public final int mRequestId;

        public BleApiTimeout(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public void run() {
            AcuBleApiRequest apiRequest = (AcuBleApiRequest) mBleAcuApiRequests.get(mRequestId);
            if (apiRequest != null) {
                OpenpathLogging.v("ble api " + apiRequest.mRequestId + " " + apiRequest.mApi + " timed out");
                mBleAcuApiRequests.remove(mRequestId);
                TitaniumBleReader bleReader = mBle.getReader(apiRequest.mReaderId);
                if (bleReader != null && bleReader.callingApi && mRequestId == bleReader.apiRequestId) {
                    OpenpathLogging.v("reader "+bleReader.readerId+" api request "+bleReader.apiRequestId + " canceled");
                    bleReader.callingApi = false;
                    bleReader.apiRequestId = -1;
                }
                onAcuApiResponse(apiRequest, "ble", -1, null);
            }
        }
    }

    public final class CustomHostnameVerifier implements HostnameVerifier {
        public final String mIpAddress;
        public final int mAcuId;

        public CustomHostnameVerifier(int acuId, String ipAddress) {
            mAcuId = acuId;
            mIpAddress = ipAddress;
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (!hostname.equals(mIpAddress)) {
                OpenpathLogging.v("could not verify [hostname] = " + hostname);
                return false;
            }
            // if the ip address checks out, do a simple check on the common name
            try {
                String certHostName = "";
                javax.security.cert.X509Certificate[] certificates = session.getPeerCertificateChain();
                String[] parts = certificates[0].getSubjectDN().getName().split(",");
                for (String part: parts) {
                    if (part.toLowerCase().startsWith("cn=")) {
                        certHostName = part.split("=")[1];
                        break;
                    }
                }
                return certHostName.equals(mHostNames.get(mAcuId));
            } catch (SSLPeerUnverifiedException e) {
                OpenpathLogging.e("error verifying host name ", e);
            }
            return false;
        }
    }
    // Lets the Wi-Fi api runnables, which the compiler once reached through this accessor, report
    // a response.
    static void _$$Nest$monAcuApiResponse(OpenpathForegroundService service, AcuApiRequest request, String mode, int responseCode, String body) {
        service.onAcuApiResponse(request, mode, responseCode, body);
    }

    // Broadcasts every device status the app shows at once; debounced by titaniumDebouncer.
    public final void broadcastStatus() {
        broadcastInternetStatus();
        broadcastBluetoothStatus();
        broadcastLocationStatus();
        broadcastSoundStatus();
        broadcastAudioDeviceStatus();
        broadcastBatteryOptimizationStatus();
    }

    // Re-reads the stored ACU configs of the current user; debounced by titaniumAcuConfigDebouncer.
    public final void reloadAcuConfigs() {
        mAcuConfigs = mSecurity.loadAcuConfigs();
    }

    // Re-reads the stored permission tokens of the current user; debounced by titaniumAccessTokenDebouncer.
    public final void reloadAccessTokens() {
        mTokens = mSecurity.loadTokens();
    }

    /**
     * BLE reader and scanner events, run on the service's handler.
     */
    public static final class BleEventHandler extends OpenpathForegroundServiceEventHandler {
        public final OpenpathForegroundService this$0;

        public BleEventHandler(OpenpathForegroundService service) {
            this$0 = service;
        }

        @Override
        public Handler getHandler() {
            return this$0.mHandler;
        }

        @Override
        public void onReaderInRange(TitaniumBleReader reader) {
            new TitaniumBleEventHandler$1(this, reader).run();
        }

        @Override
        public void onReaderOutOfRange(TitaniumBleReader reader) {
            new TitaniumBleEventHandler$2(this, reader).run();
        }

        @Override
        public void onReaderTouched(TitaniumBleReader reader, int requestId) {
            new TitaniumBleEventHandler$4(this, reader, requestId).run();
        }

        @Override
        public void onReaderAutoUnlock(TitaniumBleReader reader, int requestId) {
            new TitaniumBleEventHandler$5(this, reader, requestId).run();
        }

        @Override
        public void onReaderGattFailures(TitaniumBleReader reader) {
            new TitaniumBleEventHandler$8(this, reader).run();
        }

        // a reader finished its handshakes: switch org if it belongs to another user, then send
        // what waits for it
        @Override
        public void handleReaderAvailable(TitaniumBleReader reader) {
            new TitaniumBleEventHandler$7(this, reader).run();
            this$0.checkPendingBleApi(reader);
        }

        // the reader answered (or timed out with a null response) the request it was serving
        @Override
        public void handleReaderApiFinished(TitaniumBleReader reader, int requestId, String response) {
            AcuApiRequest request = this$0.mBleAcuApiRequests.remove(requestId);
            if (request != null) {
                if (request.mTimeout != null) {
                    this$0.mHandler.removeCallbacks(request.mTimeout);
                }
                int responseCode = -1;
                String body = null;
                if (response != null) {
                    // "HTTP/1.1 200 OK\r\n...\r\n\r\nbody"
                    String[] statusLine = response.split("\r\n", 2)[0].split(" ");
                    responseCode = statusLine.length > 1 ? Integer.parseInt(statusLine[1]) : -1;
                    int bodyStart = response.indexOf("\r\n\r\n");
                    body = bodyStart >= 0 ? response.substring(bodyStart + 4) : "";
                }
                this$0.onAcuApiResponse(request, "ble", responseCode, body);
            }
            this$0.checkPendingBleApi(reader);
        }

        @Override
        public void onReadersInRange(ArrayList<OpenpathReader> readers) {
            this$0.broadcastDebug("readers in range " + readers.size());
        }

        @Override
        public void onScanningStarted() {
            this$0.broadcastDebug("ble scanning started");
        }

        @Override
        public void onScanningStopped() {
            this$0.broadcastDebug("ble scanning stopped");
        }
    }

    /**
     * Answers the BLE layer's questions about access, reader host names and TLS.
     */
    public static final class BleSecurityProvider extends OpenpathForegroundServiceSecurityProvider {
        public BleSecurityProvider(OpenpathForegroundService service) {
            super(service);
        }

        // BLE is only of use while the user holds a permission token for some ACU
        @Override
        public Boolean canBleAccess() {
            return service.mTokens.size() > 0;
        }

        // a reader with a queued api request must stay connected
        @Override
        public Boolean bleReaderRequiresConnection(int readerId) {
            for (AcuApiRequest request : service.mBleAcuApiRequests.values()) {
                if (((AcuBleApiRequest) request).mReaderId == readerId) return true;
            }
            return false;
        }

        @Override
        public String getHostNameForReader(int readerId) {
            return service.mHostNames.get(service.mReaderAcuMapping.get(readerId));
        }

        @Override
        public String getUserAgent() {
            return "Openpath/" + BuildConfig.LIBRARY_PACKAGE_NAME + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }

        // TLS with the user's client certificate and the ACU trust chain
        @Override
        public SSLContext createSSLContext() {
            try {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(service.mSecurity.loadKeyStore(service.mUserOpal), null);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(service.mSecurity.loadTrustStore(service.mUserOpal));
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
                return sslContext;
            } catch (Exception e) {
                OpenpathLogging.e("error creating ssl context", e);
                return null;
            }
        }
    }

    /**
     * MQTT client events.
     */
    public static final class MqttEventHandler extends TitaniumPaho.TitaniumMqttEventHandler {
        public final OpenpathForegroundService this$0;

        public MqttEventHandler(OpenpathForegroundService service) {
            this$0 = service;
        }

        public void onStatusChange(TitaniumPaho.TitaniumMqttClientStatus status) {
            this$0.broadcastDebug("mqtt " + status);
            if (status == TitaniumPaho.TitaniumMqttClientStatus.Connected) {
                this$0.refreshShadowState();
            }
        }

        // a rejected connection means the signed url or certificate is no longer valid
        public void onAuthenticationFailure(boolean upgradeRejected) {
            OpenpathLogging.v("mqtt authentication failure " + upgradeRejected);
            this$0.forceRefreshMqttCredentials();
        }

        public void onMessageReceived(String topic, String message) {
            this$0.mKpi.mqttDataReceived += message.length();
            this$0.broadcastDebug("mqtt message " + topic);
        }
    }

    /**
     * Geofence monitor's way back to the service.
     */
    public static final class GeofenceEventHandler extends TitaniumGeofence.TitaniumGeofenceEventHandler {
        public final OpenpathForegroundService this$0;

        public GeofenceEventHandler(OpenpathForegroundService service) {
            this$0 = service;
        }
    }

    /**
     * Movement detector's way back to the service.
     */
    public static final class MovementEventHandler {
        public final OpenpathForegroundService this$0;

        public MovementEventHandler(OpenpathForegroundService service) {
            this$0 = service;
        }
    }

    /**
     * Battery level changes re-check whether scanning should run.
     */
    public final class BatteryLevelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkScanning();
        }
    }

    /**
     * State of one Telmetia lock search: which request, item and entry it serves.
     */
    public static class TelmetiaDeviceSearchListener {
        public final OpenpathForegroundService foregroundService;
        public final int requestId;
        public final int itemId;
        public final int entryId;

        public TelmetiaDeviceSearchListener(OpenpathForegroundService foregroundService, int requestId, int itemId, int entryId) {
            this.foregroundService = foregroundService;
            this.requestId = requestId;
            this.itemId = itemId;
            this.entryId = entryId;
        }

        // the lock was found: listen to its access states with the user's stored credential
        // payload (DeviceAccessListener sends it once the lock is ready)
        public void onDeviceFound() {
            OpenpathLogging.d("Telmetia device found for entry " + entryId);
            try {
                TitaniumTelmetiaService telmetiaService = foregroundService.mTelmetiaService;
                com.telmetia.accesssdk.actions.AlPlatinumDevice device = (com.telmetia.accesssdk.actions.AlPlatinumDevice)
                        telmetiaService.foundDevices.get(foregroundService.mWirelessLocks.get(entryId));
                HashMap<String, String> stored = foregroundService.mSecurity.loadUserTelmetiaPayload(foregroundService.mUserOpal);
                device.setListener(new DeviceAccessListener(telmetiaService, device, stored.get("payload"), stored.get("rightId"),
                        new TelmetiaAccessRequestListener(this)));
            } catch (Exception e) {
                OpenpathLogging.e("could not request access from Telmetia device", e);
                onError();
            }
        }

        public void onError() {
            foregroundService.sendTelmetiaUnlockApiResponse(requestId, 400, 2005, itemId, "entry", "", "", "", "", "", "", "");
        }
    }

    /**
     * Result of an access request sent to a found Telmetia lock.
     */
    public static class TelmetiaAccessRequestListener {
        public final TelmetiaDeviceSearchListener searchListener;

        public TelmetiaAccessRequestListener(TelmetiaDeviceSearchListener searchListener) {
            this.searchListener = searchListener;
        }

        public void onError() {
            searchListener.onError();
        }
    }

    /**
     * Result of enrolling this device with Telmetia.
     */
    public static class TelmetiaEnrollDeviceListener {
        public final OpenpathForegroundService foregroundService;
        public final HashMap<String, String> tokens;

        public TelmetiaEnrollDeviceListener(OpenpathForegroundService foregroundService, HashMap<String, String> tokens) {
            this.foregroundService = foregroundService;
            this.tokens = tokens;
        }
    }

    /**
     * Enrollment posted from handleTelmetia; on success the rights are fetched with its tokens.
     */
    public static final class TelmetiaEnrollmentCallback extends TelmetiaEnrollDeviceListener {
        public TelmetiaEnrollmentCallback(OpenpathForegroundService foregroundService, HashMap<String, String> tokens) {
            super(foregroundService, tokens);
        }
    }

    /**
     * Result of fetching the user's Telmetia rights.
     */
    public static class TelmetiaFetchRightsListener {
        public final OpenpathForegroundService foregroundService;

        public TelmetiaFetchRightsListener(OpenpathForegroundService foregroundService) {
            this.foregroundService = foregroundService;
        }
    }

    /**
     * Answer of a Telmetia cloud unlock: reported as the entry's unlock response.
     */
    public final class TelmetiaUnlockApiResponseCallbackimpl {
        public final int requestId;
        public final int itemId;
        public final int entryId;

        public TelmetiaUnlockApiResponseCallbackimpl(int requestId, int itemId, int entryId) {
            this.requestId = requestId;
            this.itemId = itemId;
            this.entryId = entryId;
        }

        public void onResponse(int status, int intCode) {
            sendTelmetiaUnlockApiResponse(requestId, status, intCode, itemId, "entry", "", "", "", "", "", "", "");
        }

        // the cloud could not be reached: try the lock over BLE
        public void onError() {
            telmetiaBleApi(entryId, requestId, itemId);
        }
    }

    /**
     * Answer of a Telmetia BLE unlock: reported as the entry's unlock response.
     */
    public final class TelmetiaUnlockBleApiResponseCallbackimpl {
        public final OpenpathForegroundService foregroundService = OpenpathForegroundService.this;
        public final int entryId;
        public final int requestId;
        public final int itemId;

        public TelmetiaUnlockBleApiResponseCallbackimpl(int entryId, int requestId, int itemId) {
            this.entryId = entryId;
            this.requestId = requestId;
            this.itemId = itemId;
        }

        public void onResponse(int status, int intCode) {
            sendTelmetiaUnlockApiResponse(requestId, status, intCode, itemId, "entry", "", "", "", "", "", "", "");
        }
    }
}
