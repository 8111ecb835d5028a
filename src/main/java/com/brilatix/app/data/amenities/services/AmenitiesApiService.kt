/*
 * Declares two Retrofit calls for amenities: a paged listing for one building and a lookup of a
 * single amenity by its uuid. Both are suspend functions, so callers await them inside a coroutine
 * and receive the response bodies as the declared entity types.
 */
package com.brilatix.app.data.amenities.services

import com.brilatix.app.data.amenities.entities.AmenitiesResponse
import com.brilatix.app.data.amenities.entities.AmenityDetails

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AmenitiesApiService {
    /**
     * One page of the building's amenity categories; paging.next is empty on the last page.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/amenities")
    suspend fun getAmenitiesByCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): AmenitiesResponse

    @GET("api/tenant/v1/amenities/{amenityUuid}")
    suspend fun getAmenityByUuid(@Path("amenityUuid") amenityUuid: String): AmenityDetails
}
