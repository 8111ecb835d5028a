/*
 * Describes a local logger overview by its name, origin and version.
 */
package com.brilatix.core.entities.localogger

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps each nullable field to its snake_case JSON key.
 */
data class LocalLoggerOverviewEntity(
    @SerializedName("overview_name")
    var overviewName: String?,

    @SerializedName("overview_origin")
    var overviewOrigin: String?,

    @SerializedName("overview_version")
    var overviewVersion: String?
) : Serializable
