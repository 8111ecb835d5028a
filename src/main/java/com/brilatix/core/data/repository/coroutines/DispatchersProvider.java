package com.brilatix.core.data.repository.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers a class runs its work on. Kotlin callers read them as properties
 * (dispatchersProvider.io); CoroutinesModule gives the standard Dispatchers.
 */
public interface DispatchersProvider {
    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getUnconfined();
}
