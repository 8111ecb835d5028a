package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.services.BuildingsPublicRepository
import javax.inject.Inject

/**
 * The uuid of the building the user has selected, or of the primary one.
 */
class DefaultBuildingUuidProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingUuidProvider {

    override suspend fun getDefaultBuildingUuid(): String? =
        buildingsPublicRepository.getDefaultBuilding().uuid
}
