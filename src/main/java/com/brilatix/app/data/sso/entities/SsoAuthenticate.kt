/*
 * Holds the email, uuid and token read from a JSON object and copies them unchanged into
 * SsoAuthenticateEntity. All three are nullable and default to null, so absent keys yield nulls.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SsoAuthenticate(
    @Json(name = "email") val email: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "token") val token: String? = null
): Serializable {
    fun toDomainEntity(): SsoAuthenticateEntity =
        SsoAuthenticateEntity(
            email = email,
            uuid = uuid,
            token = token
        )
}
