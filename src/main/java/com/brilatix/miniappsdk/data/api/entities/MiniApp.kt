/*
 * Names a mini app and its version as strings, mapped to the JSON keys mapp and mappver.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniApp(
        @Json(name = "mapp")
        var mapp: String,
        @Json(name = "mappver")
        var mappver: String
)
