package com.assaabloy.mobilekeys.api.analytics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface to inject an authorization request implementation
 */
public interface AuthorizationClient {

    /**
     * Suspending call that requests authorization and yields an {@link AuthorizationResponse}.
     */
    @Nullable
    Object requestAuthorization(
            @NotNull Continuation<? super AuthorizationResponse> continuation
    );

}
