/*
 * Wraps the nullable list found under the "whitelabels" JSON key, which defaults to null when the
 * key is absent.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBlockerWhitelabels(
        @Json(name = "whitelabels")
        val whitelabels: List<UpdateBlockerWhitelabel>? = null
) : Serializable
