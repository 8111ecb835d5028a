/*
 * Groups the optional property blocks attached to a V2 track event; every block defaults to null,
 * so a caller sets only the blocks that apply to its event and leaves the rest unset.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class TrackEntityPropertiesV2(
    val screen: TrackScreensV2? = null,
    val sessionInitiator: TrackSessionInitiatorV2? = null,
    val content: TrackEntityPropertiesContentV2? = null,
    val merchantDirectoryProperties: MerchantDirectoryProperties? = null,
    val hidAccess: HidAccessProperties? = null,
    val utilityButtonProperties: UtilityButtonProperties? = null,
    val contentCtaProperties: ContentCtaProperties? = null
) : Serializable
