/*
 * Holds mobile access credentialing settings as a serializable value and converts them into the
 * data-layer MobileAccessCredentialingMetadata. Every property is nullable, so absent settings
 * pass through as null, and the nested onboarding flow type converts through its own mapping.
 */
package com.brilatix.entities.macmanager

import com.brilatix.app.data.macmanager.entities.MobileAccessCredentialingMetadata
import java.io.Serializable

data class MobileAccessCredentialingEntity(
    val onboardingFlowType: OnboardingFlowTypeEntity?,
    val noCredentialsMessageKey: String?,
    val showRequestAccessButton: Boolean?,
    val accessToken: String?,
    val serverName: String?,
    val configName: String?,
    val siteName: String?,
    val baseUrl: String?,
    val origoUuid: String?,
    val applicationId: String?,
    val cardImageUrl: String?,
    val useAcsInitiatedFlow: Boolean?,
    val cfWelcomeScreenTitle: String?,
    val cfWelcomeScreenBody: String?,
    val cfWelcomeScreenCtaKey: String?,
    val cfRequestScreenTitle: String?,
    val cfRequestScreenBody: String?,
    val cfRequestScreenCta: String?,
    val requestCredentialsMessageKey: String?,
    val showHelpText: Boolean?,
    val enableGoogleWallet: Boolean?
) : Serializable {
    /**
     * Arguments are positional, so their order must match the MobileAccessCredentialingMetadata
     * constructor; many are same-typed Strings or Booleans, so a reordering on either side would
     * compile but swap values. A null onboardingFlowType stays null through the safe call.
     */
    fun toDataEntity() = MobileAccessCredentialingMetadata(
        onboardingFlowType?.toDataEntity(),
        noCredentialsMessageKey,
        showRequestAccessButton,
        accessToken,
        serverName,
        configName,
        siteName,
        baseUrl,
        origoUuid,
        applicationId,
        cardImageUrl,
        useAcsInitiatedFlow,
        cfWelcomeScreenTitle,
        cfWelcomeScreenBody,
        cfWelcomeScreenCtaKey,
        cfRequestScreenTitle,
        cfRequestScreenBody,
        cfRequestScreenCta,
        requestCredentialsMessageKey,
        showHelpText,
        enableGoogleWallet
    )
}
