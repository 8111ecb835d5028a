/*
 * Shows the card screen from the cached items. When there are zero or one organizations, an empty
 * list is passed in their place, and a null selected name is sent as "null".
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity

class CardScreenDisplayer (
    private val presenter: OpenpathPresenter,
    private val organizations: List<AccessCardSelectorEntity>,
    private val selectedOrganizationName: String?,
) {

    fun display() {
        presenter.view?.displayCardScreen(
            presenter.itemsCache.loadItems().toCardList().cardList ?: emptyList(),
            if (organizations.size <= 1) emptyList() else organizations,
            selectedOrganizationName.toString()
        )
    }
}
