/*
 * Models the response envelope: the whitelabel payload sits under the JSON "data" key and stays
 * null when that key is absent.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBlockerData(
    @Json(name = "data")
    val data: UpdateBlockerWhitelabels? = null,
) : Serializable
