package com.selbevia.origo.ip.helper;

import com.selbevia.origo.ip.OrigoLocationListener;
import com.selbevia.origo.network.model.Branch2;
import com.selbevia.origo.network.model.site.SiteUpdate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds Branch2.Reader2 sites and a token. Sites can be replaced as a whole, updated from a
 * SiteUpdate, or removed by a String key.
 */
public interface IpLocationHelper {
    void addListener(@NotNull OrigoLocationListener origoLocationListener);

    void clearState();

    @NotNull
    List<Branch2.Reader2> getSites();

    void pause();

    void refresh();

    void removeSite(@NotNull String str);

    void resume();

    void setErrorCode(@NotNull String str, int i);

    void setSites(@NotNull List<Branch2.Reader2> sites);

    void setToken(@NotNull String token);

    void start();

    void stop();

    void sync();

    void updateSite(@NotNull SiteUpdate siteUpdate);
}
