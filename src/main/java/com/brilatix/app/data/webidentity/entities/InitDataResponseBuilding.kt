/*
 * Holds building details decoded from JSON under snake_case keys; every property is nullable and
 * defaults to null when its key is missing.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponseBuilding(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "currency_type")
    val currencyType: String? = null,
    @Json(name = "timezone")
    val timezone: String? = null,
    @Json(name = "theme")
    val theme: InitDataResponseTheme? = null,
)
