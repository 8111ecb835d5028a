/*
 * Request body carrying the uuid of a post whose emailed status is updated, and converts it to the
 * domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusBody(
    @Json(name = "post_uuid") val postUuid: String? = ""
) : Serializable {

  /**
   * Passes postUuid through as is, including null.
   */
  fun toDomainEntity() = CommunityForumUpdatePostEmailedStatusBodyEntity(
      postUuid = postUuid
  )
}
