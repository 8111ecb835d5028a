/*
 * Holds the state of one BLE access reader: connection and handshake flags, TLS session fields,
 * RSSI smoothing, OTP timing and auto-unlock hysteresis. RSSI samples go into updateRssi, which
 * keeps a weighted value and, after more than three samples in a row past a threshold, posts an
 * auto-unlock event to the event handler's thread. Range changes are posted to that same thread,
 * while disconnects and queued handshakes run as runnables on the local handler, which must be set
 * before disconnect is called. processDeviceDisconnection closes the manager and resets the
 * connection flags, and cleanupTlsSession resets the TLS fields separately.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLEngine;

public final class TitaniumBleReader {

    public final OpenpathForegroundService context;
    public final int readerId;
    public final TitaniumBleReaderCallbacks readerCallbacks;

    public no.nordicsemi.android.ble.callback.FailCallback connectFailCallback;

    /* Local Handler */
    public Handler handler;

    public final OpenpathForegroundServiceReaderEventHandler eventHandler;

    /* Security Provider */
    public final OpenpathForegroundServiceSecurityProvider securityProvider;

    /* TLS */
    public SSLEngine sslEngine;
    /**
     * -1 means no TLS session; cleanupTlsSession puts it back to -1.
     */
    public int sourcePort = -1;
    public ArrayList<Byte> tlsRxBuffer;

    /* Udp service */
    public final TitaniumUdpService udpService;

    /* Kpi */
    public final TitaniumKpi kpi;

    /**
     * onTouch ignores a touch whose id equals this value, so a repeated id posts only one touched
     * event.
     */
    public int lastTouchRequestId = -1;
    public boolean disconnectRequested = false;

    /* Rssi */
    public int rssi = 0;
    /**
     * Each nonzero sample moves this 90% of the way to the new reading.
     */
    public double rssiWeighted= 0.0;

    /* Otp */
    public int otpCode = -1;
    /**
     * -1 means no code has been timed; getOtpAge then returns -1.
     */
    public long otpCodeTime = -1;

    public boolean internetStatus = false;

    /* manager */
    public TitaniumBleReaderManager manager;
    public boolean inRange = false;
    /**
     * Wall-clock milliseconds, set on every updateRssi call, including calls with a zero sample.
     */
    public long lastSeenAt = 0;

    /* Auto unlock */
    public boolean autoUnlockEnabled = false;
    /**
     * Trigger level for auto unlock; release needs samples more than 15 below it.
     */
    public int autoUnlockRssi = 0;
    public boolean autoUnlockTriggered = false;
    /**
     * Counts samples in a row past the current threshold; trigger and release share it, and
     * updateInRange resets it.
     */
    public int rssiThresholdCount = 0;

    /* Touch unlock */
    public int touchUnlockRssi = 0;

    /** Service Discovery Timeout **/
    public final TitaniumBleReaderServiceDiscoveryTimeout serviceDiscoveryTimeout;

    /**
     * isAvailable needs all three of these flags set and callingApi clear.
     */
    public boolean servicesDiscovered = false;
    public boolean bleHandshakeFinished = false;
    public boolean tlsHandshakeFinished = false;

    /** Api timeout handler **/
    public boolean callingApi = false;
    /**
     * -1 when no API request is pending; the timeout reads it to report which request expired.
     */
    public int apiRequestId = -1;
    public final TitaniumBleReaderApiTimeout apiTimeout;

    public boolean sentToken = false;

    /**
     * Raised in onError for code 257 and reset to zero when services are discovered.
     */
    public int gattFailures = 0;

    public boolean isConnected = false;
    public boolean isConnecting = false;
    public boolean isManagerReady = true;
    public boolean successfulConnect = false;
    public int failedConnectCount = 0;
    public int maxFailedConnections = 3;
    public long lastSuccessfulBleCommAt = 0;
    public boolean isCommandInFlight = false;
    public boolean upgradeState = false;

    // a TLS record went out to the reader
    public void onTlsDataSent() {
        lastSuccessfulBleCommAt = System.currentTimeMillis();
    }

    // a reader at or above the threshold wants a connection
    public boolean readerNeedConnection(int rssi, int threshold) {
        // A reading equal to the threshold needs a connection, while readerNeedDisconnection uses
        // a strict less-than. With threshold -70, a reading of -70 gives connect true and
        // disconnect false.
        return rssi >= threshold;
    }

    // a reader below the threshold wants to be dropped
    public boolean readerNeedDisconnection(int rssi, int threshold) {
        return rssi < threshold;
    }

    public TitaniumBleReader(OpenpathForegroundService context,
                      OpenpathForegroundServiceReaderEventHandler eventHandler,
                      OpenpathForegroundServiceSecurityProvider securityProvider,
                      int readerId,
                      TitaniumUdpService udpService) {
        // The helper constructors only store this reader, so building them before the fields below
        // are assigned reads nothing that is still unset.
        this.readerCallbacks = new TitaniumBleReaderCallbacks(this);
        this.serviceDiscoveryTimeout = new TitaniumBleReaderServiceDiscoveryTimeout(this);
        this.apiTimeout = new TitaniumBleReaderApiTimeout(this);

        this.context = context;
        this.readerId = readerId;
        this.eventHandler = eventHandler;
        this.securityProvider = securityProvider;
        this.udpService = udpService;
        // Every reader shares the same KPI instance.
        this.kpi = TitaniumKpi.instance;
    }

    public void updateRssi(int rssi) {
        // Stamped before the zero check, so a zero sample still marks the reader as seen.
        lastSeenAt = System.currentTimeMillis();
        
        // This code inserts damping for the RSSI readings to smooth out the response during use.
        if (rssi != 0) {
            // A stored rssi of 0 means no earlier sample, so the first reading seeds the weighted
            // value. Samples -60 then -70 give -60, then -70*0.9 + -60*0.1 = -69.
            if (this.rssi == 0) {
                rssiWeighted = rssi;
            }
            else {
                rssiWeighted = rssi * 0.9 + rssiWeighted * 0.1;
            }

            this.rssi = rssi;

            if (autoUnlockEnabled) {
                if (autoUnlockTriggered) {
                    // Hysteresis: with autoUnlockRssi -60, release needs four samples in a row
                    // below -75 (the count must pass 3). Any sample at -75 or above restarts the
                    // count.
                    if (rssi < autoUnlockRssi - 15) {
                        rssiThresholdCount++;
                        if (rssiThresholdCount > 3) {
                            OpenpathLogging.d("reader " + readerId + " left auto unlock range rssi "
                                    + this.rssi);
                            rssiThresholdCount = 0;
                            autoUnlockTriggered = false;
                        }
                    } else {
                        rssiThresholdCount = 0;
                    }
                } else {
                    // Strictly above: with a threshold of -60, a reading of -60 does not count.
                    // Four readings in a row above it trigger the unlock once; it cannot fire
                    // again until release.
                    if (rssi > autoUnlockRssi) {
                        rssiThresholdCount++;
                        if (rssiThresholdCount > 3) {
                            OpenpathLogging.d("reader " + readerId + " auto unlock rssi "
                                    + this.rssi);
                            rssiThresholdCount = 0;
                            autoUnlockTriggered = true;

                            Random random = new Random();
                            // The mask clears the sign bit, so the id falls in
                            // 0..Integer.MAX_VALUE.
                            int id = random.nextInt() & 0x7FFFFFFF;
                            eventHandler.getHandler().post(new TitaniumBleEventHandlerAutoUnlock(
                                    eventHandler, this, id));
                        }
                    } else {
                        rssiThresholdCount = 0;
                    }
                }
            }
        }
    }

    public boolean updateInRange(boolean newInRange) {
        // Returns false with no side effects when nothing changed, so repeated reports post no
        // duplicate events.
        if (inRange == newInRange) return false;

        OpenpathLogging.d("reader " + readerId + (newInRange ? " came into " : " went out of ") + "range");
        // Resetting the count stops a partial streak from before the range change from carrying
        // over.
        rssiThresholdCount = 0;
        inRange = newInRange;

        if (inRange) {
            eventHandler.getHandler().post(new TitaniumBleEventHandlerReaderInRange(eventHandler, this));
        } else {
            disconnectRequested = false;
            eventHandler.getHandler().post(new TitaniumBleEventHandlerReaderOutOfRange(eventHandler, this));
        }

        return true;
    }

    public void cleanupTlsSession() {
        sslEngine = null;
        sourcePort = -1;
        tlsHandshakeFinished = false;
    }

    public void dequeueSendHandshakeRequest() {
        // Tolerates a null handler; removeCallbacks drops any sendHandshakeRunnable still waiting
        // in the queue.
        if (handler != null) {
            OpenpathLogging.d("de-queueing mtu size request for reader " + readerId);
            handler.removeCallbacks(sendHandshakeRunnable);
        }
    }

    public long getOtpAge() {
        // With otpCodeTime 1000 and a current time of 4000, the age is 3000 ms.
        return otpCodeTime != -1 ? System.currentTimeMillis() - otpCodeTime : -1;
    }

    public void disconnect() {
        // Removing the pending runnable before posting keeps at most one disconnect queued.
        // handler is used without a null check, so it must already be set.
        handler.removeCallbacks(readerDisconnectRunnable);
        handler.post(readerDisconnectRunnable);
    }

    public boolean isConnected() {
        if (isConnected && manager != null) {
            return true;
        }
        return isConnected;
    }

    public boolean isAvailable() {
        OpenpathLogging.v("reader "+readerId+" isAvailable = " + isConnected() + " && " +bleHandshakeFinished + " && " + tlsHandshakeFinished + " && " + "!" + callingApi);
        return isConnected() && bleHandshakeFinished && tlsHandshakeFinished && !callingApi;
    }

    void processDeviceDisconnection() {
        OpenpathLogging.d("processing device disconnection manager is available = " + (manager != null));
        // If the reader manager is available at this time we will close the BLE GATT connection.
        if (manager != null) {
            try {
                // A failure to close is logged and swallowed so that the state reset below still
                // runs.
                manager.close();
            }
            catch (Exception ignored) {
                OpenpathLogging.e("error while closing reader manager: " + ignored.getMessage());
            }

            // We will stop tracking this reader manager instance now that we have closed it.
            manager = null;

            // The reset happens only while a manager exists, so a second call after manager is
            // nulled does nothing. The TLS fields are left for cleanupTlsSession to clear.
            isConnected = false;
            isConnecting = false;
            callingApi = false;
            apiRequestId = -1;
            // Cancels the pending API timeout so it cannot post a result for a request that has
            // been cleared.
            handler.removeCallbacks(apiTimeout);
            dequeueSendHandshakeRequest();
            servicesDiscovered = false;
            bleHandshakeFinished = false;
            autoUnlockTriggered = false;

            sentToken = false;
        }
    }

    public final Runnable readerDisconnectRunnable = new Runnable() {
        @Override
        public void run() {
            TitaniumBleReader evictedReader = TitaniumBleReader.this;
            if (evictedReader.manager != null) {
                // Only queues the disconnect with the manager. isConnected drops at once, and
                // manager stays set until onDeviceDisconnected runs processDeviceDisconnection.
                evictedReader.manager.disconnect().enqueue();
                evictedReader.isConnected = false;
                OpenpathLogging.d("trying to disconnect [isConnected] = " + evictedReader.isConnected);
            }
        }
    };
    public final Runnable sendHandshakeRunnable = new Runnable() {
        @Override
        public void run() {
            if (manager != null) {
                OpenpathLogging.d("sending handshake from the queue for reader " + readerId);
                // Sends the security provider's mobile id along with the current TLS handshake
                // flag.
                manager.sendHandshakeRequest(securityProvider.service.mMobileId, tlsHandshakeFinished);
            }
        }
    };
}
