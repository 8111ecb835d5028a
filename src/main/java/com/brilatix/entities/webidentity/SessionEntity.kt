/*
 * Serializable holder for a nullable session token, turned into the data-layer Session by
 * toDataEntity.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.Session
import java.io.Serializable

data class SessionEntity(val token: String?) : Serializable {
    fun toDataEntity(): Session =
        Session(
            token
        )
}
