package com.norvevik.mobileaccesscore;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.Vibrator;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * This is a long-lived service holding a static instance that is set in onCreate and cleared at
 * the end of onDestroy. It owns three background HandlerThreads ("service", "network", "wifi") and
 * tears down the sub-services it holds.
 */
public class OpenpathForegroundService extends Service {

    public static final String NOTIFICATION_CHANNEL_ID;
    public static final String FOREGROUND_NOTIFICATION_CHANNEL_ID;
    public static final String SHARED_PREFERENCES_NAME;
    public static OpenpathForegroundService instance;
    public HandlerThread mHandlerThread;
    public HandlerThread mNetworkThread;

    public HandlerThread mWifiThread;

    public String mUserAgent;
    public String mUserOpal = null;

    public TitaniumBle mBle;

    public TitaniumResourceService mResourceService;
    public TitaniumHardwareService mHardwareService;

    public TitaniumKpi mKpi;
    public OpenpathLogging mLogging;
    public TitaniumPaho mMqtt;

    /**
     * These are timeout runnables posted to mHandler, keyed by notificationId. Entries are
     * positive for entries and negative for events.
     */
    public final SparseArray<Runnable> mNotificationTimeouts = new SparseArray<>();

    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    public TitaniumNetworkService mNetworkService;

    public TitaniumTelmetiaService mTelmetiaService;

    public TitaniumNotificationService mNotificationService;

    public TitaniumGeolocationService mGeolocationService;
    public TitaniumLocationService mLocationService;

    public TitaniumGeofence mGeofence;

    public boolean mLocationListenerRegistered = false;
    /**
     * Any location broadcast triggers a status broadcast. Registration is tracked by
     * mLocationListenerRegistered.
     */
    public final BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastLocationStatus();
        }
    };
    public boolean mBleReceiverRegistered = false;
    public boolean mWifiReceiverRegistered = false;

    public boolean mSoundReceiverRegistered = false;
    public final BroadcastReceiver mSoundReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastSoundStatus();
        }
    };
    public boolean mAudioDeviceReceiverRegistered = false;
    public final BroadcastReceiver mAudioDeviceReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            broadcastAudioDeviceStatus();
        }
    };

    public TitaniumMovement mMovement;
    public TitaniumUdpService mUdpService;
    public TitaniumAudioService mAudioService;

    public boolean mBatteryLevelReceiverRegistered = false;
    public final BatteryLevelReceiver mBatteryLevelReceiver = new BatteryLevelReceiver();

    public OpenpathBroadcastReceiver mWifiReceiver = null;

    public Handler mHandler;

    public Handler mNetworkHandler;

    public Handler mWifiHandler;

    public final BleSecurityProvider mBleSecurityProvider = new BleSecurityProvider(this);

    public TitaniumDebouncer<String> titaniumDebouncer;
    public TitaniumDebouncer<String> titaniumAcuConfigDebouncer;
    public TitaniumDebouncer<String> titaniumAccessTokenDebouncer;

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
        titaniumDebouncer = new TitaniumDebouncer<>(value -> broadcastStatus());
        titaniumAcuConfigDebouncer = new TitaniumDebouncer<>(value -> reloadAcuConfigs());
        titaniumAccessTokenDebouncer = new TitaniumDebouncer<>(value -> reloadAccessTokens());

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

    public Runnable mForegroundTimer;
    public boolean mForeground = false;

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

}
