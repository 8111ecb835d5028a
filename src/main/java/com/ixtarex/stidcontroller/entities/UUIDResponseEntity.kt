/*
 * Plain counterpart of UUIDResponse without JSON bindings; toDataEntity copies both fields back.
 */
package com.ixtarex.stidcontroller.entities

import java.io.Serializable

data class UUIDResponseEntity(
    val uuid: String,
    val serverName: String,
) : Serializable {
    fun toDataEntity() = UUIDResponse(uuid, serverName)
}
