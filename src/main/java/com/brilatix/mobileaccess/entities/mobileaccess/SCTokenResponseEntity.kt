/*
 * Wraps an optional SCDataEntity and maps it to SCTokenResponse; a null dataEntity gives null
 * data.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.SCTokenResponse

import java.io.Serializable

data class SCTokenResponseEntity(
    val dataEntity: SCDataEntity?
) : Serializable {

    fun toDataEntity() = SCTokenResponse(data = this.dataEntity?.toDataEntity())
}
