/*
 * Holds the emailed-status record of a forum post as a serializable value of nullable fields and
 * copies it field for field into the matching data-layer response type.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse
import java.io.Serializable

data class CommunityForumUpdatePostEmailedStatusResponseEntity(
        val id: Long?,
        val postId: Long?,
        val senderUuid: String?,
        val updatedAt: String?,
        val createdAt: String?,
): Serializable {
    /**
     * Copies all five fields unchanged, nulls included, so the data-layer object mirrors this
     * entity exactly.
     */
    fun toDataEntity() = CommunityForumUpdatePostEmailedStatusResponse(
            id = id,
            postId = postId,
            senderUuid = senderUuid,
            updatedAt = updatedAt,
            createdAt = createdAt,
    )
}
