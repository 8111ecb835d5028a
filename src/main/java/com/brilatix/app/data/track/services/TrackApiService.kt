/*
 * Declares the two Retrofit endpoints that post one tracking event each, one per event format,
 * suspending until the request completes and returning no body.
 */
package com.brilatix.app.data.track.services

import com.brilatix.app.data.track.entities.v1.TrackEventV1
import com.brilatix.app.data.track.entities.v2.TrackEventV2

import retrofit2.http.Body
import retrofit2.http.POST

interface TrackApiService {

    @POST("api/tenant/v1/track")
    suspend fun sendTrackEventV1(
        @Body event: TrackEventV1
    )

    @POST("api/tenant/v2/track")
    suspend fun sendTrackEventV2(
        @Body event: TrackEventV2
    )
}
