/*
 * Serves a brand's update-blocker whitelabels through the CoNetworkBoundResource base, which
 * passes the brand name as the query to the binder's getResource. The binder wraps one service
 * call in a flow. getUpdateBlockerWhitelabel maps each emitted resource to domain entities,
 * keeping its status and, for errors, its error.
 */
package com.brilatix.app.data.updateblocker.repositories

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.services.UpdateBlockerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateBlockerRepositoryImpl @Inject constructor(
        private val service: UpdateBlockerApiService
) : CoNetworkBoundResource<String, UpdateBlockerData>(), UpdateBlockerRepository {

    /**
     * Because this is a getter, each access creates a new binder object.
     */
    override val remoteResourceBinder get() =
            object : CoRemoteResourceBinder<String, UpdateBlockerData> {

                override suspend fun getResource(query: String): Flow<UpdateBlockerData> {
                    return emitFlow { service.getBrandUpdateBlockerData(query) }
                }
            }

    override suspend fun getUpdateBlockerWhitelabel(brandName: String): Flow<Resource<List<UpdateBlockerWhitelabelEntity>>> {
        return fetchResource(brandName).map { resource ->
            when (resource.status) {
                // If the outer data, the inner data or the whitelabels list is missing, the result
                // is null rather than an empty list.
                Status.LOADING -> Resource.loading(resource.data?.data?.whitelabels?.map { it.toDomainEntity() })
                Status.ERROR -> Resource.error(resource.error, resource.data?.data?.whitelabels?.map { it.toDomainEntity() })
                Status.SUCCESS -> Resource.success(resource.data?.data?.whitelabels?.map { it.toDomainEntity() })
            }
        }
    }
}
