/*
 * Lists the screens a deep link can open. Each constant carries a screen name used to look it up
 * and a second label, which is empty for some entries. forScreenName maps an incoming name string
 * back to its constant.
 */
package com.brilatix.modules.main.entities

/**
 * utilityButtonName is empty for six constants. screenName equals the constant's own name except
 * for Notifications, which uses NotificationPreferences.
 */
enum class DeepLinkScreen(val screenName: String, val utilityButtonName: String) {
    Notifications("NotificationPreferences", ""),
    Discover("Discover", ""),
    Drawer("Drawer", ""),
    Profile("Profile", ""),
    ResourceBooking("ResourceBooking", "Resource Booking MiniApp"),
    ServiceBooking("ServiceBooking", "Service Requests MiniApp"),
    VisitorRegistration("VisitorRegistration", "Visitor Registration V2"),
    OrderAhead("OrderAhead", "OrderAhead"),
    MobileAccess("MobileAccess", ""),
    WorkOrder("WorkOrder", "WorkOrder"),
    Transit("Transit", "TransitScreen"),
    Parking("Parking", "ParkMobile"),
    Amenities("Amenities", "Amenities"),
    Spotlight("Spotlight", "");

    companion object {
        /**
         * Matching is exact and case-sensitive on screenName, so "NotificationPreferences" gives
         * Notifications, while "Notifications", an unknown string or null gives null.
         */
        fun forScreenName(name: String?): DeepLinkScreen? = when (name) {
            Notifications.screenName -> Notifications
            Discover.screenName -> Discover
            Drawer.screenName -> Drawer
            Profile.screenName -> Profile
            ResourceBooking.screenName -> ResourceBooking
            ServiceBooking.screenName -> ServiceBooking
            VisitorRegistration.screenName -> VisitorRegistration
            OrderAhead.screenName -> OrderAhead
            MobileAccess.screenName -> MobileAccess
            WorkOrder.screenName -> WorkOrder
            Transit.screenName -> Transit
            Parking.screenName -> Parking
            Amenities.screenName -> Amenities
            Spotlight.screenName -> Spotlight
            else -> null
        }
    }
}
