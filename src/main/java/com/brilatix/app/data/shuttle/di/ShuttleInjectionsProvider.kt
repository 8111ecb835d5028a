package com.brilatix.app.data.shuttle.di

import com.brilatix.services.ShuttleRepository

/**
 * Exposes the shuttle repository to components depending on this provider.
 */
interface ShuttleInjectionsProvider {
    fun shuttleRepository(): ShuttleRepository
}
