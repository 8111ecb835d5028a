/*
 * Holds the current and new password, mapped to the JSON keys "password" and "new_password".
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePassword(
    @Json(name = "password")
    var password: String,
    @Json(name = "new_password")
    var newPassword: String
)
