package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This class corresponds to the backend's session request
 *
 */
@JsonClass(generateAdapter = true)
data class SessionRequest(

    @Json(name = "building_uuid")
    val buildingUuid: String? = null

) : Serializable {

    /**
     * Converts the class into a domain one
     *
     * @return SessionRequestEntity
     */
    fun toDomainEntity(): SessionRequestEntity =
        SessionRequestEntity(buildingUuid = buildingUuid)

}
