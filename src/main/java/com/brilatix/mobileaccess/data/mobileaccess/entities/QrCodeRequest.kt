/*
 * Request body carrying a required device_uuid and two optional fields, credential_group_id and
 * credential_type, which default to null when the caller omits them.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QrCodeRequest(
    @Json(name = "device_uuid") val deviceUuid: String,
    @Json(name = "credential_group_id") val credentialGroupId: String? = null,
    @Json(name = "credential_type") val credentialType: String? = null,
) : Serializable
