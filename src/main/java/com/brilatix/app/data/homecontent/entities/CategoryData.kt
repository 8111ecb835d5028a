/*
 * Holds a category's uuid, name and list of CategoryInfo contents read from JSON and maps them to
 * a CategoryDataEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "uuid")
    val uuid: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "contents")
    val contents: List<CategoryInfo>? = emptyList()
) : Serializable {
    /**
     * A null contents list stays null; otherwise each item is converted in order.
     */
    fun toDomainEntity(): CategoryDataEntity =
        CategoryDataEntity(
            uuid = this.uuid,
            name = this.name,
            contents = this.contents?.map { it.toDomainEntity() }
        )
}
