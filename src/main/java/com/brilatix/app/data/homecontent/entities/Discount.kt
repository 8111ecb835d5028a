/*
 * Holds a discount decoded from JSON and converts it into a DiscountEntity. Every field is copied
 * unchanged except type, which goes through DiscountType's own domain conversion.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.DiscountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
    @Json(name = "uuid")
    val uuid: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "displayName")
    val displayName: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "amount")
    val amount: Int?,

    @Json(name = "type")
    val type: DiscountType,

    @Json(name = "itemUuids")
    val itemUuids: List<String>?,

    @Json(name = "daysApplied")
    val daysApplied: List<String>?
) {
    fun toDiscountEntity(): DiscountEntity = DiscountEntity(
        uuid = uuid,
        name = name,
        displayName = displayName,
        description = description,
        amount = amount,
        type = with(type) { toDomainEntity() },
        itemUuids = itemUuids,
        daysApplied = daysApplied
    )
}
