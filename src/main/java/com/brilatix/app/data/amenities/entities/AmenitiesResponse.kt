/*
 * Moshi-mapped amenities listing response holding the payload, total, count and paging details;
 * every field is nullable and defaults to null, and the class is Serializable.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AmenitiesResponse(
    @Json(name = "data")
    val data: DataAmenities? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: AmenityPaging? = null
) : Serializable
