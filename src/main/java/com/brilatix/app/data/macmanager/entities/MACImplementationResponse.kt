/*
 * Holds the MAC implementation record read from JSON and turns it into the domain
 * MACImplementationResponseEntity. Every field is nullable and defaults to null, so a partial
 * payload still produces an object.
 */
package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.MACImplementationResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MACImplementationResponse (
    @Json(name = "enabled")
    val enabled: Int?=null,

    @Json(name = "integration_name")
    val integrationName: String?=null,

    @Json(name = "app_name")
    val appName: String?=null,

    @Json(name = "app_key")
    val appKey: String?=null,

    @Json(name = "app_uuid")
    val appUuid: String?=null,

    @Json(name = "instance_uuid")
    val instanceUuid: String?=null,

    @Json(name = "ui_metadata")
    val uiMetadata: MobileAccessCredentialingMetadata?=null,
) : Serializable {
    fun toDomainEntity(): MACImplementationResponseEntity =
        MACImplementationResponseEntity(
            enabled = enabled,
            integrationName = integrationName,
            appName = appName,
            appKey = appKey,
            appUuid = appUuid,
            instanceUuid = instanceUuid,
            uiMetadata = uiMetadata?.toDomainEntity()
        )
}
