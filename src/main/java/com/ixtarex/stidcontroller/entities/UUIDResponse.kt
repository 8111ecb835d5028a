package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * A missing ServerName in the JSON yields an empty serverName.
 */
@JsonClass(generateAdapter = true)
data class UUIDResponse(
    @Json(name ="UUID")
    val uuid: String,
    @Json(name ="ServerName")
    val serverName: String = ""
): Serializable {
    fun toDomainEntity() = UUIDResponseEntity(uuid, serverName)
}
