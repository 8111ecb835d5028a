/*
 * Wraps the promoted items found under the JSON key contents and converts them to
 * PromotedArticleContentEntity by mapping each item; a null list stays null.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePromotedContentData (
        @Json(name = "contents")
        val contents: List<HomePromotedContent>? = listOf()
) : Serializable {

    fun toDomainEntity(): PromotedArticleContentEntity =
            PromotedArticleContentEntity(contents?.map { it.toDomainEntity() })

}
