/*
 * Wraps an optional PromotedArticleContent under JSON "data" and converts it to a domain entity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotedArticleContentData(
    @Json(name = "data") val data: PromotedArticleContent? = null
) : Serializable {
    /**
     * A null data passes through as a null content entity.
     */
    fun toDomainEntity() = PromotedArticleContentDataEntity(data?.toDomainEntity())

}
