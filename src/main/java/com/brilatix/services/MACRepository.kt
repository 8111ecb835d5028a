/*
 * Declares loading a building's MAC implementation, delivered as a Flow of Resource-wrapped
 * responses.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.macmanager.MACImplementationResponseEntity
import kotlinx.coroutines.flow.Flow

interface MACRepository {

    suspend fun loadMACImplementation(buildingUuid: String): Flow<Resource<MACImplementationResponseEntity>>
}
