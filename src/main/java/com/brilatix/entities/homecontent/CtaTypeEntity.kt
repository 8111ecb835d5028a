/*
 * Enum of call-to-action types that converts one way, constant by constant, to the data-layer
 * CtaType.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.CtaType

enum class CtaTypeEntity {
    NONE,
    EXTERNAL_URL,
    INTERNAL_LINK,
    DEEP_LINK,
    NATIVE_LINK,
    MICRO_FRONTEND,
    CLAIM;

    /**
     * This when has no else branch, so a new constant will not compile until it gets its own
     * CtaType branch.
     */
    fun toDataEntity(): CtaType {
        return when (this) {
            NONE -> CtaType.NONE
            EXTERNAL_URL -> CtaType.EXTERNAL_URL
            INTERNAL_LINK -> CtaType.INTERNAL_LINK
            DEEP_LINK -> CtaType.DEEP_LINK
            NATIVE_LINK -> CtaType.NATIVE_LINK
            MICRO_FRONTEND -> CtaType.MICRO_FRONTEND
            CLAIM -> CtaType.CLAIM
        }
    }
}
