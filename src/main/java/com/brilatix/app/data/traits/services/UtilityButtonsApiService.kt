package com.brilatix.app.data.traits.services

import com.brilatix.app.data.traits.entities.TraitData

import retrofit2.http.GET
import retrofit2.http.Path

interface UtilityButtonsApiService {

    /**
     * The building's traits; the utility buttons are under data.utility_buttons.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/traits")
    suspend fun getTraits(
        @Path("buildingUuid") buildingUuid: String
    ): TraitData
}
