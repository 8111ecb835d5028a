/*
 * Holds one building as read from JSON, with image_url bound to imageUrl, and turns it into
 * SignupBuildingEntity by copying the four fields as they are; all of them may be null.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.SignupBuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignupBuilding(
    @Json(name = "id")
    var id: Long?,
    @Json(name = "uuid")
    var uuid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "image_url")
    var imageUrl: String?,
) : Serializable {
    fun toDomainEntity(): SignupBuildingEntity = SignupBuildingEntity(
        id = id,
        uuid = uuid,
        name = name,
        imageUrl = imageUrl
    )
}
