package com.brilatix.core.entities.farm

import java.io.Serializable

/**
 * The farm (server) the user picked, as stored in preferences under "selected_farm".
 */
data class DefaultFarmEntity(
    val url: String?
) : Serializable
