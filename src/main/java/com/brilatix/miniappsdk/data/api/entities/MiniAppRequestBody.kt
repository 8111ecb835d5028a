/*
 * Holds a MiniAppCommand plus timestamp, ver, transaction, meta and headers, all required,
 * serialized under the @Json names by a Moshi-generated adapter.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniAppRequestBody(
    @Json(name = "command") var command: MiniAppCommand,
    @Json(name = "timestamp") var timestamp: String,
    @Json(name = "ver") var ver: String,
    @Json(name = "transaction") var transaction: String,
    @Json(name = "meta") var meta: Meta,
    @Json(name = "headers") var headers: Map<String, String>
)
