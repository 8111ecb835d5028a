package com.brilatix.app.data.userinfo.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.userinfo.UserInfoAccountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class UserInfoAccount(
    @Json(name = "id")
    val id: String?,
    @Json(name = "landlord")
    val landlord: String?
) : Serializable {

	/**
	 * Copies id and landlord as they are. Neither has a default, and null passes through
	 * unchanged.
	 */
	fun toDomainEntity(): UserInfoAccountEntity =
			UserInfoAccountEntity(
					id = id,
					landlord = landlord,
			)
}
