/*
 * Declares farm loading as a Resource-wrapped Flow of farms, and a direct lookup of one
 * environment by id.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import kotlinx.coroutines.flow.Flow

interface FarmsRepository {

    suspend fun loadFarms(): Flow<Resource<List<FarmEntity>>>

    suspend fun loadEnvironment(environmentId: String): EnvironmentEntity

}
