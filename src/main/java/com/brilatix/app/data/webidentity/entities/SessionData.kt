/*
 * Wraps an optional session object read from JSON and converts it into a SessionDataEntity; a null
 * session is passed on as null rather than converted.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SessionData(
    @Json(name = "session") val session: Session? = null
) : Serializable {
    fun toDomainEntity(): SessionDataEntity =
        SessionDataEntity(session?.toDomainEntity())
}
