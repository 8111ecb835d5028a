/*
 * Moshi-serializable request body that holds a uuid and a user id and can be mapped to its domain
 * entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Suppress("UtilityClassWithPublicConstructor")
data class CommunityForumAcceptancesBody(
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "user_id") val userUuid: String? = null
) : Serializable {
    /**
     * Copies both fields as they are, so nulls pass through to the domain entity.
     */
    fun toDomainEntity() : CommunityForumAcceptancesBodyEntity = CommunityForumAcceptancesBodyEntity(
        uuid = uuid,
        userUuid = userUuid
    )

}
