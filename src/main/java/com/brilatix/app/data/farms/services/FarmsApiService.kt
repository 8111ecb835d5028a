package com.brilatix.app.data.farms.services

import com.brilatix.app.data.farms.entities.Environment
import com.brilatix.app.data.farms.entities.Farm

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface FarmsApiService {

    /**
     * The backend farms the developer settings can switch to.
     */
    @GET("api/farms")
    suspend fun getFarms(): List<Farm>

    /**
     * The environment (branch deployment) with this id, asked of the environment host the caller
     * passes.
     */
    @GET
    suspend fun getEnvironment(
        @Url url: String,
        @Query("id") environmentId: String
    ): Environment
}
