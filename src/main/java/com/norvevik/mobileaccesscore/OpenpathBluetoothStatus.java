/*
 * Snapshot of Bluetooth state: whether the adapter is on or restarting, whether permissions are
 * held, and a permission-setting string. The constructor sets all four public fields.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathBluetoothStatus {
    public boolean isBluetoothOn;
    public boolean isBluetoothRestarting;
    public boolean hasBluetoothPermissions;
    public String bluetoothPermissionSetting;

    public OpenpathBluetoothStatus(boolean isBluetoothOn, boolean isBluetoothRestarting, boolean hasBluetoothPermissions, String bluetoothPermissionSetting) {
        this.isBluetoothOn = isBluetoothOn;
        this.isBluetoothRestarting = isBluetoothRestarting;
        this.hasBluetoothPermissions = hasBluetoothPermissions;
        this.bluetoothPermissionSetting = bluetoothPermissionSetting;
    }
}
