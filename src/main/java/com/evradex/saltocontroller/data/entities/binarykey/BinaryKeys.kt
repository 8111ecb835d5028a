package com.evradex.saltocontroller.data.entities.binarykey

import com.evradex.saltocontroller.entities.binarykey.BinaryKeysEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BinaryKeys(
    @Json(name = "value") val value: String,
    @Json(name = "type") val type: String,
    @Json(name = "expires_at") val expiresAt: Long,
) : Serializable {
    /**
     * Fields are mapped one to one, with no validation or conversion of value or expiresAt.
     */
    fun toDomainEntity(): BinaryKeysEntity {
        return BinaryKeysEntity(
            type = this.type,
            expiresAt = this.expiresAt,
            value = this.value
        )
    }
}
