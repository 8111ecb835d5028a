/*
 * Declares one action that takes no arguments and returns no result.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

public interface ScanTask {

    public void run();
}
