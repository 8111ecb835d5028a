package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.MobileAccessCredentialingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable and has a default, so a JSON object missing any key still parses. The
 * Boolean flags start as false only when their key is absent; an explicit JSON null for a flag
 * still gives null. Serializable lets the object be stored or passed as a whole.
 */
@JsonClass(generateAdapter = true)
data class MobileAccessCredentialingMetadata(
    @Json(name = "onboarding_flow_type") val onboardingFlowType: OnboardingFlowType? = null,
    @Json(name = "request_credentials_message") val noCredentialsMessage: String? = null,
    @Json(name = "show_request_access_button") val showRequestAccessButton: Boolean? = false,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "server_name") val serverName: String? = null,
    @Json(name = "config_name") val configName: String? = null,
    @Json(name = "site_name") val siteName: String? = null,
    @Json(name = "base_url") val baseUrl: String? =  null,
    @Json(name = "origo_uuid") val origoUuid: String? = null,
    @Json(name = "application_id") val applicationId: String? = null,
    @Json(name = "card_image_url") val cardImageUrl: String? = null,
    @Json(name = "use_acs_initiated_flow") val useAcsInitiatedFlow: Boolean? = false,
    @Json(name = "welcome_screen_title_key") val cfWelcomeScreenTitle: String? = null,
    @Json(name = "welcome_screen_body_key") val cfWelcomeScreenBody: String? = null,
    @Json(name = "welcome_screen_CTA_key") val cfWelcomeScreenCtaKey: String? = null,
    @Json(name = "request_screen_title_key") val cfRequestScreenTitle: String? = null,
    @Json(name = "request_screen_body_key") val cfRequestScreenBody: String? = null,
    @Json(name = "request_screen_CTA_key") val cfRequestScreenCta: String? = null,
    @Json(name = "request_credentials_message_key") val requestCredentialsMessageKey: String? = null,
    @Json(name = "show_help_text") val showHelpText: Boolean? = false,
    @Json(name = "enable_google_wallet") val enableGoogleWallet: Boolean? = false
) : Serializable {
    // Builds the entity field by field with named arguments, keeping nulls as they are. The key
    // "request_credentials_message", held here as noCredentialsMessage, is passed on as
    // noCredentialsMessageKey. A null onboardingFlowType stays null through the safe call.
    fun toDomainEntity() = MobileAccessCredentialingEntity(
        onboardingFlowType = onboardingFlowType?.toDomainEntity(),
        noCredentialsMessageKey = noCredentialsMessage,
        showRequestAccessButton = showRequestAccessButton,
        accessToken = accessToken,
        serverName = serverName,
        configName = configName,
        siteName = siteName,
        baseUrl = baseUrl,
        origoUuid = origoUuid,
        applicationId = applicationId,
        cardImageUrl = cardImageUrl,
        useAcsInitiatedFlow = useAcsInitiatedFlow,
        cfWelcomeScreenTitle = cfWelcomeScreenTitle,
        cfWelcomeScreenBody = cfWelcomeScreenBody,
        cfWelcomeScreenCtaKey = cfWelcomeScreenCtaKey,
        cfRequestScreenTitle = cfRequestScreenTitle,
        cfRequestScreenBody = cfRequestScreenBody,
        cfRequestScreenCta = cfRequestScreenCta,
        requestCredentialsMessageKey = requestCredentialsMessageKey,
        showHelpText = showHelpText,
        enableGoogleWallet = enableGoogleWallet
    )
}
