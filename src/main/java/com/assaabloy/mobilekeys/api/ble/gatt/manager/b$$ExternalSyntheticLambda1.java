/*
 * Runnable with two constructors, each of which fixes classId and fills one int and two objects.
 * run calls a static BleScanner method when classId is 0 and a static GeckoProcessManager method
 * otherwise.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.manager;

import android.bluetooth.BluetoothDevice;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.ServiceAllocator;

public final /* synthetic */ class b$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ int arg0;
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;

    public /* synthetic */ b$$ExternalSyntheticLambda1(int i, BleScanner bleScanner, BluetoothDevice bluetoothDevice) {
        this.classId = 0;
        this.arg0 = i;
        this.arg1 = bleScanner;
        this.arg2 = bluetoothDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The shared int arg0 goes first in the BleScanner call and last in the
        // GeckoProcessManager call, matching the argument order of the constructor that set it.
        switch (this.classId) {
            case 0:
                BleScanner.$r8$lambda$VZPLS9oYjjv_y7CtIJgpsSYN_VM(this.arg0, (BleScanner) this.arg1, (BluetoothDevice) this.arg2);
                return;
            default:
                GeckoProcessManager.$r8$lambda$y25Y_afvBKOe5sYIvxa3nzBQU5c((GeckoProcessManager.Selector) this.arg1, (ServiceAllocator.PriorityLevel) this.arg2, this.arg0);
                return;
        }
    }

    public /* synthetic */ b$$ExternalSyntheticLambda1(GeckoProcessManager.Selector selector, ServiceAllocator.PriorityLevel priorityLevel, int i) {
        this.classId = 1;
        this.arg1 = selector;
        this.arg2 = priorityLevel;
        this.arg0 = i;
    }
}
