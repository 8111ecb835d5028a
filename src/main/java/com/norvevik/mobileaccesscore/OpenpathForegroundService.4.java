package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.PowerManager;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public boolean initialized = false;
    public OpenpathMobileAccessCore.OpenpathEventHandler mEventHandler;

    public Handler mHandler;
    public String mUserOpal = null;
    public boolean mProvisioning = false;
    /**
     * -1 disables credential refresh; see canRefreshMqttCredentials.
     */
    public long mMqttCredentialsRefreshTime = 0;
    public boolean mMqttCredentialsRefreshing = false;
    public boolean mForeground = false;
    /**
     * This starts as true, so before any geofence update the service counts as in range.
     */
    public boolean mInGeofenceRange = true;
    public boolean mBleActive = false;

    public TitaniumBle mBle;
    public TitaniumKpi mKpi;
    public TitaniumLocationService mLocationService;
    public TitaniumHardwareService mHardwareService;
    /**
     * These maps are keyed by request id, one per transport. The cloud map holds MQTT requests.
     */
    public final HashMap<Integer, AcuApiRequest> mBleAcuApiRequests = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mWifiAcuApiRequests = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mCloudAcuApiRequests = new HashMap<>();

    // ends the BLE activity period once no BLE api call was made for a while
    public final Runnable mBleActivityTimeout = () -> {
        mBleActive = false;
        checkScanning();
    };

    /**
     * A request starts out pending. mTimeoutTime is in milliseconds, because it is passed to
     * Handler.postDelayed.
     */
    public class AcuApiRequest {
        public final int mRequestId;
        public final int mTimeoutTime;

        public boolean mPending;
        public int mIntCode;
        public int mResponseCode;
        public Runnable mTimeout;

        public AcuApiRequest(final int requestId, final int timeoutTime) {
            mRequestId = requestId;
            mTimeoutTime = timeoutTime;
            mPending = true;
            mIntCode = 0;
            mResponseCode = 0;
        }
    }

    public final class AcuBleApiRequest extends AcuHttpApiRequest {
        public int mReaderId;

        public AcuBleApiRequest(final int requestId, final int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuWifiApiRequest extends AcuHttpApiRequest {
        public int mAcuId;

        public AcuWifiApiRequest(final int requestId, final int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    public final class AcuMqttApiRequest extends AcuApiRequest {
        public String mCommand;
        public JSONObject mData;
        public String mTopic;

        public AcuMqttApiRequest(final int requestId, final int timeoutTime) {
            super(requestId, timeoutTime);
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

            isMicrophoneOn = audioManager.isMicrophoneMute();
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
            // String length of the body, so a body of "{}" gives "Content-Length: 2".
            String request = "POST " + api + " HTTP/1.1\r\nHost: "
                    + reader.securityProvider.getHostNameForReader(readerId)
                    + "\r\nUser-Agent: " + reader.securityProvider.getUserAgent()
                    + "\r\nAccept: */*\r\nContent-Type: application/json\r\nContent-Length: "
                    + body.length() + "\r\n";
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

}
