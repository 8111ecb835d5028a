/*
 * Mutable request carrying an optional building UUID, null by default, turned into SessionRequest
 * by toDataEntity.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.SessionRequest
import java.io.Serializable

data class SessionRequestEntity(
    var buildingUuid: String? = null
) : Serializable {
    fun toDataEntity(): SessionRequest =
        SessionRequest(
            buildingUuid = buildingUuid
        )
}
