/*
 * Runnable that stores three objects and an int selector and, when run, picks a body by that
 * selector. Selector 0 passes the objects, cast to BleScanner, BluetoothDevice and byte[], to a
 * static BleScanner method. Any other value treats all three as CompletableResultCode.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.manager;

import android.bluetooth.BluetoothDevice;

import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;

import java.util.logging.Logger;

public final /* synthetic */ class b$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object arg0;
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;

    /**
     * The selector is the last constructor argument; the three objects keep their order as arg0,
     * arg1 and arg2.
     */
    public /* synthetic */ b$$ExternalSyntheticLambda0(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                BleScanner.$r8$lambda$gftrnyH5wofoEYN07gOCnYq20ZE((BleScanner) this.arg0, (BluetoothDevice) this.arg1, (byte[]) this.arg2);
                return;
            default:
                Logger logger = SimpleSpanProcessor.logger;
                // arg2 succeeds only if arg0 and arg1 both report success at the moment run
                // executes; a code still pending counts as unsuccessful, so arg2 fails.
                if (((CompletableResultCode) this.arg0).isSuccess() && ((CompletableResultCode) this.arg1).isSuccess()) {
                    ((CompletableResultCode) this.arg2).succeed();
                    return;
                } else {
                    ((CompletableResultCode) this.arg2).fail();
                    return;
                }
        }
    }
}
