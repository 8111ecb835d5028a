/*
 * Repository that fetches a UUID from StidApiService and hands callers a Flow of domain entities
 * instead of the service's raw response.
 */
package com.ixtarex.stidcontroller.repositories

import com.brilatix.core.utils.extensions.emitFlow
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StidRepositoryImpl @Inject constructor(
    val service: StidApiService
) : StidRepository {
    override suspend fun getUUIDV3(
        configName: String?,
        siteName: String?,
        accessToken: String?,
        email: String?
    ): Flow<UUIDResponseEntity> {
        return emitFlow { service.getUUIDV3(configName, siteName, email, accessToken) }.map { it.toDomainEntity() }
    }

}
