/*
 * Holds a single optional uuid as a Moshi-mapped, Java-serializable value.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TrackPropertiesContentV2(
    @Json(name = "uuid") val uuid: String? = null,
) : Serializable
