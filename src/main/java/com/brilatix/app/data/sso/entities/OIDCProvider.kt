/*
 * Holds one OIDC provider record as it is read from JSON. Every property is nullable and defaults
 * to null, so any key may be absent or null. The record converts to the domain OIDCProviderEntity.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.OIDCProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OIDCProvider(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "uuid") val uuid: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "redirect_uri") val redirect_uri: String? = null,
        @Json(name = "issuer") val issuer: String? = null,
        @Json(name = "client_id") val client_id: String? = null,
        @Json(name = "client_secret") val client_secret: String? = null,
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "updated_at") val updatedAt: String? = null,
        @Json(name = "callback_uri") val callbackUri: String? = null,
) : Serializable {

        /**
         * Fields are passed by position, so their order must match OIDCProviderEntity's
         * constructor. Nine neighbouring values are String?, so a mismatch would still compile and
         * silently swap values.
         */
        fun toDomainEntity(): OIDCProviderEntity {
                return OIDCProviderEntity(
                        id,
                        uuid,
                        name,
                        redirect_uri,
                        issuer,
                        client_id,
                        client_secret,
                        createdAt,
                        updatedAt,
                        callbackUri,
                )
        }
}
