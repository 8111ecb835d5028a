package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class SignUpAuthUser(
  @Json(name = "avatar_url")
  val avatarUrl: String?,
  @Json(name = "confirmed")
  val confirmed: Boolean?,
  @Json(name = "created_at")
  val createdAt: String?,
  @Json(name = "email")
  val email: String?,
  @Json(name = "first_name")
  val firstName: String?,
  @Json(name = "hero_image_url")
  val heroImageUrl: String?,
  @Json(name = "id")
  val id: Long?,
  @Json(name = "last_name")
  val lastName: String?,
  @Json(name = "password")
  val password: String?,
  @Json(name = "signup_app_brand")
  val signUpAppBrand: String?,
  @Json(name = "slug")
  val slug: String?,
  @Json(name = "test")
  val test: Boolean?,
  @Json(name = "updated_at")
  val updatedAt: String?,
  @Json(name = "uuid")
  val uuid: String?
) : Serializable {

  /**
   * A property added to this class only reaches the entity if it is added here too, and only
   * reaches JSON through SignUpAuthUserJsonAdapter's options, fromJson and toJson.
   */
  fun toDomainEntity() = SignUpAuthUserEntity(
    avatarUrl = avatarUrl,
    confirmed = confirmed,
    createdAt = createdAt,
    email = email,
    firstName = firstName,
    heroImageUrl = heroImageUrl,
    id = id,
    lastName = lastName,
    password = password,
    signUpAppBrand = signUpAppBrand,
    slug = slug,
    test = test,
    updatedAt = updatedAt,
    uuid = uuid
  )
}
