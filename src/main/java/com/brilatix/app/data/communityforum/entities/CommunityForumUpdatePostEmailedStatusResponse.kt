package com.brilatix.app.data.communityforum.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusResponse(
    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "post_id")
    val postId: Long? = null,

    @Json(name = "sender_uuid")
    val senderUuid: String? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null
) : Serializable {
    /**
     * Copies every field one to one without conversion, so the timestamps stay the strings the
     * server sent and absent values stay null.
     */
    fun toDomainEntity(): CommunityForumUpdatePostEmailedStatusResponseEntity = CommunityForumUpdatePostEmailedStatusResponseEntity(
        id = id,
        postId = postId,
        senderUuid = senderUuid,
        updatedAt = updatedAt,
        createdAt = createdAt
    )
}
