/*
 * Supplies shuttle routes, paths and stops to the domain layer by calling the shuttle API and
 * converting each response object into a domain entity. The route list goes through the inherited
 * network-bound resource base, which uses the remoteResourceBinder below as its remote fetch with
 * a Unit query. The other loaders each wrap one service call in a flow and map it straight to an
 * entity.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShuttleRepositoryImpl @Inject constructor(private val service:ShuttleApiService) : CoNetworkBoundResource<Unit, List<Route>>(), ShuttleRepository {


    /**
     * Each resource is rebuilt with its own status and error and its data mapped to domain routes,
     * so null data stays null rather than becoming an empty list.
     */
    override suspend fun loadRoutes(): Flow<Resource<List<RouteEntity>>> {
        return fetchResource(Unit).map { resource ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data?.map { it.toDomainEntity() })
                Status.ERROR -> Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() })
            }
        }
    }

    /**
     * A response missing responseData or path fails the non-null assertion and throws inside the
     * flow instead of emitting.
     */
    override suspend fun loadInboundOutboundRoutes(routeId: String?, pathId: String?): Flow<PathEntity> {
        return emitFlow { service.getInboundOutboundRoutes(routeId, pathId) }
                .map { it.responseData?.path?.toDomainEntity()!! }
    }

    /**
     * The same non-null rule holds here for a missing route.
     */
    override suspend fun loadRoute(routeId: String?): Flow<RouteEntity> {
        return emitFlow { service.getRoute(routeId) }
                .map { it.responseData?.route?.toDomainEntity()!! }
    }

    /**
     * The same non-null rule holds here for a missing stop.
     */
    override suspend fun loadStop(routeId: String?, pathId: String?, stopId: String?): Flow<StopEntity> {
        return emitFlow { service.getStop(routeId, pathId, stopId) }
                .map { it.responseData?.stop?.toDomainEntity()!! }
    }

    /**
     * The getter builds a new binder object on each access.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, List<Route>>
        get() = object : CoRemoteResourceBinder<Unit, List<Route>> {
            override suspend fun getResource(query: Unit): Flow<List<Route>> {
                // The Unit query is unused because getRoutes takes no arguments.
                return emitFlow { service.getRoutes() }.map { it.responseData?.routes!! }
            }
        }

}
