/*
 * Top-level serializable init response; toDataEntity maps it to InitDataResponse, converting each
 * nested entity through its own toDataEntity.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponse
import java.io.Serializable

/**
 * The string fields default to null and stay mutable; theme, user and building have no defaults,
 * so callers must pass them, even as null.
 */
data class InitDataResponseEntity(
    var sessionToken: String? = null,
    var jwtToken: String? = null,
    var brand: String? = null,
    var initialRoute: String? = null,
    val theme: InitDataResponseThemeEntity?,
    val user: InitDataResponseUserEntity?,
    val building: InitDataResponseBuildingEntity?,
) : Serializable {

    fun toDataEntity() = InitDataResponse(
        sessionToken = sessionToken,
        jwtToken = jwtToken,
        brand = brand,
        initialRoute = initialRoute,
        theme = theme?.toDataEntity(),
        user = user?.toDataEntity(),
        building = building?.toDataEntity()
    )
}
