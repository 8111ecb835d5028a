/*
 * Serializable holder of optional content fields, each null unless supplied.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class TrackEntityPropertiesContentV2(
    val uuid: String? = null,
    val unread: Boolean? = null,
    val amenityUuid: String? = null
) : Serializable
