/*
 * Lists the three home content kinds with their wire strings and maps each to the matching domain
 * entity constant.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HomeContentTypeEntity

enum class HomeContentType(val type: String) {

    EVENT_POST("EVENT_POST"),
    POST("POST"),
    OFFER("OFFER");

    fun toDomainEntity() = when (this) {
        EVENT_POST -> HomeContentTypeEntity.EVENT_POST
        POST -> HomeContentTypeEntity.POST
        OFFER -> HomeContentTypeEntity.OFFER
    }

    companion object {
        /**
         * Matches the exact, case-sensitive string; null or any other value gives null.
         */
        fun forTypeName(type: String?): HomeContentType? {
            return when (type) {
                EVENT_POST.type -> EVENT_POST
                POST.type -> POST
                OFFER.type -> OFFER
                else -> null
            }
        }
    }
}
