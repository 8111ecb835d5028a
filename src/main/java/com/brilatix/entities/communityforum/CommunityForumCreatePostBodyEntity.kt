/*
 * Serializable input for creating a forum post; toDataEntity copies category name, subject and
 * body unchanged into the data-layer request body.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import java.io.Serializable

data class CommunityForumCreatePostBodyEntity(
    val categoryName: String?,
    val subject: String?,
    val body: String?
) : Serializable {

    /**
     * Null fields pass through without checks.
     */
    fun toDataEntity(): CommunityForumCreatePostBody =
        CommunityForumCreatePostBody(
            categoryName = categoryName,
            subject = subject,
            body = body
        )
}
