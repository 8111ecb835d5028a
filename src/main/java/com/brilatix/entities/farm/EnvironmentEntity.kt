package com.brilatix.entities.farm

import java.io.Serializable

/**
 * A preview environment (a branch deployment); stored as JSON in the "selected_environment"
 * preference.
 */
data class EnvironmentEntity(
    val url: String? = "",
    val branch: String? = ""
) : Serializable
