/*
 * Wraps the uuid of the post whose emailed status is to be updated, and converts it to the
 * data-layer request body, passing a null uuid through unchanged.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody
import java.io.Serializable

data class CommunityForumUpdatePostEmailedStatusBodyEntity(
        val postUuid: String?
) : Serializable {
    fun toDataEntity(): CommunityForumUpdatePostEmailedStatusBody =
            CommunityForumUpdatePostEmailedStatusBody(
                    postUuid
            )
}
