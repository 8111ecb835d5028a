/*
 * Runs when a reader is lost: it logs a debug broadcast with the reader id and refreshes the
 * in-range state of that reader's items. It shows no notification and changes no flags.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$2 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final OpenpathForegroundService.BleEventHandler this$0;

    public TitaniumBleEventHandler$2(final OpenpathForegroundService.BleEventHandler this$0, final TitaniumBleReader reader) {
        super(reader);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final TitaniumBleReader reader = this.reader;
        this.this$0.this$0.broadcastDebug("lost reader "+reader.readerId);

        this.this$0.this$0.updateInRangeForItems(reader.readerId);
    }
}
