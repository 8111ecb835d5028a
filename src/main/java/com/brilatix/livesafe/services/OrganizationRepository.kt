/*
 * Looks up the organization for a building, given its UUID, as a flow of Resource values.
 */
package com.brilatix.livesafe.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.livesafe.data.organizations.entities.Organization
import kotlinx.coroutines.flow.Flow

interface OrganizationRepository {
    suspend fun getOrganizationByBuildingUuid(buildingUuid: String): Flow<Resource<Organization>>
}
