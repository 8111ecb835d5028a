package com.norvevik.mobileaccesscore;

/**
 * A BLE reader in range, with its signal strength.
 */
public class OpenpathReader {
    public int id;
    public int rssi;
    public String name = null;

    public OpenpathReader(int id, int rssi) {
        this.id = id;
        this.rssi = rssi;
    }

    public void setName(String name) {
        this.name = name;
    }
}
