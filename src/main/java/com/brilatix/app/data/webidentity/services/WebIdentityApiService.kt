/*
 * Retrofit declaration of the session call for a mini app: it POSTs a SessionRequest and parses
 * the reply into a SessionResponse.
 */
package com.brilatix.app.data.webidentity.services

import com.brilatix.app.data.webidentity.entities.SessionRequest
import com.brilatix.app.data.webidentity.entities.SessionResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface WebIdentityApiService {

    /**
     * The header is fixed on this call only, and the appUuid argument fills the {appUuid} path
     * segment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/tenant/v1/apps/{appUuid}/sessions")
    suspend fun getSession(
        @Path("appUuid") appUuid: String,
        @Body sessionRequest: SessionRequest
    ): SessionResponse
}
