/*
 * Serializable pair of a nullable uuid and tag, with no conversion logic.
 */
package com.brilatix.entities.richtext

import java.io.Serializable

data class SanitizedTagEntity(
    val uuid: String?,
    val tag: String?
) : Serializable
