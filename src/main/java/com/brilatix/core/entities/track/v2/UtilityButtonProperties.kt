/*
 * Holds three optional strings, each defaulting to null, as a Serializable value with data-class
 * equality and copy.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class UtilityButtonProperties(
    val utilityButtonUuid: String? = null,
    val appInstanceConfigUuid: String? = null,
    val vertical: String? = null,
) : Serializable
