/*
 * Holds one page of forum post replies parsed from JSON, with links to neighbouring pages and a
 * count, and converts it to the domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostRepliesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumPostRepliesResponse(
    @Json(name = "data")
    val data: List<CommunityForumPostReply>? = null,

    @Json(name = "previous")
    val previous : String? = "",

    @Json(name = "next")
    val next : String? = "",

    @Json(name = "count")
    val count : Int? = 0
) : Serializable {

    fun toDomainEntity(): CommunityForumPostRepliesResponseEntity {
        return CommunityForumPostRepliesResponseEntity(
            data?.map { reply -> reply.toDomainEntity() },
            previous,
            next,
            count
        )
    }
}
