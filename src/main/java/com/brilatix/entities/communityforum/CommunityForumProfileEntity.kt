/*
 * Holds a forum profile's name, email, avatar and two privacy flags, and copies them into the
 * data-layer profile.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import java.io.Serializable

data class CommunityForumProfileEntity(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val avatarUrl: String?,
        var isNameHidden: Boolean?,
        var isContactable: Boolean?
) : Serializable {
    fun toDataEntity(): CommunityForumProfile =
            CommunityForumProfile(
                    firstName,
                    lastName,
                    email,
                    avatarUrl,
                    isNameHidden,
                    isContactable
            )
}
