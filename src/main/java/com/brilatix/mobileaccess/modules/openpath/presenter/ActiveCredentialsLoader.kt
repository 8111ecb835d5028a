/*
 * Collects active-credential responses from the presenter's openpath controller and picks the card
 * screen the view shows for each emission. Organizations come from the credential groups DAO, the
 * first response entry classifies the result, and the view update runs in scope.inMain. Any
 * throwable ends collection and is only logged.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.macmanager.entities.MACResponseType

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class ActiveCredentialsLoader(private val presenter: OpenpathPresenter) {

    suspend fun load(scope: CoroutineScope) {
        try {
            presenter.openpathController.getActiveCredentials().collect { response ->
                val organizations =
                    presenter.userCredentialGroupsDao.getCredentialGroups().map { it.toDataEntity() }
                // With no stored groups, singleOrganizationName is used; otherwise it is the
                // selected group's title, or null when none is selected.
                val selectedOrganization = if (presenter.userCredentialGroupsDao.getCredentialGroups().isEmpty()) {
                    presenter.singleOrganizationName
                } else {
                    presenter.userCredentialGroupsDao.getCredentialGroups().find { it.isSelected }?.title
                }
                @Suppress("UNCHECKED_CAST")
                val cards = response.map {
                    it.params.second
                } as List<CardEntity>
                val isReadersNotFound = response.firstOrNull()?.params?.first == "Readers not found"
                val isShowCardResponse = response.firstOrNull()?.type == MACResponseType.ACTIVE_CREDENTIALS
                val isValidCardObject = response.firstOrNull()?.params?.first == "cardObject"
                // Update UI
                with(presenter) { scope.inMain {
                    // Only the first entry is checked. For example, a non-empty ACTIVE_CREDENTIALS
                    // response whose first param is "cardObject" passes, and "Readers not found"
                    // gives an empty list. Anything else shows the inactive screen and returns
                    // early.
                    val filteredCards = if (cards.isEmpty() || !isShowCardResponse || (!isValidCardObject && !isReadersNotFound)) {
                        // Show Activate screen
                        presenter.view?.displayCardInactiveScreen()
                        return@inMain
                    } else {
                        if (isReadersNotFound) {
                            emptyList()
                        } else {
                            // Cards are filtered by the selected organization only when
                            // singleOrganizationName is null or empty.
                            if (presenter.singleOrganizationName.isNullOrEmpty()) {
                                cards.filter { it.orgName == selectedOrganization }
                            } else {
                                cards
                            }
                        }
                    }
                    if (presenter.itemsCache.isCardsSaved()) {
                        // Show card if credential exists
                        presenter.view?.displayCardScreen(
                            filteredCards,
                            organizations,
                            selectedOrganization.toString()
                        )
                    } else {
                        // No saved card yet
                        presenter.view?.displayCardReady()
                    }
                } }
            }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get active credentials")
        }
    }
}
