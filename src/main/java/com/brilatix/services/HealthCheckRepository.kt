/*
 * Declares one health-check call that returns the raw Retrofit Response of a status entity.
 */
package com.brilatix.services

import com.brilatix.entities.shared.StatusResponseEntity
import retrofit2.Response

interface HealthCheckRepository {

    suspend fun getHealthCheckStatus(): Response<StatusResponseEntity>

}
