/*
 * Serializable response wrapping optional session data; toDataEntity converts it through
 * SessionDataEntity, so a null at either level carries through as null.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.SessionResponse
import java.io.Serializable

data class SessionResponseEntity(
    val sessionData: SessionDataEntity?
) : Serializable {
    fun toDataEntity(): SessionResponse =
        SessionResponse(
            sessionData?.toDataEntity()
        )
}
