/*
 * Sends debug text as UDP datagrams to a remote listener on a background handler thread. start()
 * builds the thread and its handler, and start(host, port) resolves the target and connects the
 * socket. send posts each message to that thread only while the feature flag is on and the socket
 * is connected. stop() drops just the socket, while close() tears down both socket and thread. The
 * fields are public because CreateSocketRunnable writes them directly.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;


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
     * Guards the thread, handler and socket while close() and the no-argument start() replace
     * them.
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
                // Passing null clears every queued send, so none of them runs against the closed
                // socket.
                mUdpServerHandler.removeCallbacksAndMessages(null);
            }

            if (mUdpServerThread != null) {
                // The result of quitSafely is kept only for the log line below.
                didAttemptQuit = mUdpServerThread.quitSafely();
                mUdpServerThread.interrupt();
            }
            mUdpServerHandler = null;
            mUdpServerThread = null;
            mSocketConnected = false;
        }

        OpenpathLogging.d("closed " + didAttemptQuit);
    }

    public final void send(String aLevel, byte[] aMessage) {
        if(TitaniumFeatureFlag.UDP_DEBUG.isEnabled() && mSocketConnected) {
            // Building and sending happen on the handler thread, so the caller never blocks on
            // network I/O, and any exception there is dropped without logging.
            mUdpServerHandler.post(() -> {
                // one datagram: the level, a space, then the message
                try {
                    byte[] level = (aLevel + " ").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    byte[] packet = new byte[level.length + aMessage.length];
                    System.arraycopy(level, 0, packet, 0, level.length);
                    System.arraycopy(aMessage, 0, packet, level.length, aMessage.length);
                    mSocket.send(new java.net.DatagramPacket(packet, packet.length));
                } catch (Exception ignored) {
                }
            });
        }
    }

    // opens the socket to the debug listener at host:port
    public final void start(String host, int port) {
        // run() is called directly, so the name lookup and connect happen on the calling thread,
        // not on the handler thread.
        new CreateSocketRunnable(this, host, port).run();
    }

    // closes the socket; the handler thread stays for a later start
    public final void stop() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        mSocketConnected = false;
    }

    public final void start() {
        synchronized (lock) {

            mUdpServerThread = new HandlerThread("udp_server", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            mUdpServerThread.start();

            mUdpServerHandler = new Handler(mUdpServerThread.getLooper());
        }
    }
    //endregion
}
