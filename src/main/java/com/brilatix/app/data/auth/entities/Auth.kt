/*
 * Holds a login response's user and token, both nullable and mutable, and maps them to AuthEntity.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.AuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Auth(
    @field:Json(name = "user")
    var user: UserAuth?,

    @field:Json(name = "token")
    var token: String?
) : Serializable {
    /**
     * A null user stays null, and the token passes through unchanged.
     */
    fun toDomainEntity(): AuthEntity = AuthEntity(
        user?.toDomainEntity(),
        token
    )
}
