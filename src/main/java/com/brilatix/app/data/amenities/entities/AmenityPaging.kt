/*
 * Two optional strings under the JSON keys previous and next, both defaulting to null; the class
 * is Serializable.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AmenityPaging(
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "next")
    val next: String? = null
) : Serializable
