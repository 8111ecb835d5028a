/*
 * Moshi-serialisable request body with a required device UUID and an optional credential group id
 * that defaults to null.
 */
package com.evradex.saltocontroller.data.entities.binarykey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BinaryKeyRequest(
    @Json(name = "device_uuid") val deviceUuid: String,
    @Json(name = "credential_group_id") val credentialGroupId: Int? = null,
) : Serializable
