/*
 * Moshi wrapper for the sanitized-tags response, whose data object may be missing or null.
 */
package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SanitizedTagResponse(
    @Json(name = "data") var data: SanitizedTagResponseData?
) : Serializable
