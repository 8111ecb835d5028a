/*
 * Declares one suspending Retrofit GET that returns the current user's BuildingData, with the
 * brand sent as the brand_scope query parameter.
 */
package com.brilatix.app.data.buildings.services

import com.brilatix.app.data.buildings.entities.BuildingData
import retrofit2.http.GET
import retrofit2.http.Query

interface BuildingsPublicApiService {

    @GET("api/tenant/v1/users/current/buildings")
    suspend fun getCurrentBuildings(@Query("brand_scope") brand: String): BuildingData
}
