/*
 * Groups the heading, title and body fonts read from JSON, with "heading" filling the header
 * property, and maps each to its domain form while leaving absent fonts null.
 */
package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontsHolderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FontsHolder(
    @Json(name = "heading") val header: Font? = null,
    @Json(name = "title") val title: Font? = null,
    @Json(name = "body") val body: Font? = null,
) : Serializable {

    fun toDomainEntity(): FontsHolderEntity = FontsHolderEntity(
        header = header?.toDomainEntity(),
        title = title?.toDomainEntity(),
        body = body?.toDomainEntity(),
    )
}
