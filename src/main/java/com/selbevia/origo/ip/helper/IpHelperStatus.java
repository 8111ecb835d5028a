/*
 * Declares a positioning helper's status: name, site id, token, expiry, interval, last fix time,
 * retry count and state flags, with setters for an IssuanceResponse config, enabling and timeout,
 * plus clear().
 */
package com.selbevia.origo.ip.helper;

import com.selbevia.origo.network.model.IssuanceResponse;

import org.jetbrains.annotations.NotNull;

public interface IpHelperStatus {
    void clear();

    long getExpiry();

    long getInterval();

    long getLastFixTime();

    @NotNull
    String getName();

    int getRetryCount();

    @NotNull
    String getSiteId();

    @NotNull
    String getToken();

    boolean isActive();

    boolean isConnected();

    boolean isReady();

    void setConfig(@NotNull IssuanceResponse issuanceResponse);

    void setEnabled(boolean enabled);

    void setTimeout(long timeout);
}
