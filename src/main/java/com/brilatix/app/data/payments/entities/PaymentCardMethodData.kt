/*
 * Pairs an optional token string with an optional PaymentCardMethod, exchanged as JSON under the
 * keys token and paymentMethod.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardMethodData(
    @Json(name = "token") var token: String?,
    @Json(name = "paymentMethod") var paymentMethod: PaymentCardMethod?
)
