/*
 * Wraps one page of post replies with previous and next links and a count, and converts it to the
 * data-layer response.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse
import java.io.Serializable

data class CommunityForumPostRepliesResponseEntity(
    val data: List<CommunityForumPostReplyEntity>?,
    val previous: String?,
    val next: String?,
    val count: Int? = 0,
) : Serializable {
    /**
     * A null reply list stays null rather than becoming empty, and each reply is converted on its
     * own.
     */
    fun toDataEntity(): CommunityForumPostRepliesResponse {
        return CommunityForumPostRepliesResponse(
            data = data?.map { it.toDataEntity() },
            previous = previous,
            next = next,
            count = count,
        )
    }
}
