/*
 * Declares a blocking sender that takes an endpoint, a body string and a header map, and returns a
 * code-and-message result.
 */
package com.assaabloy.mobilekeys.api.analytics.requests;

import java.util.Map;

import com.assaabloy.mobilekeys.api.analytics.result.ErrorResult2;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Sends a request and returns its result</p>
 */
public interface RequestSender {

    @NotNull
    ErrorResult2 send(
            @NotNull String endPoint,
            @NotNull String body,
            @NotNull Map<String, String> headers
    );
}
