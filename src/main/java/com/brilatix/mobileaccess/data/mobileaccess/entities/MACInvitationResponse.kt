/*
 * Wraps an optional list of UserInvitations read from a JSON "data" field and maps it to
 * MACInvitationResponseEntity, converting each item; a null list stays null.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MACInvitationResponse(
    @Json(name = "data") val data: List<UserInvitations>? = null
): Serializable {

    fun toDomainEntity(): MACInvitationResponseEntity =
        MACInvitationResponseEntity(
            data = data?.map { it.toDomainEntity() },
        )
}
