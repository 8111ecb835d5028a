/*
 * Declares suspend loaders for all shuttle routes, a route's path, a single route and one stop,
 * each returned as a Flow.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import kotlinx.coroutines.flow.Flow

interface ShuttleRepository {

    /**
     * Only this loader wraps its result in Resource; the other three emit entities directly.
     */
    suspend fun loadRoutes(): Flow<Resource<List<RouteEntity>>>

    suspend fun loadInboundOutboundRoutes(routeId: String?, pathId: String?): Flow<PathEntity>

    suspend fun loadRoute(routeId: String?): Flow<RouteEntity>

    suspend fun loadStop(routeId: String?, pathId: String?, stopId: String?): Flow<StopEntity>
}
