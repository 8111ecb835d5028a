/*
 * Moshi wrapper that reads a JSON object's "data" key as a non-null Data value.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildingData(
    @Json(name = "data") val data: Data
)
