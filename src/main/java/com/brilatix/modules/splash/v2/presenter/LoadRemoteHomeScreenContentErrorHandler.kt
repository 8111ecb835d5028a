/*
 * Passes the stored throwable to the onError callback when invoked, and does nothing else.
 */
package com.brilatix.modules.splash.v2.presenter

internal class LoadRemoteHomeScreenContentErrorHandler(
    private val onError: (Throwable) -> Unit,
    private val throwable: Throwable
) {
    suspend operator fun invoke() {
        onError(throwable)
    }
}
