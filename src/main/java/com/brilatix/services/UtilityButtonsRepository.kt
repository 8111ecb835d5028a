/*
 * Declares a direct cached read and a Resource-wrapped Flow load of a building's utility buttons,
 * both as TraitEntity lists.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity
import kotlinx.coroutines.flow.Flow

interface UtilityButtonsRepository {

    suspend fun loadCachedUtilityButtons(buildingUuid: String): List<TraitEntity>

    suspend fun loadUtilityButtons(buildingUuid: String): Flow<Resource<List<TraitEntity>>>

}
