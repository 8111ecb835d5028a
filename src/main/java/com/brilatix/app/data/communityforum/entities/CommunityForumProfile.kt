/*
 * Holds a forum profile as parsed from snake_case JSON, with "" or false as the default for any
 * absent key, and maps it to the domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumProfile(
    @Json(name = "first_name") val firstName: String? = "",
    @Json(name = "last_name") val lastName: String? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "avatar_url") val avatarUrl: String? = "",
    @Json(name = "is_name_hidden") val isNameHidden: Boolean? = false,
    @Json(name = "is_contactable") val isContactable: Boolean? = false
) : Serializable {

  /**
   * Copies all six fields one to one, passing nulls through unchanged.
   */
  fun toDomainEntity() = CommunityForumProfileEntity(
      firstName = firstName,
      lastName = lastName,
      email = email,
      avatarUrl = avatarUrl,
      isNameHidden = isNameHidden,
      isContactable = isContactable
  )
}
