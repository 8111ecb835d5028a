/*
 * Holds the optional list of amenity categories read from an "amenities" JSON key, defaulting to
 * null.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataAmenities(
    @Json(name = "amenities") val amenities: List<AmenityCategory>? = null
) : Serializable
