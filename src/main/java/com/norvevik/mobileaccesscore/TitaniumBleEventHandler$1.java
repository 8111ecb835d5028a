/*
 * Runs when a reader is discovered. It logs the reader, clears the scan-error flag, may show a
 * notification, and then refreshes the in-range state of the reader's items.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public final class TitaniumBleEventHandler$1 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final OpenpathForegroundService.BleEventHandler this$0;

    public TitaniumBleEventHandler$1(final OpenpathForegroundService.BleEventHandler this$0, final TitaniumBleReader reader) {
        super(reader);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final TitaniumBleReader reader = this.reader;
        this.this$0.this$0.broadcastDebug("discovered reader "+reader.readerId);

        this.this$0.this$0.mBleScanErrorDetected = false;

        // Notifies only while in the background and when mInMotionTime is more than 5000 ms old.
        // For example, 7000 ms after it the check passes, while at 3000 ms it fails.
        if(!this.this$0.this$0.mForeground&&(System.currentTimeMillis()-this.this$0.this$0.mInMotionTime>5000)){
            final ArrayList<Integer> entryIds = this.this$0.this$0.mReaderEntryMapping.get(reader.readerId);
            // A reader mapped to two or more entries shows a reader notification if that reader
            // has notifications enabled. Exactly one entry uses that entry's own setting. No
            // mapping or an empty list shows nothing.
            if (entryIds != null && entryIds.size() > 1) {
                if (this.this$0.this$0.mReaderNotifications.indexOfKey(reader.readerId)>=0&&this.this$0.this$0.mReaderNotifications.get(reader.readerId)) {
                    this.this$0.this$0.showItemNotification(reader.readerId, "reader");
                }
            }
            else if (entryIds != null && entryIds.size() > 0) {
                final int entryId = this.this$0.this$0.mReaderEntryMapping.get(reader.readerId).get(0);
                if (this.this$0.this$0.mEntryNotifications.indexOfKey(entryId)>=0&&this.this$0.this$0.mEntryNotifications.get(entryId)) {
                    this.this$0.this$0.showItemNotification(entryId, "entry");
                }
            }
        }
        this.this$0.this$0.updateInRangeForItems(reader.readerId);
    }
}
