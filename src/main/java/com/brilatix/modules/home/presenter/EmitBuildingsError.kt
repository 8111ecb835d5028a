/*
 * Emits an error resource carrying the throwable and an empty building list, so the error value
 * still holds a non-null list.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<BuildingEntity>>>.emitBuildingsError(throwable: Throwable) {
        val error = Resource.error(
                err = throwable,
                data = emptyList<BuildingEntity>()
        )

        return this.emit(error)
    }
