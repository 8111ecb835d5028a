/*
 * Stores the fetched buildings on the presenter, then tells the callback which deep-link building
 * uuid the user can access, or null.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.entities.building.BuildingEntity

internal fun MainPresenter.`checkCredentialsForBuilding`(
    remoteBuildings: List<BuildingEntity>,
    callback: (String?) -> Unit,
    deepLinkBuildingUuid: List<String>
) {
    availableBuildings = remoteBuildings
    // Order follows deepLinkBuildingUuid, so for ["b", "a"] with both available the result is "b";
    // an empty list gives null.
    val found = deepLinkBuildingUuid.firstOrNull { id ->
        availableBuildings.map { it.uuid }.contains(id)
    }
    callback.invoke(found)
}
