package com.brilatix.app.data.track.di

import com.brilatix.services.TrackRepository

/**
 * Exposes the tracking repository to components depending on this provider.
 */
interface TrackInjectionsProvider {
    fun trackRepository(): TrackRepository
}
