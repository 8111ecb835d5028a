/*
 * Holds the request body for replying to a forum post, whose only field is body, and converts it
 * to the domain entity. body stays null when the key is absent.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostReplyBody(
    @Json(name = "body")
    val body: String? = null,
) : Serializable {
    fun toDomainEntity(): CommunityForumCreatePostReplyBodyEntity =
        CommunityForumCreatePostReplyBodyEntity(body = body)
}
