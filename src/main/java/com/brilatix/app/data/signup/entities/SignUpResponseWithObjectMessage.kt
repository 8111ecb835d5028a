/*
 * Sign-up response whose message is a structured ObjectMessage; @JsonClass makes Moshi serialize
 * it through SignUpResponseWithObjectMessageJsonAdapter, and every field defaults to null.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpResponseWithObjectMessage(
    @Json(name = "message")
    val message: ObjectMessage? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null
) : Serializable
