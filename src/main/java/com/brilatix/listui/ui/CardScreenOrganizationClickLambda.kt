/*
 * Adapts a single-argument organization click handler to a two-argument callback by dropping the
 * index. The handler sees only the clicked organization.
 */
package com.brilatix.listui.ui

import com.brilatix.listui.entities.AccessCardSelectorEntity

class CardScreenOrganizationClickLambda(
    private val onOrganizationClick: (AccessCardSelectorEntity) -> Unit
) : Function2<AccessCardSelectorEntity, Int, Unit> {
    override fun invoke(organization: AccessCardSelectorEntity, index: Int) {
        onOrganizationClick(organization)
    }
}
