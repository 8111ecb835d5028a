/*
 * Holds the initial session data decoded from JSON: tokens, brand, starting route and nested
 * theme, user and building objects, each null when its key is absent.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponse(
    @Json(name = "session_token")
    val sessionToken: String? = null,
    @Json(name = "jwt_token")
    val jwtToken: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "initial_route")
    val initialRoute: String? = null,
    @Json(name = "theme")
    val theme: InitDataResponseTheme? = null,
    @Json(name = "user")
    val user: InitDataResponseUser? = null,
    @Json(name = "building")
    val building: InitDataResponseBuilding? = null,
)
