/*
 * Callback interface of four void notifications that take no arguments.
 */
package com.assaabloy.mobilekeys.api.ble.signal.callback;

public interface SignalListener {
    void onSignalStop();
    void onSignalLost();
    void onSignalFound();
    void onSignalStart();
}
