/*
 * Holds the optional fields of an access-code payload as parsed from JSON, each defaulting to null
 * when absent, and maps them to AccessCodeResponseDataEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseDataEntity
import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseDataType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccessCodeResponseData(
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "expires_at")
    val expiresAt: Long? = null,
    @Json(name = "metadata")
    val metadata: AccessMetadata? = null,
    @Json(name = "invitationCode")
    val invitationCode: String? = null,
    @Json(name = "id")
    val id: Int? = null
) : Serializable {

    /**
     * Copies the fields unchanged except for two. Type is converted from its raw string by
     * AccessCodeResponseDataType.fromString, and metadata is mapped only when present, so a
     * missing object stays null.
     */
    fun toDomainEntity(): AccessCodeResponseDataEntity = AccessCodeResponseDataEntity(
        value = value,
        type = AccessCodeResponseDataType.Companion.fromString(type),
        expiresAt = expiresAt,
        metadata = metadata?.toDomainEntity(),
        invitationCode = invitationCode,
        id = id
    )
}
