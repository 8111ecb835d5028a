/*
 * Serializable company record whose uuid and name copy positionally into the data-layer
 * InitDataResponseCompany.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseCompany
import java.io.Serializable

data class InitDataResponseCompanyEntity(
    val uuid: String?,
    var name: String?
) : Serializable {

    fun toDataEntity() = InitDataResponseCompany(
        uuid,
        name,
    )
}
