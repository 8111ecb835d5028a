package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper around the "content" object of the response.
 */
@JsonClass(generateAdapter = true)
data class UniversalContentData(
        @Json(name = "content")
        val content: UniversalContent? = null
)
