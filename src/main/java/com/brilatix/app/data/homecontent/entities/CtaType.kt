/*
 * Lists the CtaType values, each paired with the string used for it in JSON, and maps each one
 * onto the CtaTypeEntity constant of the same name.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CtaTypeEntity

/**
 * List of types that corresponds to Home Content Module
 */
enum class CtaType(val type: String) {
    NONE("NONE"),
    EXTERNAL_URL("EXTERNAL_URL"),
    INTERNAL_LINK("INTERNAL_LINK"),
    DEEP_LINK("DEEP_LINK"),
    NATIVE_LINK("NATIVE_LINK"),
    MICRO_FRONTEND("MICRO_FRONTEND"),
    CLAIM("CLAIM");

    /**
     * The when covers all seven constants with no else, so a newly added constant will not compile
     * until it is mapped here.
     */
    fun toDomainEntity(): CtaTypeEntity {
        return when (this) {
            EXTERNAL_URL -> CtaTypeEntity.EXTERNAL_URL
            INTERNAL_LINK -> CtaTypeEntity.INTERNAL_LINK
            DEEP_LINK -> CtaTypeEntity.DEEP_LINK
            NATIVE_LINK -> CtaTypeEntity.NATIVE_LINK
            MICRO_FRONTEND -> CtaTypeEntity.MICRO_FRONTEND
            CLAIM -> CtaTypeEntity.CLAIM
            NONE -> CtaTypeEntity.NONE
        }
    }
}
