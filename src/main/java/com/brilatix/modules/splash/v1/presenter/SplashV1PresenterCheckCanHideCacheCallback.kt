/*
 * Inverts cache availability into the shouldHide flag, so the callback gets false whenever cached
 * content exists.
 */
package com.brilatix.modules.splash.v1.presenter

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun checkCanHideCacheCallback(
    scope: CoroutineScope,
    isCacheAvailable: Boolean,
    callback: suspend (scope: CoroutineScope, shouldHide: Boolean) -> Unit
) = callback(scope, !isCacheAvailable)
