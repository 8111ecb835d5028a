/*
 * Pairs a numeric code with an email under the JSON keys "code" and "email". It has no domain
 * conversion.
 */
package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValidateCodeRequest(
    @Json(name = "code")
    var code: Int,

    @Json(name = "email")
    var email: String
) : Serializable
