/*
 * Holds the required list of buildings from the "buildings" key.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
  @Json(name = "buildings")
  val buildings: List<Building>
)
