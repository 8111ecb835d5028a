/*
 * Serializable holder for one license's name and URL, converted field for field into
 * OpenSourceLicenseData.
 */
package com.brilatix.entities.opensourcelicense

import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicenseData
import java.io.Serializable

data class OpenSourceLicenseDataEntity(
    val license: String?,
    val licenseUrl: String?,
) : Serializable {

    /**
     * Nulls pass through unchanged.
     */
    fun toDataEntity() = OpenSourceLicenseData(
        license = license,
        licenseUrl = licenseUrl
    )
}
