package com.selbevia.origo.ip.helper;

import com.selbevia.origo.ip.OrigoLocationListener;
import com.selbevia.origo.network.model.SiteGroup;
import com.selbevia.origo.network.model.site.SiteUpdate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds SiteGroup.Reader2 sites and a token. Sites can be replaced as a whole, updated from a
 * SiteUpdate, or removed by a String key.
 */
public interface IpLocationHelper {
    void addListener(@NotNull OrigoLocationListener origoLocationListener);

    void clearState();

    @NotNull
    List<SiteGroup.Reader2> getSites();

    void pause();

    void refresh();

    void removeSite(@NotNull String str);

    void resume();

    void setErrorCode(@NotNull String str, int i);

    void setSites(@NotNull List<SiteGroup.Reader2> list);

    void setToken(@NotNull String str);

    void start();

    void stop();

    void sync();

    void updateSite(@NotNull SiteUpdate siteUpdate);
}
