/*
 * Holds a list of CategoryInfo read from JSON "contents" and turns it into a
 * PromotedArticleContentEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotedArticleContent(
    @Json(name = "contents") val contents: List<CategoryInfo>? = listOf(),
) : Serializable {
    fun toDomainEntity() = PromotedArticleContentEntity(contents?.map { it.toDomainEntity() })
}
