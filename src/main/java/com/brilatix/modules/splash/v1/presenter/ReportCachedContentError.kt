/*
 * Pairs a throwable with its handler, so each invoke passes that same throwable to the handler
 * once.
 */
package com.brilatix.modules.splash.v1.presenter

class ReportCachedContentError(
    private val onError: (Throwable) -> Unit,
    private val throwable: Throwable
) {

    suspend operator fun invoke() {
        onError(throwable)
    }
}
