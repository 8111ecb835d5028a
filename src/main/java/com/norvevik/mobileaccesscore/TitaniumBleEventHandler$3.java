/*
 * Task that hands a reader-available event to the stored handler's handleReaderAvailable, so the
 * event can be queued and run later.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$3 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final TitaniumBleEventHandler this$0;

    public TitaniumBleEventHandler$3(final TitaniumBleEventHandler this$0, final TitaniumBleReader reader) {
        super(reader);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.handleReaderAvailable(this.reader);
    }
}
