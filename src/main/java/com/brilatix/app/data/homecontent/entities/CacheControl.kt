/*
 * Holds a cache version and a list of hints read from JSON and converts them to a
 * CacheControlEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CacheControlEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CacheControl(
    @Json(name = "version")
    val version: Int? = 0,
    @Json(name = "hints")
    val hints: List<Hint>? = emptyList()
) : Serializable {
    /**
     * A null hints list stays null; otherwise each hint is converted in order.
     */
    fun toDomainEntity(): CacheControlEntity =
        CacheControlEntity(
            version = this.version,
            hints = this.hints?.map { it.toDomainEntity() }
        )
}
