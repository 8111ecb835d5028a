package com.brilatix.app.data.amenities.di

import com.brilatix.services.AmenitiesRepository

/**
 * Exposes the amenities repository to components depending on this provider.
 */
interface AmenitiesInjectionsProvider {
    fun amenitiesRepository(): AmenitiesRepository
}
