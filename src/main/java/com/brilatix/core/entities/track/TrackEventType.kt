/*
 * Lists the kinds of track event and gives each constant a fixed display string; TrackEntity
 * stores one of these as its nullable eventType next to a free-form properties map.
 */
package com.brilatix.core.entities.track

/**
 * Types of events supported
 */
enum class TrackEventType(val displayName: String) {
    CLICK("Click"),
    BANNER_CLICK("Banner Click"),
    CONTENT_CLICKED("Content Clicked"),
    CONTENT_POST_CTA_CLICKED("Content Post CTA Clicked"),
    CONTENT_VIEWED("Content Viewed"),
    ORDER_AHEAD_MENU_OPENED("Order Ahead Menu Opened"),
    ORDER_AHEAD_ORDER_STARTED("Order Ahead Order Started"),
    /**
     * The display string adds an Order Ahead prefix that the constant name lacks.
     */
    CHECKOUT_INITIATED("Order Ahead Checkout Initiated"),
    SHARE_LINK_BUTTON_CLICKED("Share Link Button Clicked"),
    UTILITY_BUTTON_CLICKED("Utility Button Clicked"),
    LINK_IN_POST_CLICKED("Link In Post Clicked"),
    AMENITY_POST_CLICKED("Amenity Post Clicked"),
    OPENPATH_LOG("Openpath instance"),
    PROXY_LOG("Proxy instance"),
    HID_LOG("HID instance"),
    DALLANEX_LOG("Dallanex instance"),
    REFERRAL_LINK_CONSUMED("Referral Link Consumed"),
    USER_SURVEY_RESPONSE("User Survey Response"),
    MAC_EVENT("Mobile Access event"),
    SWIFT_CONNECT_LOG("Swift Connect"),
    /**
     * These three display strings use a lowercase prefix and a camel-case suffix joined by an
     * underscore, unlike the spaced Title Case above.
     */
    SC_CONNECT("zalmelia_connect"),
    SC_ADD_CARD("zalmelia_addCard"),
    SC_ERROR("zalmelia_error"),
    LIFTOFF_LOG("Liftoff instance"),
    SALTO_LOG("Salto instance"),
    GENEA_LOG("Genea instance"),
    /**
     * This display string and the company directory ones below are snake_case, so matching on
     * displayName needs each exact spelling.
     */
    HOMESCREEN_IMPRESSION("homescreen_impression"),
    STID_LOG("Stid instance"),
    COMPANY_DIRECTORY_LIVE_VIEW_IMPRESSION("company_directory_live_view_impression"),
    COMPANY_DIRECTORY_COMPANY_VIEW_IMPRESSION("company_directory_company_view_impression"),
    COMPANY_DIRECTORY_COMPANY_CTA_BUTTON_CLICK("company_directory_company_cta_button_click")
}
