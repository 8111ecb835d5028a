package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

// this class is the main entry point for the Openpath SDK
// it will handle initializing and disposing of services as well as receiving callbacks from the foreground service
public class OpenpathMobileAccessCore {
    // STATE VARS --------------------------------------------------------------------------------------------------------------------------------------------
    public static OpenpathMobileAccessCore instance = null;

    // event handler to receive callbacks from the SDK
    public interface OpenpathEventHandler {
        // this function will receive any event sent from the Openpath cloud
        @Deprecated
        void onEvent(JSONObject body);

        // this is called when items have been set for the first time
        void onItemsSet(ArrayList<OpenpathItem> currentItems, ArrayList<OpenpathOrderingItem> orderingItems, ArrayList<OpenpathCamera> cameras);

        // this is called when local items are updated by the foreground service (i.e. new items saved, items removed, etc)
        void onItemsUpdated(ArrayList<OpenpathItem> currentItems);

        // this is called whenever the user settings have been changed
        void onUserSettingsSet(OpenpathUserSettings settings);

        // this is called when an item unlock request message is received
        void onItemUnlockRequest(String requestClientId, int itemId, String itemType);

        // this is called when ble issues are encountered
        void onBluetoothError(OpenpathResponse response);

        // this is called whenever the state of a tree of items is updated
        void onItemStatesUpdated(OpenpathItemState items);

        // this is called when the result of an unlock request is returned
        void onUnlockResponse(OpenpathRequestResponse response);

        // this is called when the result of a revert request is returned
        void onRevertResponse(OpenpathRequestResponse response);

        // this is called when the result of a override request is returned
        void onOverrideResponse(OpenpathRequestResponse response);

        // this is called when the result from a feedback message is returned
        void onFeedbackResponse(OpenpathResponse response);

        // this is called when the result from a switch user request is returned
        void onSwitchUserResponse(OpenpathSwitchUserResponse response);

        // this is called when the result from a unprovision request is returned
        void onUnprovisionResponse(OpenpathUnprovisionResponse response);

        // this is called when a user is provisioned or an attempt to provision a user and fails
        void onProvisionResponse(OpenpathProvisionResponse response);

        // this is called when the state of a status in the SDK changes
        void onNotificationStatusChanged(OpenpathNotificationStatus status);
        void onBluetoothStatusChanged(OpenpathBluetoothStatus status);
        void onInternetStatusChanged(boolean enabled);
        void onLocationStatusChanged(OpenpathLocationStatus status);
        void onBatteryOptimizationStatusChanged(boolean enabled);
        void onSoundStatusChanged(OpenpathSoundStatus status);
        void onAudioDeviceStatusChanged(OpenpathAudioDeviceStatus deviceStatus);

        // this is called when an org's lockdown plans have been set
        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);

        // this is called when the result of a sync user request is returned
        void onSyncUserResponse(OpenpathSyncUserResponse response);

