package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import java.io.Serializable

data class CommunityForumCreatePostReplyBodyEntity(
    val body: String?
) : Serializable {

    /**
     * Only body is carried over; a null body stays null.
     */
    fun toDataEntity(): CommunityForumCreatePostReplyBody =
        CommunityForumCreatePostReplyBody(
            body = body
        )
}
