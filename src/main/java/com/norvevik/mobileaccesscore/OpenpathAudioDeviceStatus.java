/*
 * Holds whether a wired audio-jack device and a Bluetooth audio device are connected, as two
 * public mutable flags set by the constructor.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAudioDeviceStatus {
    public boolean isAudioJackDeviceConnected;
    public boolean isBluetoothDeviceConnected;

    public OpenpathAudioDeviceStatus(boolean isAudioJackDeviceConnected, boolean isBluetoothDeviceConnected) {
        this.isAudioJackDeviceConnected = isAudioJackDeviceConnected;
        this.isBluetoothDeviceConnected = isBluetoothDeviceConnected;
    }
}
