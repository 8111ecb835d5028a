/*
 * Holds notification state behind one lock: a readiness flag and two maps that nothing in this
 * class creates. clearQueues() empties whichever maps exist but keeps the map objects themselves.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

public class TitaniumNotificationService {
    public final Object lock = new Object();

    public boolean isReadyToSendNearbyItemUnlockNotifications = false;

    public HashMap<String, TitaniumNotificationAction> notificationActions;
    public HashMap<Integer, String> unlockNotifications;

    public final void clearQueues() {
        synchronized (lock) {
            if (notificationActions != null) {
                notificationActions.clear();
            }
            if (unlockNotifications != null) {
                unlockNotifications.clear();
            }
        }
    }
}
