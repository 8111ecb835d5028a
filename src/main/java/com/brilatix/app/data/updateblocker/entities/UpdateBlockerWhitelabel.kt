/*
 * Holds one whitelabel record as parsed from JSON, with every field optional, and converts it into
 * the domain UpdateBlockerWhitelabelEntity.
 */
package com.brilatix.app.data.updateblocker.entities

import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBlockerWhitelabel(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "ios_url")
    val iosUrl: String? = null,
    @Json(name = "android_url")
    val androidUrl: String? = null,
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    @Json(name = "brand_identifier")
    val brandIdentifier: String? = null,
) : Serializable {
    /**
     * Copies the five fields one-to-one with no checks, so JSON values that were absent reach the
     * domain entity as null.
     */
    fun toDomainEntity(): UpdateBlockerWhitelabelEntity = UpdateBlockerWhitelabelEntity(
        uuid = uuid,
        iosUrl = iosUrl,
        androidUrl = androidUrl,
        iconUrl = iconUrl,
        brandIdentifier = brandIdentifier,
    )
}
