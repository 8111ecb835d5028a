/*
 * Declares three named constants; no behaviour or data is attached to them here.
 */
package com.norvevik.mobileaccesscore;

public enum TitaniumSyncMobileFlow {
    REGULAR,
    REFRESH_USER_SETTINGS,
    SSID_CHANGED
}
