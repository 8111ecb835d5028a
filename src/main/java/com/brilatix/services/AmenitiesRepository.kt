package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityDetailsEntity
import kotlinx.coroutines.flow.Flow

interface AmenitiesRepository {

    suspend fun getAmenityByUuid(amenityUuid: String): Flow<AmenityDetailsEntity>

    /**
     * Paged by page number; categories come as a Flow of Resource values.
     */
    suspend fun loadAmenitiesByCategory(
        buildingUuid: String,
        page: Int
    ): Flow<Resource<List<AmenityCategoryEntity>>>
}
