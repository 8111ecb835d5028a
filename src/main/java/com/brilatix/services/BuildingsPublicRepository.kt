/*
 * Declares building access: a streamed, Resource-wrapped list; separate remote and cached loads;
 * and reading, updating or resetting the default building.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import kotlinx.coroutines.flow.Flow

interface BuildingsPublicRepository {

    suspend fun loadBuildings(): Flow<Resource<List<BuildingEntity>>>

    suspend fun loadRemoteBuildings(): List<BuildingEntity>

    suspend fun loadCachedBuildings(): List<BuildingEntity>

    /**
     * Not suspending and nullable, so it can be called outside a coroutine but callers must handle
     * null.
     */
    fun getBlockingDefaultBuildingUuid(): String?

    suspend fun getDefaultBuilding(): BuildingEntity

    suspend fun getPrimaryBuilding(): BuildingEntity

    /**
     * apiUpdate tells the implementation whether the change also goes to the API.
     */
    suspend fun updateDefaultBuildingUuid(buildingUuid: String, apiUpdate: Boolean)

    suspend fun resetSelectedBuildingUuid()
}
