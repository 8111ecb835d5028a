/*
 * A shared key's id, display name, start and end times in seconds and a maximum duration in
 * seconds; OpenpathUserSettings stores and restores these five fields by name.
 */
package com.norvevik.mobileaccesscore.helium;

/**
 * A time-limited cloud key shared with the user.
 */
public class CloudKey {
    public int id;
    public String name;
    public long startDateSecs;
    public long endDateSecs;
    public long maxDurationSeconds;

    public CloudKey(int id, String name, long startDateSecs, long endDateSecs, long maxDurationSeconds) {
        this.id = id;
        this.name = name;
        this.startDateSecs = startDateSecs;
        this.endDateSecs = endDateSecs;
        this.maxDurationSeconds = maxDurationSeconds;
    }
}
