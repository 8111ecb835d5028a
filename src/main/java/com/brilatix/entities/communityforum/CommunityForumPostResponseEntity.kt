/*
 * Carries a page of forum posts, its current, previous and next cursor strings and a count, and
 * converts it into the data-layer response.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostResponse
import java.io.Serializable

data class CommunityForumPostResponseEntity(
        val data: List<CommunityForumPostEntity>?,
        val current: String?,
        val previous: String?,
        val next: String?,
        val count: Int? = 0
) : Serializable {
    /**
     * A null post list stays null rather than becoming empty, and each post is converted by its
     * own toDataEntity.
     */
    fun toDataEntity(): CommunityForumPostResponse =
            CommunityForumPostResponse(
                    data?.map { it.toDataEntity() },
                    current,
                    previous,
                    next,
                    count
            )
}
