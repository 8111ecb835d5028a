/*
 * Holds a status and converts it into a data-layer StatusResponse by converting that status as
 * well.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.StatusResponse
import java.io.Serializable

data class StatusResponseEntity(
    val status: ResponseStatusEntity
) : Serializable {

    fun toDataEntity(): StatusResponse =
        StatusResponse(status.toDataEntity())
}
