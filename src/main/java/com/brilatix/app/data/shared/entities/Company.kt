package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id") var companyId: Long,
    @Json(name = "name") var name: String? = "",
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "uuid") var uuid: String? = ""
) : Serializable {

    /**
     * Arguments are positional, so their order must match CompanyEntity's constructor.
     */
    fun toDomainEntity(): CompanyEntity {
        return CompanyEntity(
            companyId,
            name,
            typename,
            uuid
        )
    }
}
