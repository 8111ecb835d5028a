/*
 * Holds a forum post as nullable fields and converts it into the data-layer CommunityForumPost,
 * copying plain values and converting nested sender info and category through their own
 * toDataEntity methods.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import java.io.Serializable

data class CommunityForumPostEntity(
    val uuid: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?,
    val createdAt: String?,
    val categoryId: Long?,
    val body: String?,
    val subject: String?,
    val replyCount: Int?,
    val category: CommunityForumCategoryEntity?,
    val emailedAt: String?,
) : Serializable {
    /**
     * A null senderInfo or category stays null in the result, and named arguments tie each value
     * to its matching field.
     */
    fun toDataEntity(): CommunityForumPost {
        return CommunityForumPost(
            uuid = uuid,
            senderInfo = senderInfo?.toDataEntity(),
            createdAt = createdAt,
            categoryId = categoryId,
            replyCount = replyCount,
            body = body,
            subject = subject,
            category = category?.toDataEntity(),
            emailedAt = emailedAt,
        )
    }
}
