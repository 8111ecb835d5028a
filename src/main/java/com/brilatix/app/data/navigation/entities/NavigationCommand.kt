/*
 * Holds a navigation command that a generated Moshi adapter reads from JSON and that can pass
 * between Android components as Parcelable or Serializable, before it is mapped to the core
 * entity.
 */
package com.brilatix.app.data.navigation.entities

import android.os.Parcelable
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NavigationCommand(
    @Json(name = "type") val type: NavigationType? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "options") val options: NavigationOptions? = null,
) : Serializable, Parcelable {

    /**
     * Nulls pass through unchanged: type and options are converted only when present, and each is
     * otherwise left null.
     */
    fun toDomainEntity() = NavigationCommandEntity(
        type = type?.toDomainEntity(),
        value = value,
        options = options?.toDomainEntity(),
    )
}
