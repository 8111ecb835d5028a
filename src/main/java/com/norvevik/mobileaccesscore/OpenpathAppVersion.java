/*
 * Mutable record of the latest and deprecated app builds, versions and SDK versions for one OS,
 * plus an update-required flag.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAppVersion {
    public int id;
    public int latestBuild;
    public String latestVersion;
    public int deprecatedBuild;
    public String deprecatedVersion;
    public String os;
    public boolean isUpdateRequired;
    public String latestSdkVersion;
    public String deprecatedSdkVersion;
}
