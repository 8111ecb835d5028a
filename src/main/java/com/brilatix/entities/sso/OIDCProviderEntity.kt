/*
 * Holds an OIDC identity provider's settings as a serializable entity, with every field nullable,
 * and copies them field by field into the data-layer OIDCProvider.
 */
package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.OIDCProvider
import java.io.Serializable

data class OIDCProviderEntity(
    val id: Int?,
    val uuid: String?,
    val name: String?,
    val redirect_uri: String?,
    val issuer: String?,
    val client_id: String?,
    val client_secret: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val callbackUri: String?
) : Serializable {
    /**
     * No field is validated here, so any missing value reaches OIDCProvider as null.
     */
    fun toDataEntity(): OIDCProvider = OIDCProvider(
        id = this.id,
        uuid = this.uuid,
        name = this.name,
        redirect_uri = this.redirect_uri,
        issuer = this.issuer,
        client_id = this.client_id,
        client_secret = this.client_secret,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        callbackUri = this.callbackUri
    )
}
