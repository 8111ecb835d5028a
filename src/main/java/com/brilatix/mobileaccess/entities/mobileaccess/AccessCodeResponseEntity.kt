/*
 * Serializable wrapper whose single non-null field holds one access code's data.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

internal data class AccessCodeResponseEntity(
    val data: AccessCodeResponseDataEntity
) : Serializable
