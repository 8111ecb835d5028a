/*
 * Holds one tracking event as a Moshi-mapped value whose JSON keys match the property names; the
 * object is also Java-serializable.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a partial or even empty JSON object still
 * yields an instance.
 */
@JsonClass(generateAdapter = true)
data class TrackEventV2(
    @Json(name = "type") val type: String? = null,
    @Json(name = "appUuid") val appUuid: String? = null,
    @Json(name = "userUuid") val userUuid: String? = null,
    @Json(name = "buildingUuid") val buildingUuid: String? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "userAgent") val userAgent: String? = null,
    @Json(name = "timestamp") val timestamp: Long? = null,
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "appVersion") val appVersion: String? = null,
    @Json(name = "appBrand") val appBrand: String? = null,
    @Json(name = "properties") val properties: TrackPropertiesV2? = null,
) : Serializable
