/*
 * Holds the optional properties attached to a tracked event, read from and written to JSON by
 * Moshi under the keys named in each @Json annotation. Every field is nullable and defaults to
 * null, so a caller sets only the properties that apply to one event and the rest stay absent.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because generateAdapter is true, Moshi's code generator builds the adapter at compile time
 * instead of using reflection. A JSON object missing any key still decodes and leaves that field
 * null. By default Moshi skips null fields when writing, so unset properties do not appear in the
 * output. Java serialization of an instance succeeds only if the content value's type is also
 * Serializable. Elements of the ordered company list may themselves be null.
 */
@JsonClass(generateAdapter = true)
data class TrackPropertiesV2(
    @Json(name = "screen")
    val screen: String? = null,
    @Json(name = "sessionInitiator")
    val sessionInitiator: String? = null,
    @Json(name = "content")
    val content: TrackPropertiesContentV2? = null,
    @Json(name = "page_view_uuid")
    val pageViewUuid: String? = null,
    @Json(name = "ordered_array_of_company_uuid")
    val orderedArrayOfCompanyUuid: List<String?>? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "prior_page_view_uuid") val priorPageViewUuid: String? = null,
    @Json(name = "door_opened") val doorOpened: String? = null,
    @Json(name = "error_type") val errorType: String? = null,
    @Json(name = "scanning_type") val scanningType: String? = null,
    @Json(name = "scan_timestamp") val scanTimestamp: Long? = null,
    @Json(name = "connection_start_timestamp") val connectionStartTimestamp: Long? = null,
    @Json(name = "connection_end_timestamp") val connectionEndTimestamp: Long? = null,
    @Json(name = "unlock_attempt_at") val unlockAttemptAt: Long? = null,
    @Json(name = "onboarding_type") val onboardingType: String? = null,
    @Json(name = "provider") val provider: String? = null,
    @Json(name = "credential_id") val credentialId: String? = null,
    @Json(name = "utility_button_uuid") val utilityButtonUuid: String? = null,
    @Json(name = "app_instance_config_uuid") val appInstanceConfigUuid: String? = null,
    @Json(name = "vertical") val vertical: String? = null,
    @Json(name = "content_uuid") val contentUuid: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_type") val ctaType: String? = null,
    @Json(name = "cta_button_label") val ctaButtonLabel: String? = null,
    @Json(name = "credential_request_status") val credentialRequestStatus: String? = null,
    @Json(name = "invitation_code") val invitationCode: String? = null,
    @Json(name = "onboarding_session_uuid") val onboardingSessionUuid: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "unread") val unread: Boolean? = null,
    @Json(name = "invitation_code_expiration") val invitationCodeExpiration: Long? = null,
    @Json(name = "onboarding_request_timestamp") val onboardingRequestTimestamp: Long? = null,
    @Json(name = "amenity_uuid") val amenityUuid: String? = null
) : Serializable
