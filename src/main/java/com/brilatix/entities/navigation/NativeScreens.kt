/*
 * Lists the native screens a navigation target can name, each carrying a screen name equal to its
 * constant name, and maps an incoming name string back to its constant.
 */
package com.brilatix.entities.navigation

enum class NativeScreens(val screenName: String) {
    AMENITIES("AMENITIES"),
    COMPANIES("COMPANIES"),
    COMMUNITY_FORUM("COMMUNITY_FORUM"),
    OFFICE_CAPACITY("OFFICE_CAPACITY"),
    LIVESAFE("LIVESAFE"),
    CONCIERGE("CONCIERGE"),
    ORDER_AHEAD("ORDER_AHEAD"),
    SECONDARY_CONTENT("SECONDARY_CONTENT"),
    CONTENT("CONTENT");

    companion object {
        /**
         * Matches the name exactly and case-sensitively, so "AMENITIES" gives AMENITIES while
         * "amenities", null or an unknown name gives null; a new constant needs its own branch
         * here.
         */
        fun forScreenName(type: String?): NativeScreens? {
            return when (type) {
                AMENITIES.screenName -> AMENITIES
                COMPANIES.screenName -> COMPANIES
                COMMUNITY_FORUM.screenName -> COMMUNITY_FORUM
                OFFICE_CAPACITY.screenName -> OFFICE_CAPACITY
                LIVESAFE.screenName -> LIVESAFE
                CONCIERGE.screenName -> CONCIERGE
                ORDER_AHEAD.screenName -> ORDER_AHEAD
                SECONDARY_CONTENT.screenName -> SECONDARY_CONTENT
                CONTENT.screenName -> CONTENT
                else -> null
            }
        }
    }
}
