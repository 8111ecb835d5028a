package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields default to null, so a license entry missing either key still decodes.
 */
@JsonClass(generateAdapter = true)
data class OpenSourceLicenseData(
    @Json(name = "license")     val license: String? = null,
    @Json(name = "license_url") val licenseUrl: String? = null
) : Serializable {
    fun toDomainEntity() = OpenSourceLicenseDataEntity(
        license = license,
        licenseUrl = licenseUrl,
    )
}
