/*
 * Holds a post author's profile as read from JSON, mapping snake_case keys to camelCase
 * properties, and copies every field unchanged into the domain sender entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * uuid defaults to null, while the text fields default to empty strings and both flags to false.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostSenderInfo(
    @param:Json(name = "uuid") val uuid: String? = null,
    @param:Json(name = "first_name") val firstName: String? = "",
    @param:Json(name = "last_name") val lastName: String? = "",
    @param:Json(name = "email") val email: String? = "",
    @param:Json(name = "company_name") val companyName: String? = "",
    @param:Json(name = "avatar_url") val avatarUrl: String? = "",
    @param:Json(name = "is_contactable") val isContactable: Boolean? = false,
    @param:Json(name = "is_name_hidden") val isNameHidden: Boolean? = false,
) : Serializable {
    /**
     * Arguments are passed by position, so their order must match the domain entity's constructor;
     * null values pass through as they are.
     */
    fun toDomainEntity(): CommunityForumPostSenderInfoEntity = CommunityForumPostSenderInfoEntity(
        uuid, firstName, lastName, email, companyName, avatarUrl, isContactable, isNameHidden
    )
}
