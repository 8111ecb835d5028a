/*
 * Pairs an optional deep-link screen with an optional config UUID; Moshi maps each field to the
 * JSON key named above it.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BranchVerticalModule(
    @Json(name = "vertical")
    val vertical: DeepLinkScreen? = null,
    @Json(name = "app_instance_config_uuid")
    val appInstanceConfigUUID: String? = null
) : Serializable
