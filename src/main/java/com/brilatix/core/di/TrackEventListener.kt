package com.brilatix.core.di

import com.brilatix.core.entities.track.v2.TrackEntityV2

/**
 * Sends tracking events from places that have no repository of their own (application, receivers,
 * views).
 */
interface TrackEventListener {
    fun sendHelixEventV2(trackEntityV2: TrackEntityV2)
}
