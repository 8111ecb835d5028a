/*
 * Wraps a page of home content items from the backend and turns them into a CategoryDataEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeContentData(
    @param:Json(name = "content") val contentEntities: List<HomeContent>? = null,
    @param:Json(name = "offset") val offset: Int? = null,
    @param:Json(name = "count") val count: Int? = null,
    @param:Json(name = "total") val total: Int? = null,
) : Serializable {

    /**
     * The uuid and name are always null here. The offset, count and total paging values are
     * dropped. Contents are null when the content list is null.
     */
    fun toDomainEntity() = CategoryDataEntity(
        uuid = null,
        name = null,
        contents = contentEntities?.map { it.toDomainEntity() },
    )
}
