/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.enums;

public enum AlDeviceType {
    BLE_Platinum
}
