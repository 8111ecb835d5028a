/*
 * Wraps an optional transaction UUID, which Moshi maps to the transactionUuid JSON key.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeepLinkShowBookingDetails(
    @Json(name = "transactionUuid")
    val transactionUuid: String? = null
) : Serializable
