/*
 * Serializable email request whose to, subject and body are copied unchanged into the data-layer
 * email body.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody
import java.io.Serializable

data class CommunityForumEmailBodyEntity(
    val to: String?,
    val body: String?,
    val subject: String?
) : Serializable {

    /**
     * Named arguments make the field order here independent of the constructor's parameter order.
     */
    fun toDataEntity(): CommunityForumEmailBody =
        CommunityForumEmailBody(
            body = body,
            subject = subject,
            to = to
        )
}
