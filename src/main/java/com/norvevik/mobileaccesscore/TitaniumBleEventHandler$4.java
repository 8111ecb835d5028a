/*
 * Handles a touch on a reader. If the token check for the reader passes, it logs the touch with
 * its request id and starts a batch unlock of type TOUCH.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$4 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final OpenpathForegroundService.BleEventHandler this$0;

    public TitaniumBleEventHandler$4(final OpenpathForegroundService.BleEventHandler this$0, final TitaniumBleReader reader, final int requestId) {
        super(reader, requestId, null);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final TitaniumBleReader reader = this.reader;
        final int requestId = this.requestId;

        final int readerId = reader.readerId;
        if(!this.this$0.this$0.checkTokenForReader(readerId)) return;

        final int readerId2 = reader.readerId;
        this.this$0.this$0.broadcastDebug("reader "+readerId2 +" " + "touched " +requestId);
        // Assumes mReaderEntryMapping holds a list for this reader. A reader with an empty list
        // gets no unlock, and 8000 is passed as the unlock's third argument.
        if (this.this$0.this$0.mReaderEntryMapping.get(readerId2).size() > 0) {
            this.this$0.this$0.batchUnlockReader(readerId2, requestId, 8000, TitaniumUnlockType.TOUCH.type());
        }
    }
}
