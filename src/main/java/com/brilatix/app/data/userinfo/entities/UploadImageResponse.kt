package com.brilatix.app.data.userinfo.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class UploadImageResponse(
    @Json(name = "path")
    val path: String? = null,
) : Serializable {

	/**
	 * Passes path through unchanged, so a missing or null "path" key gives a null domain path.
	 */
	fun toDomainEntity(): UploadImageResponseEntity =
			UploadImageResponseEntity(
					path = path,
			)
}
