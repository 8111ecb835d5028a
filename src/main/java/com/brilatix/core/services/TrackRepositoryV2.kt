/*
 * Suspending sender of one TrackEntityV2 event.
 */
package com.brilatix.core.services

import com.brilatix.core.entities.track.v2.TrackEntityV2

interface TrackRepositoryV2 {
    suspend fun sendHelixEventV2(event: TrackEntityV2)
}
