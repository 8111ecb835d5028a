/*
 * Holds one error entry read from JSON, with its key, message and attribute fields all optional.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardError(
    @Json(name = "key") var key: String?,
    @Json(name = "message") var message: String?,
    @Json(name = "attribute") var attribute: String?
)
