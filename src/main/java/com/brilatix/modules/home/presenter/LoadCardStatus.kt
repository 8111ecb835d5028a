/*
 * Fetches the card status for the default building and requests active credentials through
 * scope.inMain when that status is active. A missing building uuid or a null response returns
 * early, and any thrown error is only logged.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.macmanager.entities.CardStatus
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun HomePresenter.loadCardStatus(scope: CoroutineScope) {
        try {

            val cardStatusResponseEntity = buildingsPublicRepository.getDefaultBuilding().uuid?.toString()
                    ?.let { mobileAccessRepository.getCardStatus(it) } ?: return

            scope.inMain {
                if (cardStatusResponseEntity.dataEntity?.state == CardStatus.ACTIVE) {
                    macManager.getActiveCredentials()
                }
            }

        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to receive card status")
        }
    }
