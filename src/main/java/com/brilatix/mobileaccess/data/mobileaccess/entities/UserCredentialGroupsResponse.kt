/*
 * Wraps the API's "data" list of credential groups and converts the whole response into a
 * UserCredentialGroupsEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class UserCredentialGroupsResponse(
    @Json(name = "data") val data: List<UserCredentialGroup>? = null
) : Serializable {
    fun toDomainEntity(): UserCredentialGroupsEntity {
        return UserCredentialGroupsEntity(credentialGroups = data?.map { it.toDomainEntity() })
    }
}
