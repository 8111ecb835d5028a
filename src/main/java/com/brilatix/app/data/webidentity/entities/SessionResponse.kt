package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This class corresponds to the backend's session response
 *
 */
@JsonClass(generateAdapter = true)
data class SessionResponse(

    @Json(name = "data")
    val sessionData: SessionData? = null

) : Serializable {

    /**
     * Converts the class into a domain one
     *
     * @return SessionResponseEntity
     */
    fun toDomainEntity(): SessionResponseEntity =
        SessionResponseEntity(sessionData = sessionData?.toDomainEntity())

}
