/*
 * Wraps the optional "data" object of a promoted-content response and converts it to the domain
 * entity, passing null when data is absent.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePromotedContentResponse(
    @Json(name = "data") val data: HomePromotedContentData? = null
) : Serializable {
    fun toDomainEntity(): PromotedArticleContentDataEntity = PromotedArticleContentDataEntity(data?.toDomainEntity())
}
