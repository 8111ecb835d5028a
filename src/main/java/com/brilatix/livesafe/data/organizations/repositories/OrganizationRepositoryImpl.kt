/*
 * Fetches an organization by building UUID through the network-bound resource base class, which
 * gets a remote binder that passes its string query to the API service. The base class's
 * fetchResource produces the resource flow, and the public method rebuilds each emitted resource
 * according to its status.
 */
package com.brilatix.livesafe.data.organizations.repositories

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrganizationRepositoryImpl @Inject constructor(
    private val service: OrganizationApiService
) : CoNetworkBoundResource<String, Organization>(), OrganizationRepository {

    override suspend fun getOrganizationByBuildingUuid(buildingUuid: String): Flow<Resource<Organization>> {
        // Each input emission yields exactly one output, keeping its error and data, so loading,
        // error and success states reach callers unchanged in order.
        return fetchResource(buildingUuid).map {
            when (it.status) {
                Status.ERROR -> Resource.error(it.error, it.data)
                Status.LOADING -> Resource.loading(it.data)
                Status.SUCCESS -> Resource.success(it.data)
            }
        }
    }

    /**
     * The getter creates a new binder object on every read instead of caching one.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<String, Organization>? get() {
        return object : CoRemoteResourceBinder<String, Organization> {
            override suspend fun getResource(query: String): Flow<Organization> {
                return emitFlow { service.getOrganization(query) }
            }
        }
    }
}
