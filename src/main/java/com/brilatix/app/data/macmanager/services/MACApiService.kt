package com.brilatix.app.data.macmanager.services

import com.brilatix.app.data.macmanager.entities.MACImplementationResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface MACApiService {
    /**
     * The building's mobile access credentialing setup: which vendor SDK to start and its settings.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/mobile-access/implementation")
    suspend fun getMACImplementation(@Path("buildingUuid") buildingUuid: String): MACImplementationResponse
}
