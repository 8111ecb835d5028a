package com.brilatix.app.data.userinfo.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the statusCode, timestamp, path and message keys of a JSON object. Every property is
 * nullable and defaults to null, so any key may be absent.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class PasswordHasBeenUsedError(
    @Json(name = "statusCode")
    val statusCode: Int? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "message")
    val message: Message? = null
)
