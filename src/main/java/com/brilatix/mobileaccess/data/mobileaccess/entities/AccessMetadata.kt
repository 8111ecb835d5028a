/*
 * Holds the status and uuid strings of access metadata as read from JSON, both optional and null
 * by default, and copies them unchanged into AccessMetadataEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.AccessMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AccessMetadata(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null
) : Serializable {

    fun toDomainEntity(): AccessMetadataEntity =
        AccessMetadataEntity(
            status = status,
            uuid = uuid
        )
}
