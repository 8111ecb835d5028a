/*
 * Mutable location state. Until set, every boolean is false and the permission setting is null.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathLocationStatus {
    public boolean isLocationOn = false;
    public boolean hasLocationPermissions = false;
    public boolean hasBackgroundLocationPermissions = false;
    public boolean isPreciseLocationOn = false;
    public String locationPermissionSetting = null;
}
