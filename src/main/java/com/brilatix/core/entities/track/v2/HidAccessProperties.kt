/*
 * Holds optional details of a door access or credential onboarding attempt; every field is
 * nullable with a null default, so callers set only what applies.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

/**
 * The Long fields hold timestamps or expirations whose unit this class does not fix.
 */
data class HidAccessProperties(
    val doorOpened: String? = null,
    val errorType: String? = null,
    val scanningType: String? = null,
    val scanTimestamp: Long? = null,
    val connectionStartTimestamp: Long? = null,
    val connectionEndTimestamp: Long? = null,
    val unlockAttemptAt: Long? = null,
    val onboardingType: String? = null,
    val provider: String? = null,
    val credentialId: String? = null,
    val credentialRequestStatus: String? = null,
    val invitationCode: String? = null,
    val onboardingSessionUuid: String? = null,
    val status: String? = null,
    val invitationCodeExpiration: Long? = null,
    val onboardingRequestTimestamp: Long? = null
) : Serializable
