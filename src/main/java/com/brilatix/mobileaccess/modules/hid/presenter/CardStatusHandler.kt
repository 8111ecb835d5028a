/*
 * Coroutine body that routes a card-status response by its state, showing the inactive screen or
 * onboarding, or loading active credentials, and then always logs the state. REQUESTED also stores
 * the current epoch milliseconds under start_time before loading.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class CardStatusHandler(
    private val entity: CardStatusResponseEntity,
    private val presenter: HidPresenter,
    private val isRetry: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (entity.dataEntity?.state) {
            CardStatus.PENDING -> {
                // A pending card shows the inactive screen only in the user-initiated flow, and
                // otherwise nothing is shown.
                if (presenter.hidFlow().equals("USER_INITIATED")) {
                    presenter.displayCardInactiveScreen(isRetry)
                }
            }
            CardStatus.ACTIVE -> {
                presenter.getActiveCredentials(null, isRetry)
            }
            CardStatus.REQUESTED -> {
                val currentTime = Date().time
                presenter.sharedPreferences.edit().putLong("start_time", currentTime).apply()
                presenter.getActiveCredentials(null, isRetry)
            }
            else -> {
                if (presenter.hidFlow().equals("USER_INITIATED")) {
                    presenter.displayOnboarding()
                } else {
                    presenter.displayCardInactiveScreen(false)
                }
            }
        }
        // Runs after every branch, and a null state is logged as the text null.
        presenter.sendLocalLogger(
            "get card status api /acs-state",
            TrackEventType.HID_LOG,
            properties = mapOf("status" to entity.dataEntity?.state.toString())
        )
    }
}
