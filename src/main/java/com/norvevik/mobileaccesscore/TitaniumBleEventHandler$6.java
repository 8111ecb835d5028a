/*
 * Task that forwards a finished reader API call to the stored handler's handleReaderApiFinished.
 * It passes requestId as the result code, together with the response string.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$6 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final TitaniumBleEventHandler this$0;

    public TitaniumBleEventHandler$6(final TitaniumBleEventHandler this$0, final TitaniumBleReader reader, final int requestId, final String response) {
        super(reader, requestId, response);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.handleReaderApiFinished(this.reader, this.requestId, this.response);
    }
}
