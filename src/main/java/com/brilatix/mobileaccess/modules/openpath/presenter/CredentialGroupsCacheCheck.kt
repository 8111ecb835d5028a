package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity

/**
 * Requires a non-empty list unless cards are saved; first() throws on an empty list.
 */
internal suspend fun OpenpathPresenter.credentialGroupsCacheCheck(
    organizationsList: List<AccessCardSelectorEntity>
) {
    // Reuse saved cards when present, otherwise request an invitation code for the first organization
    if (itemsCache.isCardsSaved()) getActiveCredentials()
    else getInvitationCode(organizationsList.first(), false, organizationsList)
}
