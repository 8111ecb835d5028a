/*
 * Routes a deep link whose building uuid is already resolved, deciding whether a building switch
 * is needed first.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.main.entities.BranchDeepLink

internal fun MainPresenter.`handleResolvedBuildingDeepLink`(
    resolvedBuildingUuid: String,
    defaultBuilding: BuildingEntity,
    deepLinkParams: BranchDeepLink,
    fragmentNavigator: FragmentNavigator
) {
    // Matching the default building's uuid runs the link's action at once; any other uuid goes
    // through handleSelectedBuilding, which receives the same deep-link parameters.
    when (resolvedBuildingUuid) {
        defaultBuilding.uuid -> handleDeeplinkAction(deepLinkParams, fragmentNavigator)
        else -> handleSelectedBuilding(resolvedBuildingUuid, false, deepLinkParams)
    }
}
