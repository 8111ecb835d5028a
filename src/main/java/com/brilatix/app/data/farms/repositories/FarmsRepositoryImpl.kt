/*
 * Supplies farm data to the domain layer by calling a remote API service and turning its models
 * into domain entities. Farm lists go through the network-bound resource base class: the remote
 * binder wraps one service call in a flow, and loadFarms maps each Resource that fetchResource
 * emits into FarmEntity data. Environments come from a direct suspend call against a fixed URL.
 */
package com.brilatix.app.data.farms.repositories

import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.services.FarmsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class FarmsRepositoryImpl @Inject constructor(
    private val service: FarmsApiService
) : FarmsRepository, CoNetworkBoundResource<Unit, List<Farm>>() {

    /**
     * The getter builds a new binder object on each access, and since the query is Unit, every
     * fetch asks for the full list.
     */
    override val remoteResourceBinder get() = object : CoRemoteResourceBinder<Unit, List<Farm>> {
        override suspend fun getResource(query: Unit): Flow<List<Farm>> {
            // getFarms runs when getResource is called, not when the flow is collected, and flowOf
            // emits that one list.
            return flowOf(service.getFarms())
        }
    }

    override suspend fun loadEnvironment(environmentId: String): EnvironmentEntity {
        return service.getEnvironment(ENVIRONMENT_URL, environmentId).toDomainEntity()
    }

    override suspend fun loadFarms(): Flow<Resource<List<FarmEntity>>> {
        // Each branch keeps the incoming status and error and converts the list item by item, so
        // null data stays null and an empty list stays empty.
        return fetchResource(Unit).map {
            when (it.status) {
                Status.LOADING -> {
                    Resource.loading(it.data?.map { farm ->
                        farm.toDomainEntity()
                    })
                }

                Status.ERROR -> {
                    Resource.error(it.error, it.data?.map { farm ->
                        farm.toDomainEntity()
                    })
                }

                Status.SUCCESS -> {
                    Resource.success(it.data?.map { farm ->
                        farm.toDomainEntity()
                    })
                }
            }
        }
    }

    companion object {
        private const val ENVIRONMENT_URL =
            "https://farms-environment.example"
    }
}
