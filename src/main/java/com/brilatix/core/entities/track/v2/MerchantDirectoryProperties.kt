/*
 * Holds merchant directory tracking values, all nullable and defaulting to null, and is
 * Java-serializable.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class MerchantDirectoryProperties(
    val pageViewUuid: String? = null,
    val orderedArrayOfCompanyUuid: List<String>? = null,
    val companyUuid: String? = null,
    val priorPageViewUuid: String? = null
) : Serializable
