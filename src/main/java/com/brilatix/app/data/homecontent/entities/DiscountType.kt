/*
 * Lists the two discount kinds with their wire strings and maps each one to the domain
 * DiscountTypeEntity of the same name.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.DiscountTypeEntity

enum class DiscountType(val type: String) {
    PERCENT("PERCENT"),
    FIXED("FIXED");

    fun toDomainEntity(): DiscountTypeEntity {
        return when (this) {
            PERCENT -> DiscountTypeEntity.PERCENT
            FIXED -> DiscountTypeEntity.FIXED
        }
    }
}
