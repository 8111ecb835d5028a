/*
 * Waits the given milliseconds, then runs block through presenter.inMain in the calling scope.
 */
package com.brilatix.modules.articleview.universal.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun CoroutineScope.delayUiAction(
    presenter: UniversalArticleViewPresenter,
    delayTimeMillis: Long,
    block: () -> Unit
) {
    try {
        delay(delayTimeMillis)
        presenter.inMain(this) { block() }
    } catch (throwable: Throwable) {
        // The catch also covers a throw from the first inMain call, in which case block is handed
        // to inMain again.
        Timber.e(throwable, "Unable to delay UI action")
        // The action still runs if the delay fails
        presenter.inMain(this) { block() }
    }
}
