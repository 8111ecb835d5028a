/*
 * Coroutine body that shows the card-ready screen on the presenter's view, if one is attached.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import kotlinx.coroutines.CoroutineScope

internal class CardReadyScreen(private val presenter: HidPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view?.displayCardReadyScreen()
    }
}
