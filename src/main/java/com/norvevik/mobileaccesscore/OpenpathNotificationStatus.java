/*
 * Plain holder for notification on and paused state and the permission setting text, unset by
 * default.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathNotificationStatus {
    public boolean isNotificationOn = false;
    public boolean isNotificationPaused = false;
    public String notificationPermissionSetting = null;
}
