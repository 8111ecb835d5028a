package com.norvevik.mobileaccesscore;

public final class TitaniumBleReaderApiTimeout implements Runnable {

    public final TitaniumBleReader reader;

    public TitaniumBleReaderApiTimeout(TitaniumBleReader reader) {
        this.reader = reader;
    }

    @Override
    public void run() {
        OpenpathLogging.v("reader " + reader.readerId + " api request "
                + reader.apiRequestId + " timed out");
        // Clearing callingApi lets isAvailable report true again. The result is posted with a null
        // payload under the timed-out request's id so the waiting caller is still answered.
        int requestId = reader.apiRequestId;
        reader.callingApi = false;
        reader.apiRequestId = -1;
        reader.eventHandler.getHandler().post(new TitaniumBleEventHandlerApiResult(
                reader.eventHandler, reader, requestId, null));
    }
}
