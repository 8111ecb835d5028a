package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that loads the active user's settings and credentials and starts the Titanium
 * sub-services for that user.
 */
public class OpenpathForegroundService extends Service {

    public static final String SHARED_PREFERENCES_NAME;

    public final LocalBinder mBinder = new LocalBinder();

    public TitaniumAudioService mAudioService;
    public TitaniumNetworkService mNetworkService;
    public TitaniumLocationService mLocationService;
    public TitaniumGeolocationService mGeolocationService;
    public TitaniumGeofence mGeofence;
    public TitaniumMovement mMovement;
    public TitaniumBle mBle;
    public TitaniumPaho mMqtt;
    public TitaniumSecurity mSecurity;
    public TitaniumTelmetiaService mTelmetiaService;
    public TitaniumKpi mKpi;
    public TitaniumUdpService mUdpService;

    public Handler mHandler;
    public HandlerThread mHandlerThread;

    public String mEnv;
    public String mHeliumEndpoint;
    public int mCredentialId;
    public int mMobileId;

    // shared preferences
    public int CONNECT_RSSI = -80;
    public int DISCONNECT_RSSI = -95;


    public String mUserOpal = null;

    public final SparseArray<Boolean> mReaderNotifications = new SparseArray<>();
    public final SparseArray<Boolean> mEntryNotifications = new SparseArray<>();

    // cached objects
    public boolean mUserSavedDataLoaded = false;
    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> mTokens = new SparseArray<>();


    public long mMqttCredentialsValidTime = 0;
    public long mMqttCredentialsRefreshTime = 0;

    public boolean mForeground = false;

    public String mWifiSSID = null;
    public boolean mWifiConnected = false;
    /**
     * ACU id to the IP reported in its shadow state.
     */
    public final HashMap<Integer, String> mAcuIps = new HashMap<>();

    // time the last user was loaded
    public long lastOrgSwitchTime = 0;

    public boolean mDebugAlwaysScan = false;


    public final Runnable reloadTokensAndAcuConfigs = new Runnable() {
        @Override
        public void run() {
            // Replaces both caches wholesale. Runs on mHandler's thread.
            mTokens = mSecurity.loadTokens();
            mAcuConfigs = mSecurity.loadAcuConfigs();
        }
    };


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
            DISCONNECT_RSSI = userPrefs.getInt("connect-rssi", DISCONNECT_RSSI);
            mDebugAlwaysScan = userPrefs.getBoolean("alwaysScan", false);
        }

        // Services start only for a provisioned user. Saved tokens and ACU configs are loaded
        // before BLE starts.
        if (isProvisioned()) {
            loadUserSavedData();


            mBle.start(mEnv);
            mMqtt.start();
            mMovement.start();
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
                        new TitaniumAudioService.AudioFocusListener() {
                            @Override
                            public void onFocusGain() {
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
    public final void onAcuShadowState(JSONObject j, int id) {
        try {
            OpenpathLogging.v("on acu shadow state");
            JSONObject reported = j.getJSONObject("state").getJSONObject("reported");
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

    public final Runnable handleConnectivityChange = new Runnable() {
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

}
