/*
 * Passes the throwable straight to the supplied error callback and does nothing else.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun notifyHomeScreenContentError(
    onError: (Throwable) -> Unit,
    throwable: Throwable,
) {
    onError(throwable)
}
