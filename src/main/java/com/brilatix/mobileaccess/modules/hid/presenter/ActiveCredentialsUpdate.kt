/*
 * Coroutine body that pushes a fixed card list to the presenter's view, doing nothing while no
 * view is attached.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.mobileaccess.CardEntity
import kotlinx.coroutines.CoroutineScope

internal class ActiveCredentialsUpdate(
    private val presenter: HidPresenter,
    private val cards: List<CardEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view?.updateCards(cards)
    }
}
