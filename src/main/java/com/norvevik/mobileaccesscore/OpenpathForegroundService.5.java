package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String SHARED_PREFERENCES_NAME;
    public static final String FOREGROUND_NOTIFICATION_CHANNEL_ID;
    public static final int FOREGROUND_SERVICE_NOTIFICATION_ID;

    public TitaniumTelmetiaService mTelmetiaService;
    public TitaniumBle mBle;
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;
    public TitaniumGeofence mGeofence;
    public TitaniumHardwareService mHardwareService;
    public TitaniumKpi mKpi;
    public OpenpathLogging mLogging;
    public TitaniumMovement mMovement;
    public TitaniumPaho mMqtt;
    public TitaniumNetworkService mNetworkService;
    public TitaniumNotificationService mNotificationService;
    public TitaniumSecurity mSecurity;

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
    public SparseArray<String> mWirelessLocks = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> mEntryCameraMapping = new SparseArray<>();

    public ArrayList<Integer> mAcus = new ArrayList<>();
    public SparseIntArray mAcuOrgMapping = new SparseIntArray(); // map between acu id and org id

    public SparseArray<String> mHostNames = new SparseArray<>();

    public SparseArray<ArrayList<Integer>> mZoneAcuMapping = new SparseArray<>();

    public SparseArray<ArrayList<Integer>> mLockdownPlanZoneMapping = new SparseArray<>();

    public String mAcuMappingHash = "";
    public String mEntryMappingHash = "";
    public String mReaderMappingHash = "";
    public String mLockdownPlansHash = "";

    public OpenpathUserSettings mOpenpathUserSettings = null;
    public ArrayList<OpenpathItem> mOpenpathItems = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> mOpenpathCameras = new HashMap<>();
    public ArrayList<OpenpathLockdownPlan> mLockdownPlans = new ArrayList<>();

    public SparseArray<JSONObject> mAcuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> mTokens = new SparseArray<>();
    public final SparseArray<JSONObject> mAcuShadowStates = new SparseArray<>();

    public long mMqttCredentialsRefreshTime = 0L;
    public boolean mMqttCredentialsRefreshing = false;
    public boolean mMqttRefreshShadowOnly = false;
    public boolean mForeground = false;
    public boolean mInGeofenceRange = true;
    public boolean mBleActive = false;
    public boolean mForegroundStarted = false;

    public final HashMap<Integer, String> mAcuIps = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mBleAcuApiRequests = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mWifiAcuApiRequests = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<>();
    public final HashMap<Integer, AcuBatchApiRequest> mAcuBatchApiRequests = new HashMap<>();

    public boolean mDebugAlwaysScan = false;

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
            mBle.startScanning();
        } else if (!shouldStartScan && (mBle.isScanning())) {
            broadcastDebug("stop scanning");
            mBle.stopScanning();
            // After scanning stops, every known reader is disconnected so no reader link outlives
            // the scan.
            for (TitaniumBleReader reader : mBle.readers.values()) {
                reader.disconnect();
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
}
