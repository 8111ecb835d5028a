/*
 * Maps each home module constant to its route string in routeName; several strings differ from the
 * constant names, so lookups must match routeName.
 */
package com.brilatix.modules.home

enum class ModuleRoutes(val routeName: String) {
    AMENITIES("Amenities"),
    ATTENDANCE_REQUEST("AttendanceRequest"),
    COMPANIES("Companies"),
    COMMUNITY_FORUM("CommunityForum"),
    CONCIERGE("Concierge"),
    MERCHANTS("Merchants"),
    MOBILE_ACCESS("MobileAccess"),
    LIVESAFE("EmergencyManagement"),
    ORDER_AHEAD("OrderAheadV2"),
    SHUTTLE("ShuttleVertical"),
    LIFTOFF("DestinationDispatch")
}
