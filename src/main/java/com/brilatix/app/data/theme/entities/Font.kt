package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Absent keys default to empty strings, while explicit JSON nulls stay null and pass through
 * unchanged to FontEntity.
 */
@JsonClass(generateAdapter = true)
data class Font(
    @Json(name = "url") val url: String? = "",
    @Json(name = "font_family") val fontFamily: String? = "",
) : Serializable {

    fun toDomainEntity(): FontEntity = FontEntity(
        url = url,
        fontFamily = fontFamily,
    )
}
