package com.brilatix.app.data.theme.services

import com.brilatix.app.data.theme.entities.Theme

import retrofit2.http.GET
import retrofit2.http.Path

interface ThemeApiService {

    /**
     * The theme of one building; the repository keys the cached row by the same building UUID.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/theme")
    suspend fun getTheme(
        @Path("buildingUuid") buildingUuid: String
    ): Theme
}
