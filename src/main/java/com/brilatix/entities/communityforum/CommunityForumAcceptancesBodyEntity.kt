/*
 * Serializable value whose two fields are copied unchanged into the data-layer acceptances body.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import java.io.Serializable

/**
 * userUuid defaults to null, so callers may pass only uuid.
 */
data class CommunityForumAcceptancesBodyEntity(
    val uuid: String?,
    val userUuid: String? = null
) : Serializable {

    fun toDataEntity(): CommunityForumAcceptancesBody =
        CommunityForumAcceptancesBody(
            uuid = uuid,
            userUuid = userUuid
        )
}
