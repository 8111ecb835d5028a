/*
 * Holds a socket factory for the MQTT connection and defines a wrapper factory that passes every
 * call to a delegate. On each socket it creates, the wrapper sets the ALPN list to x-amzn-mqtt-ca
 * when the socket is a Conscrypt one; sockets from other providers pass through without ALPN.
 * Cipher-suite queries go straight to the delegate.
 */
package com.norvevik.mobileaccesscore;

import org.conscrypt.Conscrypt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Holds the socket factory for the AWS IoT MQTT connection; sockets it makes offer the ALPN
 * protocol AWS IoT expects on port 443.
 */
public final class TitaniumConscrypt {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public SSLSocketFactory mSslSocketFactory;

    public static final class TitaniumAwsIotTlsSocketFactory extends SSLSocketFactory {
        private static final String[] ALPN_PROTOCOLS = {"x-amzn-mqtt-ca"};
        private final SSLSocketFactory delegate;

        public TitaniumAwsIotTlsSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        private Socket withAlpn(Socket socket) {
            // Precondition: the delegate must return SSLSocket instances, otherwise this cast
            // throws ClassCastException.
            if (Conscrypt.isConscrypt((javax.net.ssl.SSLSocket) socket)) {
                Conscrypt.setApplicationProtocols((javax.net.ssl.SSLSocket) socket, ALPN_PROTOCOLS);
            }
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // The layered overload wraps an existing connected socket and gets the same ALPN
            // treatment as the others.
            return withAlpn(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return withAlpn(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return withAlpn(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return withAlpn(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return withAlpn(delegate.createSocket(address, port, localAddress, localPort));
        }
    }
}
