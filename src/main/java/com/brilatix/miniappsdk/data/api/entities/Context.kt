/*
 * Holds the user, building and app identifiers plus the appver and appwl strings, serialized under
 * the JSON name given on each field.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Context(
    @Json(name = "user_uuid") var userUUID: String,
    @Json(name = "building_uuid") var buildingUUID: String,
    @Json(name = "app_uuid") var appUUID: String,
    @Json(name = "appver") var appver: String,
    @Json(name = "appwl") var appwl: String
)
