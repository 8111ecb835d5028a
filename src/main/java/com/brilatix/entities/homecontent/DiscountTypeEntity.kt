/*
 * Enum of discount kinds, PERCENT or FIXED, mapped one-to-one onto the data-layer DiscountType by
 * an exhaustive when.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.DiscountType

enum class DiscountTypeEntity {
    PERCENT,
    FIXED;

    fun toDataEntity(): DiscountType {
        return when (this) {
            PERCENT -> DiscountType.PERCENT
            FIXED -> DiscountType.FIXED
        }
    }
}
