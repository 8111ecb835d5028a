/*
 * Serializable record of an open-source project and its licenses; toDataEntity builds
 * OpenSourceLicense, converting each nested license entity too.
 */
package com.brilatix.entities.opensourcelicense

import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import java.io.Serializable

data class OpenSourceLicenseEntity(
    val project: String?,
    var description: String?,
    var version: String?,
    var url: String?,
    var developers: List<String>?,
    var year: String?,
    var licenses: List<OpenSourceLicenseDataEntity>?,
) : Serializable {

    /**
     * A null licenses list stays null; an empty one maps to an empty list.
     */
    fun toDataEntity() = OpenSourceLicense(
        project = project,
        description = description,
        version = version,
        url = url,
        developers = developers,
        year = year,
        licenses = licenses?.map { it.toDataEntity() }
    )
}
