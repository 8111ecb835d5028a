/*
 * Resolves a host name and opens a UDP socket aimed at it. It writes the address, port, socket and
 * a connected flag straight into the given TitaniumUdpService so its send path can use them. Any
 * failure is logged, and the flag is left as it was.
 */
package com.norvevik.mobileaccesscore;

import java.net.DatagramSocket;
import java.net.InetAddress;

public final class CreateSocketRunnable implements Runnable {
    public final String host;
    public final int port;

    public final TitaniumUdpService service;

    public CreateSocketRunnable(TitaniumUdpService aService, String aHost, int aPort) {
        host = aHost;
        port = aPort;
        service = aService;
    }

    @Override
    public final void run() {
        String aHost = host;
        int aPort = port;
        TitaniumUdpService thiz = service;
        try {
            thiz.mLocalHost = InetAddress.getByName(aHost);
            thiz.mPort = aPort;
            // The socket binds to any free local port and connects to the given remote port.
            thiz.mSocket = new DatagramSocket();
            thiz.mSocket.connect(thiz.mLocalHost, aPort);
            // Set last, so the flag becomes true only when both the name lookup and connect
            // succeeded.
            thiz.mSocketConnected = true;
        } catch (Exception aException) {
            OpenpathLogging.e("create socket exception", aException);
        }
    }
}
