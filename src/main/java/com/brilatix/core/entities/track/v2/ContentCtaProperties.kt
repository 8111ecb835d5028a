/*
 * Holds optional call-to-action details for one content item, each field defaulting to null.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class ContentCtaProperties(
    val contentUuid: String? = null,
    val ctaUrl: String? = null,
    val ctaType: String? = null,
    val ctaButtonLabel: String? = null
) : Serializable
