package com.brilatix.services

import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.TrackingDestinations
import com.brilatix.entities.track.TrackEntityV1

/**
 * The app's tracking repository. sendHelixEventV2 comes from [TrackRepositoryV2], the part the
 * core and the mobile-access SDK modules see.
 */
interface TrackRepository : TrackRepositoryV2 {

    suspend fun sendEvent(event: TrackEntityV1, destination: TrackingDestinations)

    suspend fun sendHelixEventV1(event: TrackEntityV1)

}
