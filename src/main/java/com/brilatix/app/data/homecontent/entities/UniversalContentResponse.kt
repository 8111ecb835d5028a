/*
 * Wraps an optional UniversalContentData read from the JSON key "data", which stays null when that
 * key is absent.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniversalContentResponse(
    @Json(name = "data") val data: UniversalContentData? = null
)
