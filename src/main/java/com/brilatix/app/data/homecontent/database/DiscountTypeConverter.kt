/*
 * Lets Room store DiscountType as its enum name text. Reading back uses valueOf, which throws for
 * any name not declared.
 */
package com.brilatix.app.data.homecontent.database

import androidx.room.TypeConverter
import com.brilatix.app.data.homecontent.entities.DiscountType

class DiscountTypeConverter {
    @TypeConverter
    fun toType(value: String): DiscountType { return DiscountType.valueOf(value) }

    @TypeConverter
    fun fromType(type: DiscountType): String { return type.name }
}
