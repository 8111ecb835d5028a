package com.brilatix.app.data.farms.di

import com.brilatix.services.FarmsRepository

/**
 * Exposes the farms repository to components depending on this provider.
 */
interface FarmsInjectionsProvider {
    fun farmRepository(): FarmsRepository
}
