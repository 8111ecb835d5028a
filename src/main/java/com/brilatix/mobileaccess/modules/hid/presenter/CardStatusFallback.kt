/*
 * Coroutine body that reloads active credentials when a card is saved, and otherwise gives error
 * handling a lambda that requests card status again with the retry flag set.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import kotlinx.coroutines.CoroutineScope

internal class CardStatusFallback(private val presenter: HidPresenter, private val isRetry: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (presenter.isCardSaved()) {
            presenter.getActiveCredentials(null, false)
        } else {
            presenter.errorHandling(isRetry) { presenter.getCardStatus(true) }
        }
    }
}
