/*
 * Wraps the optional HomeContentData found under the JSON key data, defaulting to null when
 * absent.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class HomeContentResponse(
  @Json(name = "data") val data: HomeContentData? = null,
) : Serializable
