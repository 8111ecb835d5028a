package com.norvevik.mobileaccesscore;

import javax.net.ssl.SSLContext;

/**
 * What the BLE layer asks the foreground service about access, host names and TLS.
 */
public abstract class OpenpathForegroundServiceSecurityProvider {
    public final OpenpathForegroundService service;

    public OpenpathForegroundServiceSecurityProvider(OpenpathForegroundService service) {
        this.service = service;
    }

    public abstract Boolean canBleAccess();

    public abstract Boolean bleReaderRequiresConnection(int readerId);

    public abstract String getHostNameForReader(int readerId);

    public abstract String getUserAgent();

    public abstract SSLContext createSSLContext();
}
