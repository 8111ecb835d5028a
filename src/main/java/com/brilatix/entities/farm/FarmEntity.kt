package com.brilatix.entities.farm

import java.io.Serializable

/**
 * A backend farm the developer settings can point the app at; stored as JSON in the
 * "selected_farm" preference.
 */
data class FarmEntity(
    val url: String? = "",
    val description: String? = ""
) : Serializable
