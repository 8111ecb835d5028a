/*
 * Wraps the token string of a session JSON object and converts it into a SessionEntity that
 * carries the same token, which may be null.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "token") val token: String? = null
) : Serializable {
    fun toDomainEntity(): SessionEntity =
        SessionEntity(token)
}
