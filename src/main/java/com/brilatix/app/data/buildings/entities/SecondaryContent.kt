/*
 * Carries a building's secondary content, parsed from JSON, and maps it to the core
 * SecondaryContentEntity. Absent keys default to empty strings.
 */
package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.SecondaryContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SecondaryContent(
  @Json(name = "image_url") val imageUrl: String? = "",
  @Json(name = "name") val name: String? = "",
  @Json(name = "uuid") val uuid: String? = ""
) : Serializable {
  /**
   * Copies the three fields unchanged, so nulls and empty strings both pass through.
   */
  fun toDomainEntity() =
    SecondaryContentEntity(
      imageUrl = imageUrl,
      name = name,
      uuid = uuid
    )
}
