/*
 * Moshi model for the response data. When sanitized_tags is absent, it holds an empty list.
 */
package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SanitizedTagResponseData(
    @Json(name = "sanitized_tags") var sanitizedTags: List<SanitizedTag> = emptyList()
) : Serializable
