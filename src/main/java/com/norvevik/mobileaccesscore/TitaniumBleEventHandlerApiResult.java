package com.norvevik.mobileaccesscore;

/**
 * Posted by a reader when its api call ends (response, or null on timeout); runs the handler's
 * handleReaderApiFinished on the handler's thread.
 */
public final class TitaniumBleEventHandlerApiResult implements Runnable {
    public final OpenpathForegroundServiceReaderEventHandler eventHandler;
    public final TitaniumBleReader reader;
    public final int requestId;
    public final String response;

    public TitaniumBleEventHandlerApiResult(OpenpathForegroundServiceReaderEventHandler eventHandler, TitaniumBleReader reader, int requestId, String response) {
        this.eventHandler = eventHandler;
        this.reader = reader;
        this.requestId = requestId;
        this.response = response;
    }

    @Override
    public void run() {
        new TitaniumBleEventHandler$6(eventHandler, reader, requestId, response).run();
    }
}
