/*
 * Handles a BLE connect error from a reader by recording it and showing the fix-BLE notification.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$8 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final OpenpathForegroundService.BleEventHandler this$0;

    public TitaniumBleEventHandler$8(final OpenpathForegroundService.BleEventHandler this$0, final TitaniumBleReader reader) {
        super(reader);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final TitaniumBleReader reader = this.reader;

        OpenpathLogging.d("handle ble connect error "+this.this$0.this$0.mBleConnectErrorDetected);

        // The flag makes this one-shot. Only the first error records its reader id and shows the
        // notification; later errors only log until the flag is reset.
        if(!this.this$0.this$0.mBleConnectErrorDetected){
            this.this$0.this$0.mBleConnectErrorReaderId = reader.readerId;
            this.this$0.this$0.mBleConnectErrorDetected = true;
            this.this$0.this$0.showFixBleNotification();
        }
    }
}
