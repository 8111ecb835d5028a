package com.brilatix.app.data.updateblocker.services

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData

import retrofit2.http.GET
import retrofit2.http.Path

interface UpdateBlockerApiService {

    /**
     * The update-blocker settings of every white label of a brand.
     */
    @GET("api/tenant/v1/brands/{brandName}/update-blocker")
    suspend fun getBrandUpdateBlockerData(
        @Path("brandName") brandName: String
    ): UpdateBlockerData
}
