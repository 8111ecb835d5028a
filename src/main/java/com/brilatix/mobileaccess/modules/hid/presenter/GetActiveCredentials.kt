/*
 * Syncs the device, then loads its active credentials, chooses the next screen from the result,
 * and saves and shows the cards. The sync flow is flattened into the credentials flow, and only
 * its first emission is used. Failures are logged and not rethrown.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import androidx.compose.runtime.MutableState
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.mobileaccess.entities.shared.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import timber.log.Timber

internal class GetActiveCredentials(
    private val presenter: HidPresenter,
    private val isRetry: Boolean,
    private val refreshingState: MutableState<Boolean>?
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val savedCardsData =
                presenter.hidController.syncDevice()
                    .flatMapConcat(ActiveCredentialsFetch(presenter)).firstOrNull()
            // Only the first entry's flag is checked, so a list whose first params.second is the
            // string false counts as empty.
            val cards = if (savedCardsData.isNullOrEmpty() || savedCardsData.first().params.second == "false") {
                if (presenter.isCardSaved()) {
                    presenter.displayOnboarding()
                } else if (presenter.hidFlow().equals("ACS_INITIATED") && presenter.deviceAsSetupEntity.credentialId != null) {
                    // In the ACS-initiated flow with a credential id, the whole fetch is scheduled
                    // again after 4000 ms, but only while a view exists.
                    presenter.view?.scheduleInUiThreadWithDelay({
                        presenter.getActiveCredentials(
                            null,
                            isRetry
                        )
                    }, 4000L)

                } else {
                    presenter.displayCardInactiveScreen(isRetry)
                }
                // The no-card branches still save and publish an empty list below.
                emptyList<CardEntity>()
            } else {
                // A saved card without a credential id switches the screen state instead of
                // showing the card-ready screen.
                if (presenter.isCardSaved() && presenter.deviceAsSetupEntity.credentialId == null) {
                    presenter.view?.changeScreenState(ScreenState.CARD_STATE)
                } else {
                    with(presenter) { scope.inMain(CardReadyScreen(presenter)) }
                }
                // Entries whose params.second is not a CardEntity are dropped.
                savedCardsData.mapNotNull { it.params.second as? CardEntity }
            }
            presenter.saveCardState(cards)
            with(presenter) { scope.inMain(ActiveCredentialsUpdate(presenter, cards)) }
        } catch (ex: Throwable) {
            Timber.e(ex, "Unable to get active credentials")
            presenter.sendLocalLogger(
                ex.message.orEmpty(),
                TrackEventType.HID_LOG,
                ex
            )
        } finally {
            // Runs on success and on failure, so the refreshing flag is always cleared when one is
            // passed.
            refreshingState?.value = false
        }
    }
}
