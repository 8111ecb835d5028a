/*
 * Holds one user invitation with an id, invitation code, email and expiration, all nullable, and
 * maps it field by field to UserInvitationsEntity. The defaults differ: an id absent from the JSON
 * becomes null, while absent strings become empty strings.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.UserInvitationsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class UserInvitations(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "invitationCode") val invitationCode: String? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "expiration") val expiration: String? = "",
) : Serializable {
    /**
     * Every field is copied unchanged, including nulls and empty strings.
     */
    fun toDomainEntity(): UserInvitationsEntity = UserInvitationsEntity(
        id = id,
        invitationCode = invitationCode,
        email = email,
        expiration = expiration
    )
}
