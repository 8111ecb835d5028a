package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * The policy text of one office agreement, shown on its own screen.
 */
data class OfficeAgreementPolicyEntity(
    val uuid: String?,
    val description: String?,
    val isRequired: Boolean?,
    val type: String?
) : Serializable
