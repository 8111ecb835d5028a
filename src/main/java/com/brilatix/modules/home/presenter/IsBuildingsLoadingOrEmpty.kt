/*
 * Tells whether a buildings resource is still loading or has no data, so the caller can skip it.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity

internal suspend fun isBuildingsLoadingOrEmpty(response: Resource<List<BuildingEntity>>) =
            (response.status == Status.LOADING || response.data == null)
