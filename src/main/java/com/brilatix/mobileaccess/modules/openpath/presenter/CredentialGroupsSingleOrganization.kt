/*
 * Stores the sole organization's title, then requests that organization's invitation code along
 * with the full list.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity

internal suspend fun OpenpathPresenter.credentialGroupsSingleOrganization(
    organizationsList: List<AccessCardSelectorEntity>
) {
    // The list must not be empty, since first() throws otherwise.
    singleOrganizationName = organizationsList.first().title
    getInvitationCode(organizationsList.first(), false, organizationsList)
}