        // this is called when the result of a trigger lockdown plan request is returned
        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);

        // this is called when the result of a revert lockdown plan request is returned
        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);

        // this is called when a notification action is clicked
        void onNotificationActionClicked(String action);

        // this is called when the SDK initializes the foreground service
        void onInit();
    }

    // event handler used to receive sdk events and user properties
    public interface OpenpathSdkEventHandler {
        void setUserProperty(String property, String val);
        void onSdkEvent(String event, Bundle params);
    }

    // this class manages the lifecycle of foreground activities
    public final class OpenpathActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * only resume and stop do work: every activity resume forwards that activity's intent to
         * onNewIntent, and stop strips the op-notification extra so a later resume does not handle
         * the same notification twice
         */
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public final void onActivityStarted(Activity activity) {

        }

        // this will be called whenever an activity is returned to
        @Override
        public final void onActivityResumed(Activity activity) {
            // new intents are handled whenever any activity resumes
            onNewIntent(activity.getIntent());
        }

        @Override
        public final void onActivityPaused(Activity activity) {

        }

        @Override
        public final void onActivityStopped(Activity activity) {
            // remove the op notification extra so the same notification intent is not handled again when the activity is returned to
            if (activity != null && activity.getIntent() != null) {
                Intent intent = activity.getIntent();
                if (intent.hasExtra("op-notification")) {
                    OpenpathLogging.d("removing op-notification");
                    intent.removeExtra("op-notification");
                }
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public final void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * observes ProcessLifecycleOwner, so ON_START and ON_STOP fire for the app as a whole rather
     * than for single activities
     */
    public class OpenpathLifecycleListener implements LifecycleObserver {
        // this function will be called when our application is placed in the background
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            // the flag is set even while the service is unbound so onServiceConnected can replay
            // the foreground state after binding
            mForeground = false;

            // if the foreground service is not bound we just ignore the message
            if (mForegroundService != null) {
                mForegroundService.onMoveToBackground();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }

        // this function will be called when our application is brought to the front
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            mForeground = true;

            // same as onMoveToBackground, we just ignore any calls that land here while the service is not bound
            if (mForegroundService != null) {
                mForegroundService.onMoveToForeground();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }
    }

    // delegate for callbacks from the foreground service
    public OpenpathEventHandler mEventHandler = null;

    // delegate for sdk events from the foreground service
    public OpenpathSdkEventHandler mSdkEventHandler = null;

    // service that manages foreground service operations
    public OpenpathForegroundService mForegroundService = null;

    // this will keep track of the current activity lifecycle state for the whole application
    public OpenpathActivityLifecycleListener mOpenpathActivityLifecycleListener = null;

    // this will keep track of the app lifecycle state
    public OpenpathLifecycleListener mOpenpathLifecycleListener = null;

    // keep track of foreground state of the app
    public boolean mForeground = false;

    // this will provide context for the foreground service
    // this should only be application context when passed in during init
    public Application mApplication = null;

    // potential intent for current activity used to process new intents from an android app
    // it is kept until the foreground service is bound
    public Intent mStartIntent = null;

    // multicast wifi lock
    public WifiManager.MulticastLock mWifiLock = null;

    /* ---------------------------------------------------------------------------------------------------------------------------------------------------- */

    public static OpenpathMobileAccessCore getInstance() {
        // we need to make sure we only ever have one core singleton
        // therefore, creation is limited to this global accessor
        if (instance == null) {
            // the first call creates the core; destroy() clears instance so a later call creates a
            // new one
            OpenpathLogging.d("titanium core create");
            instance = new OpenpathMobileAccessCore();
        }
        return instance;
    }

    // constructor for the core singleton
    private OpenpathMobileAccessCore() {
        // noop on construction
    }

    /**
     * these callbacks run on the main thread; binding is asynchronous, so between bindService in
     * init and onServiceConnected every public method sees mForegroundService as null and takes
     * its not-bound branch
     */
    public final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            OpenpathLogging.v("service connected");

            // the cast holds only because the service hands back its LocalBinder within the same
            // process
            mForegroundService = ((OpenpathForegroundService.LocalBinder) service).getService();

            OpenpathEventHandler localEventHandler = mEventHandler;

            OpenpathLogging.v("set event handler " + localEventHandler);
            // handlers are passed on before the start intent is processed so that events raised
            // while handling that intent reach the app
            mForegroundService.mEventHandler = localEventHandler;
            mForegroundService.setSdkEventHandler(mSdkEventHandler);

            // process intent that initialized SDK
            mForegroundService.onNewIntent(mStartIntent);

            // at this point mStartIntent is handled and can be cleared out
            mStartIntent = null;

            // the app may have moved to the foreground before the service was bound
            // so we need to manually trigger the foreground service's corresponding function after binding occurs
            if (mForeground) {
                mForegroundService.onMoveToForeground();

                // trigger a soft refresh of the core state
                softRefresh();
            }

            // onInit is the last step, after handlers, start intent and foreground state are in
            // place; mEventHandler is dereferenced here, so init must be given a non-null handler
            mEventHandler.onInit();
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            OpenpathLogging.v("service disconnected");
            // only this callback clears the reference; binding died and null binding below only
            // log and leave mForegroundService as it is
            mForegroundService = null;
        }

        @Override
        public final void onBindingDied(ComponentName className) {
            OpenpathLogging.v("binding died");
        }

        @Override
        public final void onNullBinding(ComponentName className) {
            OpenpathLogging.v("null binding");
        }
    };

    // INIT FUNCTIONS: these are used to initialize the core and create service instances ----------------------------------------------------------------------

    // this function handles initializing the core and initializing the foreground service
    public void init(Application application, OpenpathEventHandler eventHandler) {
        OpenpathLogging.v("titanium core init");

        // the application is kept so error results can be built while the service is not bound
        mApplication = application;

        // set the event handler for this singleton to the one that's passed in as an argument
        mEventHandler = eventHandler;

        // add activity lifecycle listener to manage whole application lifecycle
        if (mOpenpathActivityLifecycleListener == null) {
            mOpenpathActivityLifecycleListener = new OpenpathActivityLifecycleListener();
            mApplication.registerActivityLifecycleCallbacks(mOpenpathActivityLifecycleListener);
        }

        // add lifecycle listener to receive onStart and onStop events for the whole app (use process lifecycle owner)
        if (mOpenpathLifecycleListener == null) {
            mOpenpathLifecycleListener = new OpenpathLifecycleListener();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(mOpenpathLifecycleListener);
        }

        // we need to check if foreground service is set here because this function may be called more than once
        if (mForegroundService == null) {
            // before binding to service make sure we start the service so it can persist in the background when the lifecycle of this core is over
            mApplication.startService(new Intent(mApplication, OpenpathForegroundService.class));

            Intent intent = new Intent(mApplication, OpenpathForegroundService.class);
            // BIND_AUTO_CREATE creates the service if it is not running; because startService ran
            // first, the service stays started after destroy() unbinds this connection
            mApplication.bindService(intent, mConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } else {
            // if the service is already set then we can just set the event handlers
            OpenpathEventHandler localEventHandler = mEventHandler;

            OpenpathLogging.v("set event handler " + localEventHandler);
            // this branch mirrors onServiceConnected but keeps mStartIntent and queues no soft
            // refresh; since mStartIntent stays set, onNewIntent keeps skipping that same Intent
            // object
            mForegroundService.mEventHandler = localEventHandler;
            mForegroundService.setSdkEventHandler(mSdkEventHandler);

            // process intent that initialized SDK
            mForegroundService.onNewIntent(mStartIntent);

            // re-trigger the foreground state of the service
            if (mForeground) {
                mForegroundService.onMoveToForeground();
            }

            mEventHandler.onInit();
        }

        // acquire multicast wifi lock
        if (mWifiLock == null) {
            // a multicast lock lets the Wi-Fi stack pass multicast packets to the app; it is
            // created and acquired only while mWifiLock is null, so once per core
            WifiManager service = (WifiManager) mApplication.getSystemService(Context.WIFI_SERVICE);
            if (service != null) {
                mWifiLock = service.createMulticastLock("OpenPathWifiLock");
                // with reference counting every acquire() needs its own release(); destroy()
                // releases once to match this single acquire
                mWifiLock.setReferenceCounted(true);
                mWifiLock.acquire();
            }
        }
    }

    // this function will handle release the core and cleanup all registered classes
    // trigger this when you need to reset the app completely and re-initialize a clean state of the mobile access SDK
    public void destroy() {
        OpenpathLogging.v("openpath mobile access core destroy");

        if (mWifiLock != null) {
            mWifiLock.release();
        }

        if (mApplication != null) {
            mApplication.unbindService(mConnection);

            mApplication.unregisterActivityLifecycleCallbacks(mOpenpathActivityLifecycleListener);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mOpenpathLifecycleListener);
        }

        if (mForegroundService != null) {
            mForegroundService.onMoveToBackground();
        }

        // unbindService does not trigger onServiceDisconnected, so the reference is cleared by
        // hand
        mForegroundService = null;

        // clearing instance makes the next getInstance() build a fresh core; any caller still
        // holding this object keeps a core with no service
        instance = null;

        mOpenpathActivityLifecycleListener = null;
        mOpenpathLifecycleListener = null;
    }

    // PERMISSION AND INTENT FUNCTIONS

    // event from activity implementing onRequestPermissionsResult
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // each code here must match one passed to requestPermissions in requestAuthorization;
        // grantResults is not read, the status broadcasts are left to report the outcome
        if (mForegroundService != null) {
            switch (requestCode) {
                // post notification permission request
                case 21766:
                    mForegroundService.broadcastPostPermissionStatus();
                    break;
                // record audio permission request
                case 21764:
                    mForegroundService.broadcastSoundStatus();
                    break;
                // bluetooth permission request
                case 21765:
                    mForegroundService.broadcastBluetoothStatus();
                    break;
                // location permission request: try and start the location service
                case 51363:
                    // 51363 is used for both foreground and background location requests, so
                    // either result starts location in the mode matching the service's current
                    // foreground flag
                    mForegroundService.broadcastLocationStatus();
                    mForegroundService.mLocationService.start(mForegroundService, mForegroundService.mForeground ? TitaniumLocationService.ProximityProofType.FOREGROUND : TitaniumLocationService.ProximityProofType.BACKGROUND);
                    mForegroundService.mGeofence.checkLocationEnabled();
                    mForegroundService.addLocationObservers();
                    mForegroundService.checkScanning();
                    break;
            }
        }
    }

    // event from activity implementing onResume
    public void onNewIntent(Intent intent) {
        // cache the new intent before the foreground service has been connected
        // if the foreground service is bound properly then we can directly process the new intent
        if (intent != mStartIntent) {
            // the check compares references, not contents, so only the cached start intent object
            // is skipped; while unbound only the latest intent is kept and earlier ones are
            // overwritten
            if (mForegroundService != null) {
                mForegroundService.onNewIntent(intent);
            } else {
                mStartIntent = intent;
            }
        }
    }

    // this function queues a soft refresh of the core state in the foreground service
    public void softRefresh() {
        if (mForegroundService != null) {
            OpenpathLogging.d("adding softRefresh call");

            // the queue is created, filled and measured only while holding softRefreshQueueLock
            synchronized (mForegroundService.softRefreshQueueLock) {
                // initialize queue if necessary
                if (mForegroundService.mSoftRefreshQueue == null) {
                    mForegroundService.mSoftRefreshQueue = new LinkedList<>();
                }

                // the max amount of queued softRefresh calls we'll allow is 2
                if (mForegroundService.mSoftRefreshQueue.size() < 2) {
                    // a call made while two entries are already queued is dropped, not deferred
                    mForegroundService.mSoftRefreshQueue.add("softRefresh");

                    // only start the soft refresh process if it isn't already running
                    if (!mForegroundService.isSoftRefreshing) {
                        // startSoftRefresh is posted only when no refresh is running, so a running
                        // refresh gets no second post
                        if (!mForegroundService.isSoftRefreshing && mForegroundService.mSoftRefreshQueue.size() > 0) {
                            // run the soft refresh on the service's handler thread
                            mForegroundService.mHandler.post(mForegroundService::softRefresh);
                        }
                    }
                }

                OpenpathLogging.d("softRefresh queue size " + mForegroundService.mSoftRefreshQueue.size());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // provision the user with that session key
    public void provision(String orgId, String sessionKey) {
        if (mForegroundService != null) {
            // record analytics event
            mForegroundService.mKpi.onUserDataAccessed();

            // save app name in case we need to display it on the client
            SharedPreferences sharedPreferences = mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("app-name", orgId);
            // commit() writes synchronously, so the value is on disk before provisioning is posted
            editor.commit();

            // provisioning runs on the network handler thread
            mForegroundService.mNetworkHandler.post(mForegroundService.new ProvisionRunnable(sessionKey));
        } else {
            // while unbound the failure reaches the app only through onProvisionResponse and only
            // if a handler is set; otherwise it is just logged
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                OpenpathProvisionResponse result = new OpenpathProvisionResponse(TitaniumError.PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(mApplication.getApplicationContext(), null));
                mEventHandler.onProvisionResponse(result);
            }
        }
    }

    // unprovision the currently active user or unprovision all users
    public void unprovision(String callerOpal) {
        if (mForegroundService != null) {
            mForegroundService.unprovision(TitaniumUnprovision.USER_INITIATED_LOGOUT.code(), callerOpal);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // this function will refresh the state of a particular item
    public void refreshItemState(String itemType, int itemId) {
        if (mForegroundService != null) {
            try {
                OpenpathLogging.v("refreshing item state " + itemType + " " + itemId);

                // update list of user acus
                if (mForegroundService.mNetworkService != null) {
                    // the acu is looked up in the entry or reader mapping by item type; any
                    // exception here, including a non-numeric org id passed to parseInt, is caught
                    // and only logged
                    int acuId = (itemType.equals("entry") ? mForegroundService.mEntryAcuMapping : mForegroundService.mReaderAcuMapping).get(itemId);
                    mForegroundService.describeUserAcu(itemId, Integer.parseInt(OpenpathForegroundService.getOrgIdFromOpal(mForegroundService.mUserOpal)), acuId, itemType, OpenpathForegroundService.getIdFromOpal(mForegroundService.mUserOpal));
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not refresh item", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // this function will ask the cloud for the user settings for this user
    public void refreshUserSettings() {
        if (mForegroundService != null) {
            try {
                OpenpathLogging.v("refreshing user settings");

                // update user settings
                mForegroundService.syncMobile(TitaniumSyncMobileFlow.REFRESH_USER_SETTINGS);
            } catch (Exception e) {
                OpenpathLogging.e("could not refresh user settings", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // revert state for a mobile reader or entry
    public void revert(String itemType, int itemId, int requestCode, int tokenCode) {
        if (mForegroundService != null) {
            if (itemType.equals("reader")) {
                OpenpathLogging.d("batchRevertStateReader " + itemId + " " + requestCode);

                // add batch request object
                mForegroundService.mAcuBatchApiRequests.put(requestCode, new OpenpathForegroundService.AcuBatchApiRequest(requestCode, itemId, null, "reader"));

                try {
                    String path = "/readers/" + itemId + "/revertState";
                    // TreeMap keeps the body keys in sorted order
                    TreeMap<String, Object> data = new TreeMap<>();
                    data.put("requestType", mForegroundService.getRequestType(null));
                    // the proof uses the reader's first mapped entry, so the reader must map to at
                    // least one entry
                    data.put("proximityProof", mForegroundService.getProximityProof(mForegroundService.mReaderAcuMapping.get(itemId), mForegroundService.mReaderEntryMapping.get(itemId).get(0)));

                    HashMap<String, String> headers = new HashMap<>();
                    // the timestamp is in whole seconds, e.g. 1700000000123 ms becomes
                    // "1700000000"
                    headers.put("X-OP-UNLOCK-TIMESTAMP", (System.currentTimeMillis() / 1000) + "");

                    String proximityOtp = mForegroundService.getProximityOtp(itemId);
                    if (proximityOtp != null) {
                        data.put("proximityOTP", proximityOtp);
                    }

                    // send request over ble, wifi and cloud
                    mForegroundService.acuBleApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), itemId, requestCode, tokenCode);
                    mForegroundService.acuWifiApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), mForegroundService.mReaderAcuMapping.get(itemId), requestCode, tokenCode);
                    // readerId is added only after the ble and wifi bodies are built, so only the
                    // cloud request carries it; the other two have the id in the path
                    data.put("readerId", itemId);
                    mForegroundService.acuCloudApiRequest("revert_state", data, mForegroundService.mReaderAcuMapping.get(itemId), requestCode, tokenCode);
                } catch (JSONException e) {
                    OpenpathLogging.e("json exception", e);
                }
            } else if (itemType.equals("entry")) {
                OpenpathLogging.d("batchRevertStateEntry " + itemId + " " + requestCode);

                // add batch request object
                mForegroundService.mAcuBatchApiRequests.put(requestCode, new OpenpathForegroundService.AcuBatchApiRequest(requestCode, itemId, null, "entry"));

                try {
                    String path = "/entries/" + itemId + "/revertState";
                    TreeMap<String, Object> data = new TreeMap<>();
                    data.put("requestType", mForegroundService.getRequestType(null));

                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-OP-UNLOCK-TIMESTAMP", (System.currentTimeMillis() / 1000) + "");

                    // the ble request goes to a reader chosen for the entry, while wifi and cloud
                    // go to the entry's acu
                    int readerId = mForegroundService.getReaderIdForEntry(itemId);
                    int acuId = mForegroundService.mEntryAcuMapping.get(itemId);
                    data.put("proximityProof", mForegroundService.getProximityProof(acuId, itemId));

                    // entries use the newest proximity OTP, readers use getProximityOtp
                    String newestProximityOtp = mForegroundService.getNewestProximityOtp(itemId);
                    if (newestProximityOtp != null) {
                        data.put("proximityOTP", newestProximityOtp);
                    }

                    // send request over ble, wifi and cloud
                    mForegroundService.acuBleApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), readerId, requestCode, tokenCode);
                    mForegroundService.acuWifiApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), acuId, requestCode, tokenCode);
                    data.put("entryId", itemId);
                    mForegroundService.acuCloudApiRequest("revert_state", data, acuId, requestCode, tokenCode);
                } catch (JSONException e) {
                    OpenpathLogging.e("json exception", e);
                }
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                // the unbound reply uses -1 as its code throughout and echoes requestCode and
                // itemId so the app can match it to its request; each helper is called once with
                // false and once with true to fill paired fields
                OpenpathRequestResponse response = new OpenpathRequestResponse(requestCode, -1, -1, itemId, itemType, TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, false), TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, true), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeMoreInformationLink(-1, null));
                mEventHandler.onRevertResponse(response);
            }
        }
    }

    // override state for a mobile reader or entry
    public void override(String itemType, int itemId, int requestCode, int tokenCode) {
        if (mForegroundService != null) {
            if (itemType.equals("entry")) {
                // override goes through the same batch unlock path as unlock, only with "override"
                // as the unlock type
                mForegroundService.batchUnlockEntry(itemId, requestCode, tokenCode, "override");
            } else if (itemType.equals("reader")) {
                mForegroundService.batchUnlockReader(itemId, requestCode, tokenCode, "override");
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(requestCode, -1, -1, itemId, itemType, TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, false), TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, true), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeMoreInformationLink(-1, null));
                mEventHandler.onOverrideResponse(response);
            }
        }
    }

    // unlock mobile reader or entry
    public void unlock(String itemType, int itemId, int requestCode, int tokenCode) {
        if (mForegroundService != null) {
            if (itemType.equals("reader")) {
                mForegroundService.batchUnlockReader(itemId, requestCode, tokenCode, TitaniumUnlockType.IN_APP.type());
            } else if (itemType.equals("entry")) {
                mForegroundService.batchUnlockEntry(itemId, requestCode, tokenCode, TitaniumUnlockType.IN_APP.type());
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(requestCode, -1, -1, itemId, itemType, TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, false), TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, true), TitaniumProton.getIntCodeDescription(-1, TitaniumUnlockType.IN_APP.type(), null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeDescription(-1, TitaniumUnlockType.IN_APP.type(), null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeTip(-1, TitaniumUnlockType.IN_APP.type(), null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeTip(-1, TitaniumUnlockType.IN_APP.type(), null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeMoreInformationLink(-1, null));
                mEventHandler.onUnlockResponse(response);
            }
        }
    }

    // send app feedback
    public void sendFeedback(String category, String message, String email) {
        // if neither service nor handler is set the call does nothing
        if (mForegroundService != null) {
            // build and send the feedback message on the network handler thread rather than on the main thread
            mForegroundService.mNetworkHandler.post(mForegroundService.new SendFeedbackRunnable(category, message, email));
        } else if (mEventHandler != null) {
            OpenpathLogging.e("foreground service is null");

            OpenpathResponse result = new OpenpathResponse(TitaniumError.SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(mApplication.getApplicationContext(), null));
            mEventHandler.onFeedbackResponse(result);
        }
    }

    // PUBLIC ACCESSOR FUNCTIONS: these are any main accessor functions

    // this will return all public errors
    public ArrayList<OpenpathError> getErrors() {
        // never null; the list stays empty when unbound or when listing the errors fails
        ArrayList<OpenpathError> errors = new ArrayList<>();
        Context context;

        if (mForegroundService != null) {
            context = mForegroundService.getApplicationContext();

            try {
                // iterate through all error values and append the public ones
                TitaniumError[] values = TitaniumError.values();
                for (TitaniumError error : values) {
                    // only append if this is an error that we should send to the client
                    if (error.isPublic()) {
                        errors.add(error.toError(context, null));
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("got error getting Titanium errors " + e.getMessage());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return errors;
    }

    // return list of permissions that a user needs to enable to use the SDK
    public ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        // returns null when unbound and an empty list when the hardware service is missing;
        // otherwise 1 means granted and -1 not granted
        ArrayList<OpenpathAuthorizationStatus> statuses = null;

        if (mForegroundService != null) {
            statuses = new ArrayList<>();
            Context context = mForegroundService.getApplicationContext();

            if (mForegroundService.mHardwareService != null) {
                // store array of authorization status
                statuses.add(new OpenpathAuthorizationStatus("location", mForegroundService.mHardwareService.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ? 1 : -1));
                statuses.add(new OpenpathAuthorizationStatus("microphone", mForegroundService.mHardwareService.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO) ? 1 : -1));
                statuses.add(new OpenpathAuthorizationStatus("bluetooth", mForegroundService.mHardwareService.isPermissionGranted(context, Manifest.permission.BLUETOOTH_SCAN) ? 1 : -1));
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            return null;
        }

        return statuses;
    }

    // request authorization for "location", "bluetooth", etc
    public void requestAuthorization(Activity activity, String authorization) {
        // each request code must match a case in onRequestPermissionResult; location and
        // background location share 51363, and nothing is requested without a hardware service
        if (mForegroundService != null) {
            TitaniumPermission permission = TitaniumPermission.stringToPermission(authorization);
            String[] permissions;

            switch (permission) {
                case UNSUPPORTED:
                    OpenpathLogging.e("unsupported authorization type " + authorization);
                    break;
                case MICROPHONE:
                    if (mForegroundService.mHardwareService != null) {
                        OpenpathLogging.v("requesting record audio permission");
                        permissions = new String[] {Manifest.permission.RECORD_AUDIO};
                        ActivityCompat.requestPermissions(activity, permissions, 21764);
                    }
                    break;
                case LOCATION:
                    if (mForegroundService.mHardwareService != null) {
                        OpenpathLogging.v("requesting location permission");
                        permissions = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        ActivityCompat.requestPermissions(activity, permissions, 51363);
                    }
                    break;
                case BLUETOOTH:
                    if (mForegroundService.mHardwareService != null) {
                        OpenpathLogging.v("requesting Bluetooth permission");
                        permissions = new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                        ActivityCompat.requestPermissions(activity, permissions, 21765);
                    }
                    break;
                case BACKGROUND_LOCATION:
                    if (mForegroundService.mHardwareService != null) {
                        OpenpathLogging.v("requesting background location permission");
                        permissions = new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                        ActivityCompat.requestPermissions(activity, permissions, 51363);
                    }
                    break;
                case NOTIFICATION:
                    if (mForegroundService.mHardwareService != null) {
                        OpenpathLogging.d("requesting post notification permission");
                        permissions = new String[] {Manifest.permission.POST_NOTIFICATIONS};
                        ActivityCompat.requestPermissions(activity, permissions, 21766);
                    }
                    break;
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    public String getUserOpal() {
        if (mForegroundService != null) {
            return mForegroundService.mUserOpal;
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return null;
    }

    // read the stored user opals
    public ArrayList<String> getUserOpals(Context context) {
        // reads preferences through the given context, so it works without a bound service
        String sharedPreferencesName = OpenpathForegroundService.SHARED_PREFERENCES_NAME;

        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        ArrayList<String> opals = new ArrayList<>();
        String storedOpals = sharedPreferences.getString("userOpals", "");
        if (!storedOpals.equals("")) {
            // the opals are stored as one comma-separated string; empty segments are skipped, e.g.
            // "a,,b" gives ["a", "b"]
            String[] splitUserOpals = storedOpals.split(",");
            for (String userOpal : splitUserOpals) {
                if (userOpal != null && !userOpal.equals("")) {
                    opals.add(userOpal);
                }
            }
        }

        return opals;
    }

    // get api token for given opal
    public String getUserApiToken(String userOpal)
            throws
            IOException,
            CertificateException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            NoSuchPaddingException,
            BadPaddingException,
            KeyStoreException,
            NoSuchProviderException,
            IllegalBlockSizeException {
        // keystore and cipher failures propagate to the caller; null is returned only when unbound
        if (mForegroundService != null) {
            return mForegroundService.getUserApiToken(userOpal);
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return null;
    }

    // get all api tokens in sdk
    public HashMap<String, String> getUserApiTokens()
            throws
            IOException,
            CertificateException,
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            NoSuchPaddingException,
            BadPaddingException,
            KeyStoreException,
            NoSuchProviderException,
            IllegalBlockSizeException {
        if (mForegroundService != null) {
            OpenpathLogging.v("getUserApiTokens");
            return mForegroundService.mSecurity.loadUserApiTokens();
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return null;
    }

    // update if app should be acting like a foreground service
    // the inverse of this value is stored as the stop-with-task setting
    public void setForegroundServiceEnabled(boolean enabled) {
        if (mForegroundService != null) {
            // the preference stores the inverse, e.g. enabled = true writes stop-with-task = false
            boolean stopWithTask = !enabled;

            OpenpathLogging.v("stop with task set " + stopWithTask);

            // record analytics event
            mForegroundService.mKpi.onUserDataAccessed();

            // store updated stopWithTask property in local storage
            SharedPreferences sharedPreferences = mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("stop-with-task", stopWithTask);
            editor.commit();

            if (!enabled) {
                // mForegroundStarted is cleared so checkStartForegroundService can start
                // foreground mode again later; stopForeground(true) also removes the notification
                mForegroundService.mForegroundStarted = false;
                mForegroundService.stopForeground(true);

                // stop background alarm if we switch to non-background mode
                mForegroundService.stopAlarm();
            } else {
                // check if foreground service should be restarted now since it was disabled
                mForegroundService.checkStartForegroundService();
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // returns whether the foreground service is enabled, the inverse of its stop with task setting
    public boolean getIsForegroundServiceEnabled() {
        if (mForegroundService != null) {
            return !mForegroundService.getStopWithTask();
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return false;
    }

    // this function will update whether a user should automatically switch between accounts
    public void setIsAutoAccountSwitchingEnabled(boolean enabled) {
        if (mForegroundService != null) {
            // store updated autoOrgSwitchEnabled property in local storage
            SharedPreferences sharedPreferences = mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("autoOrgSwitchEnabled", enabled);
            // apply() writes in the background, so the in-memory field is set as well and takes
            // effect at once
            editor.apply();

            // update instance variable in foreground service
            mForegroundService.mAutoOrgSwitchEnabled = enabled;
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // returns true if the SDK should automatically switch between org accounts
    // default is false
    public boolean getIsAutoAccountSwitchingEnabled() {
        if (mForegroundService != null) {
            SharedPreferences sharedPreferences = mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("autoOrgSwitchEnabled", false);
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return false;
    }

    // get all log files with the content
    public HashMap<String, String> getLogFiles() throws IOException {
        if (mForegroundService != null) {
            OpenpathLogging logging = mForegroundService.mLogging;
            // flushing first puts lines still buffered in the logger on disk before the files are
            // read
            logging.flushLogs();

            String logDirectory = logging.mService.getFilesDir() + "/op_feedback/";
            HashMap<String, String> logFiles = new HashMap<>();
            ArrayList<String> logFileNames = OpenpathLogging.getLogFileNames(logDirectory);

            // read every log file with the newest lines first
            ArrayList<ArrayList<String>> logFileLines = new ArrayList<>();
            for (String logFileName : logFileNames) {
                ArrayList<String> lines = new ArrayList<>();
                // try-with-resources closes the reader even when readLine throws; the IOException
                // then leaves this method and no partial map is returned
                try (BufferedReader reader = new BufferedReader(new FileReader(logDirectory + logFileName))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        lines.add(line);
                    }
                }
                // reversing puts the newest line first, so the character budget below keeps the
                // most recent output
                Collections.reverse(lines);
                logFileLines.add(lines);
            }

            // keep at most 768000 characters over all files
            int totalLength = 0;
            // the budget is shared by all files in the order getLogFileNames returns them and
            // counts each line plus its newline; it is checked before a line is added, so at
            // 767990 a 50 character line is still added, the total becomes 768041, and every later
            // line and file is skipped
            for (int index = 0; index < logFileNames.size(); index++) {
                String logFileName = logFileNames.get(index);
                String content = "";
                for (String line : logFileLines.get(index)) {
                    if (totalLength < 768000) {
                        content = content + line + "\n";
                        totalLength += line.length() + 1;
                    }
                }
                // a file that was empty or fell wholly outside the budget gets no entry in the map
                if (content.length() > 0) {
                    logFiles.put(logFileName, content);
                }
            }

            return logFiles;
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return null;
    }

    // set desired log level
    public void setLogLevel(String level) {
        if (mForegroundService != null) {
            OpenpathLogging logging = mForegroundService.mLogging;
            logging.setLogLevel(level);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // get the time zone utilized by the device
    public String getTimeZone() {
        String timeZone = "unknown timezone";

        if (mForegroundService != null) {
            try {
                // "unknown timezone" is returned when unbound or when the lookup fails
                timeZone = ZoneId.systemDefault().toString();
            } catch (Exception e) {
                OpenpathLogging.e("got error getting timezone " + e.getMessage());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return timeZone;
    }

    // get details of nfc status
    public OpenpathNfcStatus getNfcStatus() {
        // null only when neither service nor application is set; otherwise a status or an error
        // status is returned
        OpenpathNfcStatus status = null;
        if (mForegroundService != null) {
            if (mForegroundService.mHardwareService != null) {
                Context context = mForegroundService.getApplicationContext();
                try {
                    // read the details of our local nfc capabilities
                    PackageManager packageManager = context.getPackageManager();
                    boolean hasNfcFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
                    boolean hasNfcHceFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);

                    NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
                    NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
                    // a missing adapter counts as disabled rather than as an error
                    boolean isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled();

                    status = new OpenpathNfcStatus(hasNfcFeature, hasNfcHceFeature, isNfcEnabled);
                } catch (Exception e) {
                    OpenpathLogging.e("cannot get nfc status", e);
                    status = new OpenpathNfcStatus(TitaniumError.HARDWARE_SERVICE_NFC_ERROR.toError(context, e));
                }
            } else {
                // hardware service is required for any nfc related work
                status = new OpenpathNfcStatus(TitaniumError.HARDWARE_SERVICE_NFC_ERROR.toError(mForegroundService.getApplicationContext(), null));
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            // use the application context to build the error status
            if (mApplication != null) {
                status = new OpenpathNfcStatus(TitaniumError.HARDWARE_SERVICE_NFC_ERROR.toError(mApplication.getApplicationContext(), null));
            } else {
                OpenpathLogging.e("application is null");
            }
        }

        return status;
    }

    // get readers in range and attach their names
    public ArrayList<OpenpathReader> getReadersInRange(int range) {
        // never null; a failing ble lookup yields an empty list
        if (mForegroundService != null) {
            ArrayList<OpenpathReader> readers;
            try {
                readers = mForegroundService.mBle.getReadersInRange(range);
                for (OpenpathReader reader : readers) {
                    reader.setName(mForegroundService.mReaderNames.get(reader.id));
                }
                OpenpathLogging.d("got readers in range [size] = " + readers.size());
            } catch (Exception e) {
                OpenpathLogging.e("got error getting ble readers " + e.getMessage());
                readers = new ArrayList<>();
            }
            return readers;
        }

        OpenpathLogging.e("foreground service is null");
        return new ArrayList<>();
    }

    // get the sdk version
    public OpenpathSdkVersion getSdkVersion() {
        if (mForegroundService != null) {
            OpenpathSdkVersion version = new OpenpathSdkVersion();
            version.sdkVersion = "0.4.5";
            return version;
        }

        OpenpathLogging.e("foreground service is null");
        return new OpenpathSdkVersion(TitaniumError.SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(mApplication.getApplicationContext(), null));
    }

    // get the terms of use status, checking local progress first and then the cloud
    public OpenpathTermsOfUseStatus getTermsOfUseStatus(int termsId) throws OpenpathTermsOfUseException {
        // the field is copied once so that onServiceDisconnected clearing mForegroundService
        // mid-call, including inside the lambda below, cannot change which service this method
        // uses
        OpenpathForegroundService foregroundService = mForegroundService;
        if (foregroundService == null) {
            OpenpathLogging.w("getTermsOfUseStatus: foreground service is null");
            // an unbound service is reported by an unchecked IllegalStateException, not by
            // OpenpathTermsOfUseException, unlike most methods here that log and return a default
            throw new IllegalStateException("Foreground service is null");
        }

        OpenpathLogging.d("get terms of use status");
        String sharedPreferencesName = OpenpathForegroundService.SHARED_PREFERENCES_NAME;
        String userEnvironment = TitaniumStorage.getUserEnvironment(foregroundService, sharedPreferencesName, foregroundService.mUserOpal);
        TitaniumTermsOfUseProgress progress = TitaniumStorage.getTermsOfUseProgress(foregroundService, termsId, sharedPreferencesName);

        // local progress wins over the cloud: a stored acceptance returns true with no network
        // call, and an unsigned terms file that is still on disk returns false with that file
        if (progress != null) {
            Date acceptedAt = progress.acceptedAt;
            String localFileName = progress.localFileName;
            if (acceptedAt != null) {
                OpenpathLogging.d("terms of use already signed locally");
                if (!progress.isSavedToServer) {
                    OpenpathLogging.d("terms of use signed locally but not saved to the server");
                    // the acceptance is sent to the server on a one-shot background thread;
                    // shutdown() lets the submitted task finish and then ends the thread, and this
                    // method returns without waiting for it
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    executor.execute(() -> foregroundService.signTermsOfUse(termsId));
                    executor.shutdown();
                }
                return new OpenpathTermsOfUseStatus(true, localFileName);
            }
            // if the saved file has been deleted the method falls through to the cloud and
            // downloads it again
            if (localFileName != null && new File(localFileName).exists()) {
                return new OpenpathTermsOfUseStatus(false, localFileName);
            }
        }

        String userApiToken;
        try {
            // any failure reading the token, including keystore and cipher exceptions, is reported
            // as the same OpenpathTermsOfUseException
            userApiToken = foregroundService.getUserApiToken(foregroundService.mUserOpal);
        } catch (Exception e) {
            throw new OpenpathTermsOfUseException("API token unavailable");
        }

        try {
            // checkSignedTerms is called directly and its result is used on the calling thread; a
            // null response and any status other than 200 both count as failure
            TitaniumNetworkResponse response = foregroundService.mNetworkService.checkSignedTerms(termsId, userEnvironment, userApiToken);
            if (response == null || response.mResponseCode != 200) {
                OpenpathLogging.w("Got an error checking remote terms of use status");
                throw new OpenpathTermsOfUseException("Network call failed");
            }

            JSONObject data = response.getBody().getJSONObject("data");
            JSONObject termsAgreement = data.optJSONObject("termsAgreement");
            if (termsAgreement != null) {
                // terms already signed on the server
                int agreementId = termsAgreement.getInt("id");
                Date signedAt = OpenpathForegroundService.parseHeliumDate(termsAgreement.getString("signedAt"));
                // progress is stored as signed and saved to the server with no local file, so the
                // next call returns true from local storage alone
                TitaniumStorage.setTermsOfUseProgress(foregroundService, sharedPreferencesName, termsId, new TitaniumTermsOfUseProgress(agreementId, signedAt, true, new Date(), null));
                return new OpenpathTermsOfUseStatus(true, null);
            } else {
                // download the latest terms so they can be shown to the user
                JSONObject latestTermsVersion = data.getJSONObject("latestTermsVersion");
                String fileUrl = latestTermsVersion.getString("fileUrl");
                int versionId = latestTermsVersion.getInt("id");
                URL url = new URL(fileUrl);
                String localFileName = foregroundService.mNetworkService.downloadFile(foregroundService, url);
                // progress is stored unsigned with the downloaded file, so the next call can
                // return this file without the network as long as the file still exists
                TitaniumStorage.setTermsOfUseProgress(foregroundService, sharedPreferencesName, termsId, new TitaniumTermsOfUseProgress(versionId, null, false, new Date(), localFileName));
                return new OpenpathTermsOfUseStatus(false, localFileName);
            }
        } catch (JSONException e) {
            OpenpathLogging.e("got error at getTermsOfUseStatus " + e.getMessage());
            throw new OpenpathTermsOfUseException("Unable to read network response");
        } catch (ParseException | MalformedURLException e) {
            OpenpathLogging.e("got error at getTermsOfUseStatus " + e.getMessage());
            throw new OpenpathTermsOfUseException("Unable to parse network response");
        }
    }

    // sign the terms of use
    public void signTermsOfUse(int termsId) {
        if (mForegroundService == null) {
            OpenpathLogging.w("signTermsOfUse: foreground service is null");
            throw new IllegalStateException("Foreground service is null");
        }

        mForegroundService.signTermsOfUse(termsId);
    }

    // PUBLIC MODIFIER FUNCTIONS: these are used by the app to toggle the state of key SDK subsystems -------------------------------------------------------

    // enable or disable persistent error notifications for an item
    public void enableErrorNotificationsForItem(boolean enabled, String itemType, int id) {
        // this method and setNotificationsEnabled use mForegroundService without checking it, so
        // they need a bound service; values go to the per-user file SHARED_PREFERENCES_NAME + "-"
        // + the user opal under keys like "reader-error-notification-12", and other item types are
        // ignored
        switch (itemType) {
            case "reader":
                if (enabled) {
                    OpenpathLogging.v("enabling error notifications for reader " + id);
                    mForegroundService.mKpi.onUserDataAccessed();
                    mForegroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("reader-error-notification-" + id, true).apply();
                } else {
                    OpenpathLogging.v("disabling error notifications for reader " + id);
                    mForegroundService.mKpi.onUserDataAccessed();
                    mForegroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("reader-error-notification-" + id, false).apply();
                }
                break;
            case "entry":
                if (enabled) {
                    OpenpathLogging.v("enabling error notifications for entry " + id);
                    mForegroundService.mKpi.onUserDataAccessed();
                    mForegroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("entry-error-notification-" + id, true).apply();
                } else {
                    OpenpathLogging.v("disabling error notifications for entry " + id);
                    mForegroundService.mKpi.onUserDataAccessed();
                    mForegroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("entry-error-notification-" + id, false).apply();
                }
                break;
        }
    }

    // enable or disable nearby item unlock notifications for an item
    public void setNotificationsEnabled(boolean enabled, String itemType, int id) {
        switch (itemType)
        {
            case "reader":
                OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for reader " + id);
                // the in-memory map is updated as well as storage, and commit() writes
                // synchronously; error notifications above are only stored
                mForegroundService.mReaderNotifications.put(id, enabled);
                mForegroundService.mKpi.onUserDataAccessed();
                mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("reader-notification-" + id, enabled).commit();
                break;
            case "entry":
                OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for entry " + id);
                mForegroundService.mEntryNotifications.put(id, enabled);
                mForegroundService.mKpi.onUserDataAccessed();
                mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("entry-notification-" + id, enabled).commit();
                break;
        }
    }

    // re-sends the current user, items, lockdown plans and statuses, handles pending notification actions and syncs with the cloud
    public void syncUser() {
        // cached user, items and lockdown plans are re-sent only when present, then every status,
        // then pending notification actions, and last a cloud sync
        if (mForegroundService != null) {
            if (mForegroundService.mOpenpathUserSettings != null) {
                mForegroundService.sendUser();
            }
            if (mForegroundService.mOpenpathItems.size() > 0) {
                mForegroundService.sendItems();
            }
            if (mForegroundService.mLockdownPlans.size() > 0) {
                mForegroundService.sendLockdownPlans();
            }

            // send all statuses
            mForegroundService.broadcastBluetoothStatus();
            mForegroundService.broadcastInternetStatus();
            mForegroundService.broadcastLocationStatus();
            mForegroundService.broadcastBatteryOptimizationStatus();
            mForegroundService.broadcastSoundStatus();
            mForegroundService.broadcastPostPermissionStatus();
            mForegroundService.broadcastAudioDeviceStatus();

            if (mForegroundService.mNotificationService != null) {
                // handle any notification actions that may have built up
                ArrayList<TitaniumNotificationAction> actions;
                synchronized (mForegroundService.mNotificationService.lock) {
                    if (mForegroundService.mNotificationService.notificationActions == null) {
                        mForegroundService.mNotificationService.notificationActions = new HashMap<>();
                    }
                    // actions are copied under the lock and handled outside it, so
                    // onNotificationAction never runs while the notification service lock is held
                    actions = new ArrayList<>(mForegroundService.mNotificationService.notificationActions.values());
                }

                for (TitaniumNotificationAction action : actions) {
                    mForegroundService.onNotificationAction(action);
                }

                // clear handled notification actions
                synchronized (mForegroundService.mNotificationService.lock) {
                    if (mForegroundService.mNotificationService.notificationActions != null) {
                        mForegroundService.mNotificationService.notificationActions.clear();
                    }
                }

                if (mForegroundService.mNotificationService != null) {
                    // nearby item unlock notifications are allowed only after pending actions have
                    // been handled
                    mForegroundService.mNotificationService.isReadyToSendNearbyItemUnlockNotifications = true;
                }

                mForegroundService.checkSendNearbyItemUnlockNotification();
            }

            mForegroundService.syncMobile(TitaniumSyncMobileFlow.REGULAR);
        } else if (mEventHandler != null) {
            OpenpathLogging.e("foreground service is null");

            if (mApplication == null) {
                OpenpathLogging.e("application is null");
                return;
            }

            OpenpathSyncUserResponse result = new OpenpathSyncUserResponse(TitaniumError.SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(mApplication.getApplicationContext(), null));
            mEventHandler.onSyncUserResponse(result);
        }
    }

    // update status bar notification
    public void updateForegroundNotification(String message, int notificationStyle, String iconName) {
        if (mForegroundService != null) {
            Resources resources = mApplication.getResources();
            String packageName = mApplication.getPackageName();

            try {
                String icon = iconName;
                int style = notificationStyle;

                OpenpathLogging.v("updating foreground notification");

                // verify the icon is available as a drawable resource
                boolean result = false;
                if (mForegroundService.mResourceService != null) {
                    try {
                        // getIdentifier returns 0 when the drawable does not exist in the app
                        // package; without a resource service the check stays false and the
                        // notification is left as it was
                        result = resources.getIdentifier(icon, "drawable", packageName) != 0;
                    } catch (Exception e) {
                        OpenpathLogging.e("got error verifying resource", e);
                    }
                }

                if (!result) {
                    throw new Exception("could not verify resource");
                }

                // ensure notification channel is created
                mForegroundService.createNotificationChannel(OpenpathForegroundService.FOREGROUND_NOTIFICATION_CHANNEL_ID, "Foreground Service Notification", "Foreground Service Notification", NotificationManager.IMPORTANCE_MIN, false);

                // the channel created above must exist before notify, since a notification on a
                // missing channel is not shown on Android 8 and later
                Notification notification = mForegroundService.getUpdatedNotification(style, message);

                // update notification with the new state
                NotificationManager notificationManager = (NotificationManager) mForegroundService.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(OpenpathForegroundService.FOREGROUND_SERVICE_NOTIFICATION_ID, notification);
            } catch (Exception e) {
                OpenpathLogging.e("could not update foreground notification", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // revert a lockdown plan
    public void revertLockdownPlan(int lockdownPlanId, int requestCode, int tokenCode) {
        if (mForegroundService != null) {
            // get array of lockdown plan readers
            ArrayList<Integer> readerList = mForegroundService.getLockdownPlanReaders(lockdownPlanId);

            // get array of lockdown plan acus
            ArrayList<Integer> acuList = mForegroundService.getLockdownPlanAcus(lockdownPlanId);

            // choose a reader for the lockdown plan
            int readerId = mForegroundService.selectLockdownPlanReader(readerList);

            // select acu for the lockdown plan
            int acuId = mForegroundService.selectLockdownPlanAcu(readerId, acuList);

            OpenpathLogging.d("batchRevertLockdownPlan " + lockdownPlanId + " " + requestCode + " " + readerId + " " + acuId);

            // add batch request object
            mForegroundService.mAcuBatchApiRequests.put(requestCode, new OpenpathForegroundService.AcuBatchApiRequest(requestCode, -1, null, null));

            // handle state change requests
            try {
                String path = "/lockdownPlans/" + lockdownPlanId + "/revert";
                TreeMap<String, Object> data = new TreeMap<>();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", (System.currentTimeMillis() / 1000) + "");

                // handle sending actual batch request
                if (readerId != -1) {
                    // ble is sent only when a reader was chosen, -1 meaning none; wifi and cloud
                    // need an acu, so with neither the request is registered but nothing is sent
                    mForegroundService.acuBleApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), readerId, requestCode, tokenCode);
                }
                if (acuId == -1) {
                    OpenpathLogging.d("could not find acu id");
                } else {
                    mForegroundService.acuWifiApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), acuId, requestCode, tokenCode);
                    // the plan id goes only into the cloud request; ble and wifi carry it in the
                    // path
                    data.put("lockdownPlanId", lockdownPlanId);
                    mForegroundService.acuCloudApiRequest("revertLockdownPlan", data, acuId, requestCode, tokenCode);
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(requestCode, -1, -1, null, null, TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, false), TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, true), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeMoreInformationLink(-1, null));
                mEventHandler.onRevertLockdownPlanResponse(response);
            }
        }
    }

    // trigger a lockdown plan
    public void triggerLockdownPlan(int lockdownPlanId, int requestCode, int tokenCode) {
        if (mForegroundService != null) {
            // get array of lockdown plan readers
            ArrayList<Integer> readerList = mForegroundService.getLockdownPlanReaders(lockdownPlanId);

            // get array of lockdown plan acus
            ArrayList<Integer> acuList = mForegroundService.getLockdownPlanAcus(lockdownPlanId);

            // choose a reader for the lockdown plan
            int readerId = mForegroundService.selectLockdownPlanReader(readerList);

            // select acu for the lockdown plan
            int acuId = mForegroundService.selectLockdownPlanAcu(readerId, acuList);

            OpenpathLogging.d("batchTriggerLockdownPlan " + lockdownPlanId + " " + requestCode + " " + readerId + " " + acuId);

            // add batch request object
            mForegroundService.mAcuBatchApiRequests.put(requestCode, new OpenpathForegroundService.AcuBatchApiRequest(requestCode, -1, null, null));

            // handle state change requests
            try {
                // same flow as revertLockdownPlan, differing only in the path and the cloud action
                // name
                String path = "/lockdownPlans/" + lockdownPlanId + "/trigger";
                TreeMap<String, Object> data = new TreeMap<>();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", (System.currentTimeMillis() / 1000) + "");

                // handle sending actual batch request
                if (readerId != -1) {
                    mForegroundService.acuBleApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), readerId, requestCode, tokenCode);
                }
                if (acuId == -1) {
                    OpenpathLogging.d("could not find acu id");
                } else {
                    mForegroundService.acuWifiApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), acuId, requestCode, tokenCode);
                    data.put("lockdownPlanId", lockdownPlanId);
                    mForegroundService.acuCloudApiRequest("triggerLockdownPlan", data, acuId, requestCode, tokenCode);
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mEventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(requestCode, -1, -1, null, null, TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, false), TitaniumProton.getIntCodeResult(mApplication.getApplicationContext(), -1, true), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeDescription(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), false), TitaniumProton.getIntCodeTip(-1, null, null, mApplication.getApplicationContext(), true), TitaniumProton.getIntCodeMoreInformationLink(-1, null));
                mEventHandler.onTriggerLockdownPlanResponse(response);
            }
        }
    }

    // switch user
    public void switchUser(String userOpal) {
        if (mForegroundService != null) {
            mForegroundService.switchUser(userOpal);
        } else if (mEventHandler != null) {
            OpenpathLogging.e("foreground service is null");

            OpenpathSwitchUserResponse result = new OpenpathSwitchUserResponse(TitaniumError.SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(mApplication.getApplicationContext(), null));
            mEventHandler.onSwitchUserResponse(result);
        }
    }

    // set device token
    public void setDeviceToken(String deviceToken) {
        Context context = null;
        if (mForegroundService != null) {
            context = mForegroundService.getApplicationContext();
        }

        if (context != null) {
            // only the token length is logged
            OpenpathLogging.v("setting deviceToken " + (deviceToken != null ? deviceToken.length() : 0));

            // a null or empty token is ignored and the stored one kept; a bound service is
            // required although only its context is used
            if (deviceToken != null && !deviceToken.isEmpty()) {
                String sharedPreferencesName = OpenpathForegroundService.SHARED_PREFERENCES_NAME;
                SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

                // store device token
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("sdk-device-token", deviceToken);
                editor.apply();

                OpenpathLogging.d("saved device token");
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // set sdk event listener
    @Keep
    private void setSdkEventListener(OpenpathSdkEventHandler sdkEventHandler) {
        // @Keep keeps this private method from being removed or renamed when the app is shrunk, as
        // nothing in this class calls it; the handler is stored even when unbound so
        // onServiceConnected passes it on later
        OpenpathLogging.d("invoked for " + sdkEventHandler);
        mSdkEventHandler = sdkEventHandler;

        if (mForegroundService == null) {
            OpenpathLogging.e("foreground service is null");
            return;
        }

        mForegroundService.setSdkEventHandler(mSdkEventHandler);
    }

    // start a UDP client on the given ip and port for development and testing
    @Keep
    private void startUDPClient(String ip, int port) {
        boolean foregroundServiceIsSet = (mForegroundService != null);

        if (!foregroundServiceIsSet) {
            OpenpathLogging.e("foreground service is null");
            return;
        }

        try {
            OpenpathLogging.v("starting UDP on ip = " + ip + " port = " + port);

            // does nothing unless UDP_DEBUG is enabled; the start runs on the udp service's
            // handler thread
            if (TitaniumFeatureFlag.UDP_DEBUG.isEnabled()) {
                TitaniumUdpService udpService = mForegroundService.mUdpService;
                if (udpService != null) {
                    if (udpService.mUdpServerHandler == null) {
                        OpenpathLogging.d("object is null");
                    } else {
                        // start the udp client on the udp service's handler thread
                        udpService.mUdpServerHandler.post(() -> udpService.start(ip, port));
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("could not start UDP client", e);
        }
    }

    // stop the UDP client used for development and testing
    @Keep
    private void stopUDPClient() {
        boolean foregroundServiceIsSet = (mForegroundService != null);

        if (!foregroundServiceIsSet) {
            OpenpathLogging.e("foreground service is null");
            return;
        }

        try {
            OpenpathLogging.v("stopping UDP client");

            if (TitaniumFeatureFlag.UDP_DEBUG.isEnabled()) {
                TitaniumUdpService udpService = mForegroundService.mUdpService;
                if (udpService != null) {
                    if (udpService.mUdpServerHandler == null) {
                        OpenpathLogging.d("object is null");
                    } else {
                        // stop the udp client on the udp service's handler thread
                        udpService.mUdpServerHandler.post(udpService::stop);
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("could not stop UDP client", e);
        }
    }

    // DEBUG FUNCTIONS

    @Keep
    private boolean debugGetDisableBatterySaving() {
        // these debug methods use mForegroundService without checking it, so they need a bound
        // service
        return mForegroundService.mDebugAlwaysScan;
    }

    @Keep
    private void debugSetDisableBatterySaving(boolean alwaysScan) {
        mForegroundService.mDebugAlwaysScan = alwaysScan;
        mForegroundService.mKpi.onUserDataAccessed();
        // stored in the per-user file, then checkScanning re-evaluates scanning with the new flag
        mForegroundService.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + mForegroundService.mUserOpal, Context.MODE_PRIVATE).edit().putBoolean("alwaysScan", alwaysScan).apply();
        mForegroundService.checkScanning();
    }

    // show a nearby notification for a random reader or entry that has notifications enabled
    @Keep
    private void debugTriggerNearbyEntryNotification() {
        if (mForegroundService != null) {
            SparseArray<Boolean> readerNotifications = mForegroundService.mReaderNotifications;
            SparseArray<Boolean> entryNotifications = mForegroundService.mEntryNotifications;
            try {
                int readerId = -1;
                int entryId = -1;
                // readers with notifications are preferred and entries used only when there are
                // none; each loop keeps drawing until it lands on an enabled item
                if (readerNotifications != null && readerNotifications.size() > 0 && hasEnabledNotification(readerNotifications)) {
                    boolean enabled;
                    do {
                        int index = new Random().nextInt(readerNotifications.size());
                        enabled = readerNotifications.valueAt(index);
                        readerId = readerNotifications.keyAt(index);
                    } while (!enabled);
                } else if (entryNotifications != null && entryNotifications.size() > 0 && hasEnabledNotification(entryNotifications)) {
                    boolean enabled;
                    do {
                        int index = new Random().nextInt(entryNotifications.size());
                        enabled = entryNotifications.valueAt(index);
                        entryId = entryNotifications.keyAt(index);
                    } while (!enabled);
                }

                if (entryId != -1) {
                    // for an entry the first reader of that entry is used
                    readerId = (Integer) mForegroundService.getReaderIdsForEntry(entryId).get(0);
                }

                OpenpathLogging.d("debug triggering nearby notification");
                ArrayList<Integer> readerEntries = mForegroundService.mReaderEntryMapping.get(readerId);
                if (readerEntries != null) {
                    // a reader with several entries gets a reader notification, a reader with
                    // exactly one entry gets a notification for that entry
                    if (readerEntries.size() > 1) {
                        if (readerNotifications.indexOfKey(readerId) >= 0 && readerNotifications.get(readerId)) {
                            OpenpathLogging.d("debug nearby notification for reader " + readerId);
                            mForegroundService.showItemNotification(readerId, "reader");
                        }
                    } else if (readerEntries.size() > 0) {
                        int firstEntryId = mForegroundService.mReaderEntryMapping.get(readerId).get(0);
                        if (entryNotifications.indexOfKey(firstEntryId) >= 0 && entryNotifications.get(firstEntryId)) {
                            OpenpathLogging.d("debug nearby notification for entry " + firstEntryId);
                            mForegroundService.showItemNotification(firstEntryId, "entry");
                        }
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("got error debug triggering nearby notification", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    // returns true if at least one item in the map has notifications enabled
    private static boolean hasEnabledNotification(SparseArray<Boolean> notifications) {
        for (int i = 0; i < notifications.size(); i++) {
            if (Boolean.TRUE.equals(notifications.valueAt(i))) {
                return true;
            }
        }
        return false;
    }

    // unlock an item over a single method ("ble", "wifi" or "cloud")
    @Keep
    private void debugUnlockByMethod(String itemType, int itemId, String method, int requestCode, int tokenCode) {
        // the path is e.g. "/readers/12/unlock" for a reader and "/entries/12/unlock" for anything
        // else
        String path = "/" + (itemType.equals("reader") ? "readers" : "entries") + "/" + itemId + "/unlock";
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("requestType", mForegroundService.getRequestType(null));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-OP-UNLOCK-TIMESTAMP", (System.currentTimeMillis() / 1000) + "");

        int readerId;
        if (itemType.equals("reader")) {
            readerId = itemId;
        } else {
            readerId = mForegroundService.getReaderIdForEntry(itemId);
        }
        int acuId = (itemType.equals("reader") ? mForegroundService.mReaderAcuMapping : mForegroundService.mEntryAcuMapping).get(itemId);

        // the proximity OTP and proof are added only when an OTP exists; the proof uses the
        // reader's first mapped entry
        String proximityOtp = mForegroundService.getProximityOtp(readerId);
        if (proximityOtp != null) {
            data.put("proximityOTP", proximityOtp);
            int entryId = mForegroundService.mReaderEntryMapping.get(readerId).get(0);
            data.put("proximityProof", mForegroundService.getProximityProof(acuId, entryId));
        }

        try {
            switch (method) {
                case "ble":
                    mForegroundService.acuBleApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), readerId, requestCode, tokenCode);
                    break;
                case "wifi":
                    mForegroundService.acuWifiApiRequest(path, headers, OpenpathForegroundService.getAcuHttpApiBody(requestCode, data), acuId, requestCode, tokenCode);
                    break;
                case "cloud":
                    // only the cloud body carries the id, as "readerId" or "entryId"; an unknown
                    // method sends nothing
                    data.put(itemType + "Id", itemId);
                    mForegroundService.acuCloudApiRequest("unlock", data, acuId, requestCode, tokenCode);
                    break;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    // RESTART FUNCTIONS: these functions should only be called when the app needs to force a restart of a system, should be used very sparingly -----------------

    // restart bluetooth scanning system
    public void restartBluetooth() {
        if (mForegroundService != null) {
            try {
                // cancel any present bluetooth notification because manually restarting the ble scanner should clear up the issue
                NotificationManager notificationManager = (NotificationManager) mForegroundService.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }

                TitaniumBle titaniumBle = mForegroundService.mBle;
                // the restart runs on the ble handler rather than on the caller's thread
                titaniumBle.handler.post(titaniumBle.scanner::restartScanner);
            } catch (Exception e) {
                OpenpathLogging.e("error while restarting bluetooth");
            }
        } else {
            OpenpathLogging.e("foreground service is null");

            if (mApplication != null) {
                OpenpathResponse result = new OpenpathResponse(TitaniumError.BLE_RESTART_ERROR.toError(mApplication.getApplicationContext(), null));
                mEventHandler.onBluetoothError(result);
            }
        }
    }

    // request audio focus
    public void requestAudioFocus() {
        if (mForegroundService != null) {
            try {
                OpenpathLogging.v("requesting audio focus");

                // does nothing unless AUDIO_FOCUS_LISTENER is enabled
                if (TitaniumFeatureFlag.AUDIO_FOCUS_LISTENER.isEnabled()) {
                    TitaniumAudioService audioService = mForegroundService.mAudioService;
                    if (audioService != null) {
                        Context context = mForegroundService.getApplicationContext();

                        // the audio focus request runs on the audio service handler thread
                        Handler handler = audioService.mAudioServiceHandler;

                        if (handler != null) {
                            // the context is read before posting, so the posted lambda does not
                            // touch mForegroundService
                            handler.post(() -> audioService.requestAudioFocus(context));
                        } else {
                            OpenpathLogging.e("audio service handler is not set");
                        }
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not request audio focus", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }
}
