/*
 * Posted 10 seconds after a connection and cancelled once services are discovered; if it runs, it
 * asks the reader to disconnect.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleReaderServiceDiscoveryTimeout implements Runnable {

    public final TitaniumBleReader reader;

    public TitaniumBleReaderServiceDiscoveryTimeout(TitaniumBleReader reader) {
        this.reader = reader;
    }

    @Override
    public void run() {
        OpenpathLogging.d("reader " + reader.readerId + " service discovery timed out");
        reader.disconnect();
    }
}
