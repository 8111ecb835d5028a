/*
 * Serializable wrapper around an optional session; toDataEntity builds SessionData, passing a null
 * session through as null.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.SessionData
import java.io.Serializable

data class SessionDataEntity(val session: SessionEntity?) : Serializable {
    fun toDataEntity(): SessionData =
        SessionData(
            session?.toDataEntity()
        )
}
