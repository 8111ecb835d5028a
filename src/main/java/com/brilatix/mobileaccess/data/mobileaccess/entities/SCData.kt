/*
 * Holds a nullable token read from the JSON key token and maps it one to one into SCDataEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.SCDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SCData(
    @Json(name = "token") val token: String?,
) : Serializable {

    fun toDomainEntity(): SCDataEntity =
        SCDataEntity(
            token = token,
        )
}
