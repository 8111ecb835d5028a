/*
 * Always passes false as shouldHide to the callback, in the given scope, whatever the other state.
 */
package com.brilatix.modules.splash.v1.presenter

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun checkCanHideDefaultCallback(
    scope: CoroutineScope,
    callback: suspend (scope: CoroutineScope, shouldHide: Boolean) -> Unit
) = callback(scope, false)
