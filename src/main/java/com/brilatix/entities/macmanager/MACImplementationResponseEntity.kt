/*
 * Carries a nullable, serializable response record whose UI metadata defaults to null when
 * omitted.
 */
package com.brilatix.entities.macmanager

import java.io.Serializable

/**
 * Data class equality, hashing and copy cover all seven constructor properties.
 */
data class MACImplementationResponseEntity(
    val enabled: Int?,
    val integrationName: String?,
    val appName: String?,
    val appKey: String?,
    val appUuid: String?,
    val instanceUuid: String?,
    val uiMetadata: MobileAccessCredentialingEntity? = null
) : Serializable
