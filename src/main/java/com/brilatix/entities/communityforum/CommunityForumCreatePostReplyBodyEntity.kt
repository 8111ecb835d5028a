package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import java.io.Serializable

data class CommunityForumCreatePostReplyBodyEntity(
    val body: String?,
    // The reply's sender as the screen shows it; the API body takes only body.
    val senderUuid: String? = null,
    val senderName: String? = null
) : Serializable {

    /**
     * Only body is carried over; a null body stays null.
     */
    fun toDataEntity(): CommunityForumCreatePostReplyBody =
        CommunityForumCreatePostReplyBody(
            body = body
        )
}
