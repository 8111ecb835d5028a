/*
 * Holds the optional "categories" list, and maps each category to its domain form, yielding null
 * rather than an empty list when categories is absent.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HomeScreenContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeScreenContent(
    @Json(name = "categories") val categories: List<CategoryData>? = null
) : Serializable {
    fun toDomainEntity(): HomeScreenContentEntity = HomeScreenContentEntity(categories?.map { it.toDomainEntity() })
}
