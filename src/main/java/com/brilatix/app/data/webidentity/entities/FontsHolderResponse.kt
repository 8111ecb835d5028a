/*
 * Groups three nullable FontResponse values, with the JSON key heading filling header alongside
 * title and body.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FontsHolderResponse(
  @Json(name = "heading") var header: FontResponse? = null,
  @Json(name = "title") var title: FontResponse? = null,
  @Json(name = "body") var body: FontResponse? = null)
