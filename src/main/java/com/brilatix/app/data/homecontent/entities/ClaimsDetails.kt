/*
 * Carries claim details decoded from JSON and converts them into a ClaimsDetailsEntity for the
 * domain layer. Every field is optional, so an absent key leaves that field null.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ClaimsDetailsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ClaimsDetails(
    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "user_count")
    val userCount: Int? = null,

    @Json(name = "status")
    val status: ClaimableStatus? = null,

    @Json(name = "is_claimable")
    val isClaimable: Boolean? = null
) : Serializable {
    /**
     * The counts and the flag are copied as they are. Only status is converted, and a null status
     * stays null.
     */
    fun toDomainEntity(): ClaimsDetailsEntity {
        return ClaimsDetailsEntity(
            count = count,
            userCount = userCount,
            status = status?.toDomainEntity(),
            isClaimable = isClaimable
        )
    }
}
