package com.norvevik.mobileaccesscore;

/**
 * Base class for handling BLE reader events
 */
public abstract class TitaniumBleEventHandler {
    /**
     * Carries a reader, plus an optional request id and response, into code that runs later. The
     * one-argument form sets requestId to -1 and response to null.
     */
    public static abstract class ReaderEventRunnable implements Runnable {
        public final TitaniumBleReader reader;
        public final int requestId;
        public final String response;

        public ReaderEventRunnable(TitaniumBleReader reader) {
            this(reader, -1, null);
        }

        public ReaderEventRunnable(TitaniumBleReader reader, int requestId, String response) {
            this.reader = reader;
            this.requestId = requestId;
            this.response = response;
        }
    }
    /**
     * Handle readers available event
     *
     * @param reader reader
     */
    public abstract void handleReaderAvailable(TitaniumBleReader reader);

    /**
     * Handle reader API finished event
     *  @param reader     reader
     * @param resultCode result code
     * @param response   response
     */
    public abstract void handleReaderApiFinished(TitaniumBleReader reader, int resultCode, String response);
}
