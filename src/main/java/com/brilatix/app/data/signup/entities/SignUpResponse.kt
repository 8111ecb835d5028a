package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.signup.SignUpResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null
) : Serializable {
    /**
     * timestamp stays a raw string, and nothing here parses or checks it.
     */
    fun toDomainEntity() = SignUpResponseEntity(
        message = message,
        path = path,
        statusCode = statusCode,
        timestamp = timestamp
    )
}
