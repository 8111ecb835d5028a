package com.norvevik.mobileaccesscore;

/**
 * Posted by a reader onto the event handler's thread; hands the event to the handler there.
 */
public final class TitaniumBleEventHandlerGattFailures implements Runnable {
    public final OpenpathForegroundServiceReaderEventHandler eventHandler;
    public final TitaniumBleReader reader;

    public TitaniumBleEventHandlerGattFailures(OpenpathForegroundServiceReaderEventHandler eventHandler, TitaniumBleReader reader) {
        this.eventHandler = eventHandler;
        this.reader = reader;
    }

    @Override
    public void run() {
        eventHandler.onReaderGattFailures(reader);
    }
}
