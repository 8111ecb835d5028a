/*
 * Declares a location controller: start, stop or run it in the foreground with a Notification, add
 * or remove listeners, track, sync site info, check status and deregister.
 */
package com.selbevia.origo.ip;

import android.app.Notification;

import org.jetbrains.annotations.NotNull;

public interface OrigoLocationHandle {
    void addListener(@NotNull OrigoLocationListener origoLocationListener);

    void checkIPStatus();

    void deregisterIdentityPositioning();

    boolean hasStarted();

    void removeListener();

    void start();

    void startForeground(@NotNull Notification notification);

    void stop();

    void syncSiteInfo();

    void track();
}
