package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import com.assaabloy.mobilekeys.api.ble.d.c$$ExternalSyntheticLambda3;

import java.net.DatagramSocket;
import java.net.InetAddress;

public class TitaniumUdpService {

    public HandlerThread mUdpServerThread;
    public Handler mUdpServerHandler;
    public int mPort;
    public InetAddress mLocalHost;
    public DatagramSocket mSocket;
    public boolean mSocketConnected;

    /**
     * Guards start and close so the thread, handler and socket references are swapped as one unit.
     */
    public final Object lock = new Object();

    //region public methods

    public final void close() {

        boolean didAttemptQuit = false;

        synchronized (lock) {
            if (mSocket == null) {
                OpenpathLogging.d("object is null");
            } else {
                mSocket.close();
                mSocket = null;
            }

            // remove all pending messages and callbacks from the queue
            if (mUdpServerHandler != null) {
                // Queued sends are dropped first, since quitSafely would still run messages
                // already due.
                mUdpServerHandler.removeCallbacksAndMessages(null);
            }

            if (mUdpServerThread != null) {
                // Returns false if the looper is already quitting; this result is logged below.
                didAttemptQuit = mUdpServerThread.quitSafely();
                mUdpServerThread.interrupt();
            }
            mUdpServerHandler = null;
            mUdpServerThread = null;
        }

        OpenpathLogging.d("closed " + didAttemptQuit);
    }

    public final void send(String aLevel, byte[] aMessage) {
        // Sends are silently dropped unless the debug flag is on and the socket is connected.
        if(TitaniumFeatureFlag.UDP_DEBUG.isEnabled() && mSocketConnected) {
            mUdpServerHandler.post(new c$$ExternalSyntheticLambda3(this, aLevel, aMessage, 2));
        }
    }

    public final void start() {
        synchronized (lock) {

            mUdpServerThread = new HandlerThread("udp_server", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            mUdpServerThread.start();

            // getLooper blocks until the new thread has prepared its looper.
            mUdpServerHandler = new Handler(mUdpServerThread.getLooper());
        }
    }
    //endregion
}
