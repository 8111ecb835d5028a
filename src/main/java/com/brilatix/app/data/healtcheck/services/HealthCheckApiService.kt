/*
 * Declares a Retrofit suspend GET to api/healthcheck that returns the full Response wrapping a
 * StatusResponse.
 */
package com.brilatix.app.data.healtcheck.services

import com.brilatix.app.data.shared.entities.StatusResponse
import retrofit2.Response
import retrofit2.http.GET

interface HealthCheckApiService {

    @GET("api/healthcheck")
    suspend fun getHealthCheckStatus(): Response<StatusResponse>
}
