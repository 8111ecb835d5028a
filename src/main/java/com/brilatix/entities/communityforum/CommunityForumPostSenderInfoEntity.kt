/*
 * Describes who sent a forum post, including contact and name-hiding flags, and copies every field
 * unchanged into the data-layer sender info.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumPostSenderInfo
import java.io.Serializable

data class CommunityForumPostSenderInfoEntity(
        val uuid: String?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val companyName: String?,
        val avatarUrl: String?,
        val isContactable: Boolean?,
        val isNameHidden: Boolean?
) : Serializable {
    /**
     * Arguments are positional, so if either class reordered its fields, same-typed values such as
     * the two Boolean flags would be swapped without a compile error.
     */
    fun toDataEntity(): CommunityForumPostSenderInfo =
            CommunityForumPostSenderInfo(
                    uuid,
                    firstName,
                    lastName,
                    email,
                    companyName,
                    avatarUrl,
                    isContactable,
                    isNameHidden
            )
}
