package com.norvevik.mobileaccesscore;

/**
 * Posted by a reader onto the event handler's thread with the request id of the unlock it asks
 * for; hands the event to the handler there.
 */
public final class TitaniumBleEventHandlerAutoUnlock implements Runnable {
    public final OpenpathForegroundServiceReaderEventHandler eventHandler;
    public final TitaniumBleReader reader;
    public final int requestId;

    public TitaniumBleEventHandlerAutoUnlock(OpenpathForegroundServiceReaderEventHandler eventHandler, TitaniumBleReader reader, int requestId) {
        this.eventHandler = eventHandler;
        this.reader = reader;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        eventHandler.onReaderAutoUnlock(reader, requestId);
    }
}
