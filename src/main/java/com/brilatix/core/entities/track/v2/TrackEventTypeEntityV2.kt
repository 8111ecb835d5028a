/*
 * Enumerates the V2 tracking event kinds, each paired with the string code kept in its eventType
 * field.
 */
package com.brilatix.core.entities.track.v2

/**
 * As a Java enum it is serializable by constant name, so the serializable TrackEntityV2 can hold
 * it as a field.
 */
enum class TrackEventTypeEntityV2(
    val eventType: String
) {
    CONTENT_CLICK(eventType = "content_click"),
    SCREEN_IMPRESSION(eventType = "screen_impression"),
    APP_LAUNCH(eventType = "app_launch"),
    COMPANY_DIRECTORY_LIVE_VIEW_IMPRESSION(eventType = "company_directory_live_view_impression"),
    COMPANY_DIRECTORY_COMPANY_VIEW_IMPRESSION(eventType = "company_directory_company_view_impression"),
    COMPANY_DIRECTORY_COMPANY_CTA_BUTTON_CLICK(eventType = "company_directory_company_cta_button_click"),
    ACCESS_ATTEMPT(eventType = "access_attempt"),
    UTILITY_BUTTON_CLICK(eventType = "utility_button_click"),
    CONTENT_CTA_CLICK(eventType = "content_cta_click"),
    ACCESS_ONBOARDING_IMPRESSION(eventType = "access_onboarding_impression"),
    ACCESS_ONBOARDING_COMPLETION(eventType = "access_onboarding_completion"),
    ACCESS_ONBOARDING_STARTED(eventType = "access_onboarding_started"),
    /**
     * The other entries' codes are lowercase snake_case copies of their names, but this code
     * shortens notification to notif.
     */
    NOTIFICATION_BELL_CLICK(eventType = "notif_bell_click"),
    AMENITY_POST_CLICK(eventType = "amenity_post_click")
}
