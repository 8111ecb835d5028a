/*
 * Holds nullable whitelabel fields (store URLs, icon, brand identifier) as a Serializable value
 * and maps them one-to-one onto UpdateBlockerWhitelabel.
 */
package com.brilatix.entities.updateblocker

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerWhitelabel
import java.io.Serializable

data class UpdateBlockerWhitelabelEntity(
    val uuid: String?,
    val iosUrl: String?,
    val androidUrl: String?,
    val iconUrl: String?,
    val brandIdentifier: String?
) : Serializable {

    /**
     * Passes every field through unchanged, so a null stays null and no defaults are filled in.
     */
    fun toDataEntity(): UpdateBlockerWhitelabel =
        UpdateBlockerWhitelabel(
            uuid = uuid,
            iosUrl = iosUrl,
            androidUrl = androidUrl,
            iconUrl = iconUrl,
            brandIdentifier = brandIdentifier
        )
}
