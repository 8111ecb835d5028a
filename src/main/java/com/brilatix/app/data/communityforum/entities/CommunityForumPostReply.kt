/*
 * Holds one forum post reply as read from JSON, with each property bound to its wire key by @Json,
 * and converts it into the domain CommunityForumPostReplyEntity; missing ids, uuids and sender
 * info default to null, while text and timestamp fields default to an empty string.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumPostReply(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "sender_uuid")
    val senderUuid: String? = null,
    @Json(name = "post_id")
    val postId: Long? = null,
    @Json(name = "body")
    val body: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "deleted_at")
    val deletedAt: String? = "",
    @Json(name = "senderInfo")
    val senderInfo: CommunityForumPostSenderInfo? = null,
) : Serializable {

    fun toDomainEntity(): CommunityForumPostReplyEntity {
        // A reply without sender info keeps a null sender entity instead of failing.
        val senderInfoEntity: CommunityForumPostSenderInfoEntity? = senderInfo?.toDomainEntity()
        // Arguments are passed by position, so their order must match the entity constructor's
        // parameter order.
        return CommunityForumPostReplyEntity(
            id,
            uuid,
            senderUuid,
            postId,
            body,
            createdAt,
            updatedAt,
            deletedAt,
            senderInfoEntity,
        )
    }
}
