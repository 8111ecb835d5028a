/*
 * Serializable company record, converted field for field into the data-layer Company model.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Company
import java.io.Serializable

data class CompanyEntity(
    val id: Long,
    val name: String?,
    val typename: String?,
    val uuid: String?
) : Serializable {

    /**
     * Renames id to companyId; the other fields pass through unchanged, nulls included.
     */
    fun toDataEntity() =
        Company(
            companyId = id,
            name = name,
            typename = typename,
            uuid = uuid
        )
}
