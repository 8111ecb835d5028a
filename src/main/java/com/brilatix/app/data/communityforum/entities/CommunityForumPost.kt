package com.brilatix.app.data.communityforum.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class CommunityForumPost (
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "senderInfo") val senderInfo: CommunityForumPostSenderInfo? = null,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "category_id") val categoryId: Long? = null,
    @Json(name = "reply_count") val replyCount: Int? = 0,
    @Json(name = "body") val body: String? = "",
    @Json(name = "subject") val subject: String? = "",
    @Json(name = "category") val category: CommunityForumCategory? = null,
    @Json(name = "emailed_at") val emailedAt: String? = ""
) : Serializable {
    /**
     * Nested sender info and category are converted only when present and stay null otherwise. All
     * other fields pass through as they are, including their defaults of null, empty string or
     * zero when the JSON omitted them.
     */
    fun toDomainEntity() = CommunityForumPostEntity(
        uuid = uuid,
        senderInfo = senderInfo?.toDomainEntity(),
        createdAt = createdAt,
        categoryId = categoryId,
        body = body,
        subject = subject,
        replyCount = replyCount,
        category = category?.toDomainEntity(),
        emailedAt = emailedAt
    )
}
