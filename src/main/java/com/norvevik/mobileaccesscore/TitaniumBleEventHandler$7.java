/*
 * Switches to the user tied to a nearby reader when automatic org switching applies.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumBleEventHandler$7 extends TitaniumBleEventHandler.ReaderEventRunnable {
    public final OpenpathForegroundService.BleEventHandler this$0;

    public TitaniumBleEventHandler$7(final OpenpathForegroundService.BleEventHandler this$0, final TitaniumBleReader reader) {
        super(reader);
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        final TitaniumBleReader reader = this.reader;

        // Each guard returns early unless all hold: the feature is enabled, the app is in the
        // background, no BLE connections are active, more than 120000 ms have passed since the
        // last switch, the reader has a mapped user, and an event handler is set. For example, 90
        // s after the last switch nothing happens.
        if (!this.this$0.this$0.mAutoOrgSwitchEnabled)
            return;

        if (this.this$0.this$0.mForeground)
            return;

        if (this.this$0.this$0.mBle.activeBleConnections > 0)
            return;

        if (System.currentTimeMillis() - this.this$0.this$0.lastOrgSwitchTime <= 120000) {
            return;
        }

        if (!this.this$0.this$0.mReaderUserOpalMapping.containsKey(reader.readerId))
            return;

        if (this.this$0.this$0.mEventHandler == null)
            return;

        String opal = this.this$0.this$0.mReaderUserOpalMapping.get(reader.readerId);
        OpenpathSwitchUserResponse userResponse = new OpenpathSwitchUserResponse(opal);
        // The event handler is told about the switch before switchUser runs.
        this.this$0.this$0.mEventHandler.onSwitchUserResponse(userResponse);
        this.this$0.this$0.switchUser(opal);
    }
}
