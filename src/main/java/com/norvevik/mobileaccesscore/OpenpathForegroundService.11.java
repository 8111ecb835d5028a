package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.SparseArray;
import java.util.Map;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String SHARED_PREFERENCES_NAME;
    /**
     * Reassigned on every start command.
     */
    public static OpenpathForegroundService instance;

    public TitaniumLocationService mLocationService;
    public TitaniumResourceService mResourceService;
    public TitaniumTelmetiaService mTelmetiaService;
    public TitaniumHardwareService mHardwareService;
    public TitaniumNetworkService mNetworkService;
    public TitaniumModelService mModelService;
    public TitaniumNotificationService mNotificationService;
    public TitaniumAudioService mAudioService;
    public TitaniumPaho mMqtt;
    public TitaniumSecurity mSecurity;
    public TitaniumUdpService mUdpService;
    public TitaniumBle mBle;
    public TitaniumMovement mMovement;
    public TitaniumGeofence mGeofence;
    public TitaniumGeolocationService mGeolocationService;
    public TitaniumKpi mKpi;
    public OpenpathLogging mLogging;
    public Handler mHandler;
    public Handler mNetworkHandler;
    public boolean initialized = false;
    /**
     * Connect needs a stronger signal than disconnect, which leaves a 15 dB gap. These values are
     * also the migration defaults.
     */
    public int CONNECT_RSSI = -80;
    public int DISCONNECT_RSSI = -95;

    public String mUserOpal = null;

    /**
     * Holds the last merged shadow state per ACU id, and new shadows are merged into it.
     */
    public final SparseArray<JSONObject> mAcuShadowStates = new SparseArray<>();
    public int mMqttCredentialsRefreshRetries = 0;
    public long mMqttCredentialsValidTime = 0;
    public boolean mMqttCredentialsRefreshing = false;
    public boolean mMqttRefreshShadowOnly = false;

    public boolean mBleReceiverRegistered = false;
    public boolean mLocationListenerRegistered = false;
    public boolean mWifiReceiverRegistered = false;
    public boolean mSoundReceiverRegistered = false;
    public boolean mAudioDeviceReceiverRegistered = false;
    public boolean mBatteryLevelReceiverRegistered = false;
    public boolean mForegroundStarted = false;
    public OpenpathBroadcastReceiver mWifiReceiver = null;
    public boolean mAutoOrgSwitchEnabled = false;

    public final BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastLocationStatus();
        }
    };

    public final BroadcastReceiver mSoundReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastSoundStatus();
        }
    };

    public final BroadcastReceiver mAudioDeviceReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastAudioDeviceStatus();
        }
    };
    public final OpenpathBatteryLevelReceiver mBatteryLevelReceiver = new OpenpathBatteryLevelReceiver();

    public final TitaniumGeofence.TitaniumGeofenceEventHandler mGeofenceEventHandler = new TitaniumGeofence.TitaniumGeofenceEventHandler() {
    };
    public final OpenpathMqttEventHandler mMqttEventHandler = new OpenpathMqttEventHandler(this);
    public final OpenpathBleEventHandler mBleEventHandler = new OpenpathBleEventHandler(this);
    public final OpenpathBleSecurityProvider mBleSecurityProvider = new OpenpathBleSecurityProvider(this);
    public final OpenpathMovementEventHandler mMovementEventHandler = new OpenpathMovementEventHandler(this);
    public final MqttCredentialsRefreshTimeout mMqttCredentialsRefreshTimeout = new MqttCredentialsRefreshTimeout();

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
}
