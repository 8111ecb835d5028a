package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupEntity
import com.squareup.moshi.Json
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class UserCredentialGroup(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
) : Serializable {
    fun toDomainEntity(): UserCredentialGroupEntity {
        // Both fields are copied unchanged, so nulls pass straight through.
        return UserCredentialGroupEntity(
            id = id,
            name = name
        )
    }
}
