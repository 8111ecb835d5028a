/*
 * Serializable holder for deep link actions; a missing showBookingDetails key leaves it null.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BranchActions(
    @Json(name = "showBookingDetails")
    val showBookingDetails: DeepLinkShowBookingDetails? = null
) : Serializable
