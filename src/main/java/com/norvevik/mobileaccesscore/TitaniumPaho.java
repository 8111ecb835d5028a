/*
 * Keeps one MQTT connection to an AWS IoT endpoint through Paho's async client. It connects either
 * with a per-user certificate socket factory (the fips path) or with a URL signed from static
 * credentials. start() must run before any other call: it creates the handler thread that every
 * delayed runnable and listener callback posts to. Connect failures, lost connections and
 * disconnect results all go to onDisconnect. That method closes the client, reports ConnectionLost
 * and, while mRetryConnection is set, schedules mReconnect with a growing delay. Incoming payloads
 * are decoded and forwarded to the event handler, and traffic is counted in the KPI singleton.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.StringUtils;
import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class TitaniumPaho {

    public final OpenpathForegroundService mService;
    public final OpenpathForegroundService.MqttEventHandler mEventHandler; // Event handler for all callbacks and and forms of communication back
    public final TitaniumSecurity mSecurity;
    public final TitaniumKpi mKpi;

    /**
     * Replaced on every connect attempt and set to null by onDisconnect once close succeeds;
     * isConnected treats null as disconnected.
     */
    public MqttAsyncClient mMqttClient; // Paho Async Mqtt Client
    /**
     * True from the moment connect hands the attempt to Paho until the connect listener or
     * onDisconnect clears it, so overlapping connect calls return early.
     */
    public boolean mConnecting;
    /**
     * Created by start on the "titanium_mqtt" thread; connect, onDisconnect and every listener
     * post work here, so start must have been called first.
     */
    public Handler mHandler;
    public HandlerThread mHandlerThread;
    /**
     * Set by connect and reconnect and cleared by disconnect; onDisconnect schedules mReconnect
     * only while this is true.
     */
    public boolean mRetryConnection;

    /**
     * Holds a host with ":443" appended by updateCredentials, or the value returned for the user
     * on the fips path; connect drops everything after the first colon before validating it.
     */
    public String mAwsEndpoint;
    public StaticCredentialsProvider mCredentialsProvider;
    public String mAccountEndpointPrefix;
    public Region mRegion;

    /**
     * Guards start and close only; the other synchronized methods lock on this instance instead.
     */
    public final Object mLock = new Object();
    public boolean mRunning = false;

    /**
     * Delay in milliseconds before the next mReconnect; onDisconnect grows it, mResetReconnectTime
     * restores 5000 and reconnect sets 0.
     */
    public int mReconnectTime = 5000;

    /**
     * Set by updateCredentials and cleared by close; while false, connect proceeds only when a
     * user IoT certificate is present.
     */
    public boolean mCredentialsValid = false;

    public final IMqttActionListener mMqttConnectActionListener = new IMqttActionListener() {
        @Override
        public final void onSuccess(IMqttToken asyncActionToken) {
            OpenpathLogging.v("mqtt connect successful");
            mConnecting = false;
            // Reset the reconnect time if the connection is maintained for 1 minute
            mHandler.postDelayed(mResetReconnectTime, 60000);
            mHandler.postDelayed(mKeepAlive, 1200000);
            // Connected is reported 200 ms later on the handler thread rather than on Paho's
            // callback thread.
            mHandler.postDelayed(() -> mEventHandler.onStatusChange(TitaniumMqttClientStatus.Connected), 200);
        }

        @Override
        public final void onFailure(IMqttToken asyncActionToken, Throwable e) {
            OpenpathLogging.e("mqtt connection failed", e);

            // The flag passed is true when the failure message contains "incorrect upgrade" in any
            // letter case.
            mEventHandler.onAuthenticationFailure(e.getMessage().toLowerCase().contains("incorrect upgrade"));

            // Teardown and any retry run through onDisconnect on the handler thread.
            mHandler.postDelayed(() -> onDisconnect(), 200);
        }
    };

    /**
     * Used only by reconnect; both outcomes go to onDisconnect, which then retries because
     * reconnect set mRetryConnection.
     */
    public final IMqttActionListener mMqttDisconnectActionListener = new IMqttActionListener() {
        @Override
        public final void onSuccess(IMqttToken asyncActionToken) {
            OpenpathLogging.v("mqtt disconnect successful");
            mHandler.postDelayed(() -> onDisconnect(), 200);
        }

        @Override
        public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            OpenpathLogging.v("mqtt disconnect failed");
            mHandler.postDelayed(() -> onDisconnect(), 200);
        }
    };

    public final TitaniumPahoSubscribeListener mMqttSubscribeActionListener = new TitaniumPahoSubscribeListener();

    public final MqttCallback mMqttCallback = new MqttCallback() {

        @Override
        public final void connectionLost(Throwable cause) {
            OpenpathLogging.v("mqtt connection lost", cause);
            // Automatic reconnect is off in connect, so this hand-off to onDisconnect is the only
            // path back to a connection.
            mHandler.postDelayed(() -> onDisconnect(), 200);
        }

        @Override
        public final void messageArrived(String topic, MqttMessage message) {
            try {
                // The KPI counter grows by the decoded string's character count, not by payload
                // bytes; exceptions from the event handler are logged and swallowed here.
                String msgString = new String(message.getPayload(), "UTF-8");
                mKpi.mqttDataReceived += msgString.length();
                mEventHandler.onMessageReceived(topic, msgString);
            } catch (UnsupportedEncodingException e) {
                OpenpathLogging.e("encoding error in mqtt callback", e);
            } catch (Exception e) {
                OpenpathLogging.e("error in mqtt callback", e);
            }
        }

        @Override
        public final void deliveryComplete(IMqttDeliveryToken token) {
        }

    };

    /**
     * One shared instance, so removeCallbacks(mReconnect) can cancel a pending retry.
     */
    public final Runnable mReconnect = this::connect;

    public final Runnable mKeepAlive = new Runnable() {

        @Override
        public final void run() {
            OpenpathLogging.v("keep alive " + isConnected());
            // The chain stops once disconnected; while connected, checkPing is sent and the task
            // requeues itself every 20 minutes, matching the 1200 second keep-alive interval.
            if (isConnected()) {
                try {
                    mMqttClient.checkPing(null, null);
                } catch (MqttException e) {
                    OpenpathLogging.e("keep alive exception", e);
                }

                mHandler.postDelayed(mKeepAlive, 1200000);
            }
        }
    };

    /**
     * Restores the initial reconnect delay of 5000 ms once a connection has been kept for one
     * minute.
     */
    public final Runnable mResetReconnectTime = () ->
    {
        mReconnectTime = 5000;
    };

    /**
     * Does not create the handler thread; call start before connect.
     */
    public TitaniumPaho(OpenpathForegroundService context,
                 OpenpathForegroundService.MqttEventHandler eventHandler,
                 TitaniumSecurity security) {
        mService = context;
        mEventHandler = eventHandler;
        mSecurity = security;
        mKpi = TitaniumKpi.instance;
    }

    /**
     * For example, "abc.iot.us-east-1.amazonaws.com" splits into 5 parts and passes, and a sixth
     * part must be "cn". The region chunk is not checked here; any mismatch throws
     * IllegalArgumentException.
     */
    public static void validateIotEndpoint(String endpoint) {
        String[] parts = endpoint.split("\\.");

        // The expected form is five or six separate dot separated chunks depending on
        // whether the cn suffix is included
        if (parts.length == 5 || parts.length == 6) {
            // ok so far
        } else {
            throw new IllegalArgumentException("Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");
        }

        // A sixth chunk must be the cn suffix; after splitting by dots the first part is the account
        // prefix, followed by iot, the region, amazonaws and com
        if ((parts.length == 6 && !"cn".equalsIgnoreCase(parts[5]))
                || !"iot".equalsIgnoreCase(parts[1])
                || !"amazonaws".equalsIgnoreCase(parts[3])
                || !"com".equalsIgnoreCase(parts[4])) {
            throw new IllegalArgumentException("Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");
        }
    }

    public final void close() {
        synchronized (mLock) {
            // Does nothing if start has not run or close already ran.
            if (!mRunning) {
                return;
            }

            OpenpathLogging.v("mqtt stop");
            // disconnect clears mRetryConnection first, so the onDisconnect calls that follow
            // schedule no retry.
            disconnect();
            onDisconnect();

            OpenpathLogging.v("clearCredentials");
            mCredentialsValid = false;
            mCredentialsProvider = null;

            // Drops every pending delayed task before the looper quits.
            mHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quit();

            mRunning = false;
        }
    }

    // starts the client's handler thread; pair with close
    public final void start() {
        synchronized (mLock) {
            if (mRunning) return;
            mHandlerThread = new HandlerThread("titanium_mqtt");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
            mRunning = true;
        }
    }

    public final synchronized void connect() {
        OpenpathLogging.v("connect");
        // Set before the early return, so a later onDisconnect still retries even when this
        // attempt is skipped.
        mRetryConnection = true;

        // True when a user IoT certificate exists; this selects certificate sockets, the
        // thing-name client id and the stored endpoint.
        boolean fips = mSecurity.isUserIotCertPresent(mService.mUserOpal);

        if (mConnecting || isConnected() || !(mCredentialsValid || fips)) {
            return;
        }

        // Cancels a queued retry so it cannot start a second attempt.
        mHandler.removeCallbacks(mReconnect);

        String clientId = fips ? mSecurity.loadUserThingName(mService.mUserOpal) : UUID.randomUUID().toString();

        String signedUrl = "";
        if (fips) {
            mAwsEndpoint = mSecurity.getAwsConnectionEndpoint(mService.mUserOpal);
        }

        OpenpathLogging.v("connecting with client id " + clientId + " to " + mAwsEndpoint);

        // Validate the endpoint after removing the port number and extract the account prefix
        String endpointHost = mAwsEndpoint.split(":")[0];
        validateIotEndpoint(endpointHost);
        mAccountEndpointPrefix = endpointHost.split("\\.")[0];

        // Compute the region from the endpoint
        String regionHost = mAwsEndpoint.split(":")[0];
        validateIotEndpoint(regionHost);
        // The third chunk, such as "us-east-1", is looked up with Regions.fromName, which throws
        // IllegalArgumentException for a name it does not know.
        mRegion = Region.getRegion(Regions.fromName(regionHost.split("\\.")[2]));

        // Rebuilt from the prefix, the region's name and the region's domain rather than reused
        // from the endpoint string.
        String brokerHost = mAccountEndpointPrefix + ".iot." + mRegion.getName() + "." + mRegion.getDomain();

        MqttConnectOptions connOpts = new MqttConnectOptions();
        connOpts.setCleanSession(true);
        connOpts.setKeepAliveInterval(1200);
        // Paho's automatic reconnect stays off so retries follow the backoff in onDisconnect.
        connOpts.setAutomaticReconnect(false);

        if (fips) {
            connOpts.setSocketFactory(mSecurity.getSocketFactory(mService.mUserOpal));
        } else {
            long now = System.currentTimeMillis();
            try {
                // Signing uses network time when TrueTime initializes, waiting at most 3000 ms for
                // a server response. On IOException it keeps the device clock.
                TrueTime.build().withServerResponseDelayMax(3000).initialize();
                now = TrueTime.now().getTime();
            } catch (IOException e) {
                OpenpathLogging.v("true time failed to init", e);
            }

            List<String> serverUri = new ArrayList<>(1);
            TitaniumAwsUrlSigner signer = new TitaniumAwsUrlSigner();
            signer.signerServiceName = "iotdata";
            signedUrl = signer.getSignedUrl(mAwsEndpoint, mCredentialsProvider.getCredentials(), now);
            serverUri.add(signedUrl);

            // Paho uses these server URIs in place of the broker URI given to the client
            // constructor, so the signed URL is the address dialled on this path.
            connOpts.setServerURIs(serverUri.toArray(new String[serverUri.size()]));
        }

        mConnecting = true;

        try {
            // The ssl scheme is used only on the fips path with the ALNP_AWS flag enabled;
            // otherwise the scheme is wss, and the port is 443 in both cases.
            String broker = (fips && TitaniumFeatureFlag.ALNP_AWS.isEnabled() ? "ssl://" : "wss://")
                    + brokerHost + ":443";
            // A new in-memory persistence per attempt, so nothing carries over between clients.
            mMqttClient = new MqttAsyncClient(broker, clientId, new MemoryPersistence());
            mMqttClient.setCallback(mMqttCallback);
            mMqttClient.connect(connOpts, null, mMqttConnectActionListener);
            mKpi.registerMqttTryConnect();
        } catch (NullPointerException | MqttException e) {
            OpenpathLogging.e("connect error", e);
            // Failures here go straight to teardown, which clears mConnecting and schedules a
            // retry.
            onDisconnect();
        }
    }

    public final synchronized void disconnect() {
        OpenpathLogging.v("disconnect");
        // Cleared before anything else so the teardown this call may trigger does not reconnect.
        mRetryConnection = false;

        if (mMqttClient == null || !isConnected()) {
            onDisconnect();
            return;
        }

        try {
            OpenpathLogging.v("disconnecting from mqtt");
            mMqttClient.disconnect();
        } catch (MqttException e) {
            OpenpathLogging.e("disconnect error", e);
            onDisconnect();
        }
    }

    public final boolean isConnected() {
        return mMqttClient != null && mMqttClient.isConnected();
    }

    /**
     * Counts the lost connection and cancels the reset, keep-alive and retry tasks. If close
     * throws, mMqttClient stays non-null.
     */
    public final synchronized void onDisconnect() {
        OpenpathLogging.v("disconnected");

        mKpi.registerMqttLostConnection();

        mConnecting = false;
        mHandler.removeCallbacks(mResetReconnectTime);
        mHandler.removeCallbacks(mKeepAlive);
        mHandler.removeCallbacks(mReconnect);
        if (mMqttClient != null) {
            try {
                mMqttClient.close();
                mMqttClient = null;
            } catch (MqttException e) {
                OpenpathLogging.v("error closing client", e);
            }
        }
        mEventHandler.onStatusChange(TitaniumMqttClientStatus.ConnectionLost);
        if (mRetryConnection) {
            OpenpathLogging.v("reconnecting in " + mReconnectTime);
            if (mReconnectTime == 0) {
                mHandler.post(mReconnect);
            } else {
                mHandler.postDelayed(mReconnect, mReconnectTime);
            }
            // back off exponentially, up to 100 minutes
            mReconnectTime = Math.min(mReconnectTime * 4 + 4000, 60000 * 100);
        }
    }

    /**
     * Only stores the endpoint and credentials; a connect call is still needed.
     */
    public final void updateCredentials(String endpoint, StaticCredentialsProvider credentials) {
        OpenpathLogging.v("updateCredentials");
        // Append the port
        mAwsEndpoint = endpoint + ":443";
        mCredentialsProvider = credentials;
        mCredentialsValid = true;
    }

    public final void subscribe(String topic) {
        OpenpathLogging.v("subscribe " + topic);
        // When not connected the topic is dropped without queuing; the subscription uses QoS 0 and
        // the listener only logs the result.
        if (!isConnected()) {
            return;
        }

        try {
            mMqttClient.subscribe(topic, 0, null, mMqttSubscribeActionListener);
        } catch (MqttException e) {
            OpenpathLogging.e("subscribe error", e);
        }
    }

    public final void publish(String topic, String messageStr) {
        // The log line hides messages that carry an embedded PEM certificate field.
        OpenpathLogging.v("publish " + topic + " " +
            (!messageStr.isEmpty()
                && messageStr.contains("\"certificate\":\"-----BEGIN CERTIFICATE-----")
                ? "message redacted"
                : messageStr));
        if (!isConnected()) {
            return;
        }

        try {
            // The counter adds characters while the UTF-8 bytes are sent; the message uses QoS 0
            // and is not retained.
            mKpi.mqttDataSent += messageStr.length();
            mMqttClient.publish(topic, messageStr.getBytes(StringUtils.UTF8), 0, false);
        } catch (MqttException e) {
            OpenpathLogging.e("publish error", e);
        }
    }

    public final synchronized void reconnect() {
        OpenpathLogging.v("reconnect");
        // reconnect immediately
        mReconnectTime = 0;
        mRetryConnection = true;

        if (mMqttClient == null || !isConnected()) {
            onDisconnect();
            return;
        }

        try {
            OpenpathLogging.v("disconnecting from mqtt");
            // Asynchronous, so teardown and the immediate retry happen through
            // mMqttDisconnectActionListener.
            mMqttClient.disconnect(null, mMqttDisconnectActionListener);
        } catch (MqttException e) {
            OpenpathLogging.e("disconnect error", e);
            onDisconnect();
        }
    }

    /**
     * Values passed to the event handler's onStatusChange.
     */
    public enum TitaniumMqttClientStatus {
        Connected,
        ConnectionLost
    }

    public static abstract class TitaniumMqttEventHandler {

    }
}
