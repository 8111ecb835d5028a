/*
 * Calls the health-check endpoint once, measures the round-trip time and body size, and logs both
 * to the local logger and Timber. It then returns the response with its body mapped to the domain
 * entity. Timing comes from timestamps on the raw OkHttp response, so no clock is read here.
 */
package com.brilatix.app.data.healtcheck.repositories

import com.brilatix.app.data.healtcheck.services.HealthCheckApiService
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.services.HealthCheckRepository

import java.util.Locale

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class HealthCheckRepositoryImpl @Inject constructor(
    private val service: HealthCheckApiService,
    private val localLoggerListener: LocalLoggerListener
) : HealthCheckRepository {

    override suspend fun getHealthCheckStatus(): Response<StatusResponseEntity>{
        val response = service.getHealthCheckStatus()
        val sentTime = response.raw().sentRequestAtMillis
        val receptionTime = response.raw().receivedResponseAtMillis
        // Converts milliseconds to seconds as a Float: a request sent at 1000 and answered at 1250
        // gives 0.25.
        val nbLoadTime = (receptionTime - sentTime) / 1000.0F
        // A missing body counts as 0 bytes; OkHttp reports -1 when the length is unknown, and that
        // value passes through.
        val nbBytes = response.raw().body?.contentLength() ?: 0L
        val resultStatus = response.isSuccessful
        val nbLoadTimeStr = String.format(Locale.getDefault(), "%.5f", nbLoadTime)
        // Bytes per second, so 5000 bytes over 0.25 s formats as 20000.00000. The default locale
        // chooses the decimal separator, and equal timestamps make the divisor zero.
        val nbBytesStr = String.format(Locale.getDefault(), "%.5f", (nbBytes / nbLoadTime))

        // Log results
        val properties = mapOf(
            "health_successful" to resultStatus.toString(),
            "health_netQuality" to nbBytesStr,
            "health_netTime" to nbLoadTimeStr
        )
        localLoggerListener.log(
            locaLoggerData = LocalLoggerDataEntity(
                "HqOSDK",
                "Completed the Network Health Check",
                "",
                false,
                properties = properties
            ),
            sendHelix = false
        )

        Timber.d("health_successful = $resultStatus, health_netQuality = $nbBytesStr, health_netTime = $nbLoadTimeStr")

        // Both branches reuse the raw response, so the status code and headers are kept; only a
        // successful body is converted, and a null body stays null.
        return if (resultStatus) {
            val healthCheckResponse = response.body()
            Response.success(
                healthCheckResponse?.toDomainEntity(),
                response.raw()
            )
        } else {
            Response.error(response.errorBody(), response.raw())
        }
    }
}
