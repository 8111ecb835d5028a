/*
 * Holds one reply to a forum post, linked by postId and senderUuid, and converts it into the
 * data-layer CommunityForumPostReply.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostReply
import java.io.Serializable

data class CommunityForumPostReplyEntity(
    val id: Long?,
    val uuid: String?,
    val senderUuid: String?,
    val postId: Long?,
    val body: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?,
) : Serializable {
    /**
     * Every field, including deletedAt, is copied unchanged, so deleted replies are not filtered
     * here; only senderInfo is converted, and a null one stays null.
     */
    fun toDataEntity(): CommunityForumPostReply {
        return CommunityForumPostReply(
            id = id,
            uuid = uuid,
            senderUuid = senderUuid,
            postId = postId,
            body = body,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            senderInfo = senderInfo?.toDataEntity(),
        )
    }
}
