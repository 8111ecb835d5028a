/*
 * Retrofit endpoints that walk shuttle data from all routes down to one stop of one path, each
 * level adding its id to the URL. Calls are suspend functions and throw `HttpException` on a
 * non-2xx reply.
 */
package com.brilatix.app.data.shuttle.services

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import com.brilatix.app.data.shuttle.entities.RouteResponse
import com.brilatix.app.data.shuttle.entities.RoutesResponse
import com.brilatix.app.data.shuttle.entities.StopResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ShuttleApiService {

    @GET("api/tenant/v1/shuttle/routes")
    suspend fun getRoutes(): RoutesResponse

    @GET("api/tenant/v1/shuttle/routes/{routeId}")
    suspend fun getRoute(@Path("routeId") routeId: String?): RouteResponse

    @GET("api/tenant/v1/shuttle/routes/{routeId}/paths/{pathId}")
    suspend fun getInboundOutboundRoutes(
        @Path("routeId") routeId: String?,
        @Path("pathId") pathId: String?
    ): InboundOutboundRoutesResponse

    /**
     * Example: routeId "7", pathId "a" and stopId "3" request
     * `api/tenant/v1/shuttle/routes/7/paths/a/stops/3`. The parameters are nullable, but Retrofit
     * rejects a null path value with `IllegalArgumentException`.
     */
    @GET("api/tenant/v1/shuttle/routes/{routeId}/paths/{pathId}/stops/{stopId}")
    suspend fun getStop(
        @Path("routeId") routeId: String?,
        @Path("pathId") pathId: String?,
        @Path("stopId") stopId: String?
    ): StopResponse
}
