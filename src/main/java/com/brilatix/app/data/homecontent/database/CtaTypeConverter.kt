/*
 * Lets Room store CtaType as its enum name text. Reading back uses valueOf, which throws for any
 * unknown name.
 */
package com.brilatix.app.data.homecontent.database

import androidx.room.TypeConverter
import com.brilatix.app.data.homecontent.entities.CtaType

class CtaTypeConverter {
    @TypeConverter
    fun toType(value: String): CtaType { return CtaType.valueOf(value) }

    @TypeConverter
    fun fromType(type: CtaType): String { return type.name }
}
