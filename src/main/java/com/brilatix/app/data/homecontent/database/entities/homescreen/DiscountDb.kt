/*
 * Maps rows of the home_screen_discounts table to and from the Discount data entity. A row is
 * built from a Discount plus the uuid of the home content it belongs to, and toDataEntity turns a
 * stored row back into a Discount. The content_uuid column links each discount to its parent
 * content row.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Discount
import com.brilatix.app.data.homecontent.entities.DiscountType

@Entity(tableName = "home_screen_discounts")
class DiscountDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "uuid")
        var uuid: String = "",
        @ColumnInfo(name = "content_uuid")
        var contentUuid: String? = "",
        @ColumnInfo(name = "name")
        var name: String? = "",
        @ColumnInfo(name = "displayName")
        val displayName: String?,
        @ColumnInfo(name = "description")
        val description: String?,
        @ColumnInfo(name = "amount")
        val amount: Int?,
        @ColumnInfo(name = "type")
        val type: DiscountType,
        @ColumnInfo(name = "itemUuids")
        val itemUuids: List<String>?,
        @ColumnInfo(name = "daysApplied")
        val daysApplied: List<String>?
) {

    /**
     * A null discount uuid is stored as an empty string because the uuid primary key is non-null.
     * contentUuid comes from the caller, not from the Discount.
     */
    constructor(
            discount: Discount,
            contentUuid: String?
    ) : this(
            uuid = discount.uuid ?: "",
            contentUuid = contentUuid,
            name = discount.name,
            displayName = discount.displayName,
            description = discount.description,
            amount = discount.amount,
            type = discount.type,
            itemUuids = discount.itemUuids,
            daysApplied = discount.daysApplied,
    )
    
    /**
     * contentUuid is left out of the result, so the link to the parent content is kept only in the
     * table.
     */
    fun toDataEntity() = Discount(
            uuid = uuid,
            name = name,
            displayName = displayName,
            description = description,
            amount = amount,
            type = type,
            itemUuids = itemUuids,
            daysApplied = daysApplied
    )
}
