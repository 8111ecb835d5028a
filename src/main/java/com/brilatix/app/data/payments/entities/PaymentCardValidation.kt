/*
 * Holds the values read from the "validation" key of a PaymentCardScript. Every property is
 * nullable and each @Json name equals its property name, so any key missing from the JSON leaves
 * that property null.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class PaymentCardValidation(
    @Json(name = "activeElement") var activeElement: String?,
    @Json(name = "cardType") var cardType: String?,
    @Json(name = "validNumber") var validNumber: Boolean?,
    @Json(name = "numberLength") var numberLength: Int?,
    @Json(name = "validCvv") var validCvv: Boolean?,
    @Json(name = "cvvLength") var cvvLength: Int?,
    @Json(name = "luhnValid") var luhnValid: Boolean?,
)
