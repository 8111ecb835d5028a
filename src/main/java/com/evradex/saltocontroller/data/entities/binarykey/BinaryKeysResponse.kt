package com.evradex.saltocontroller.data.entities.binarykey

import com.evradex.saltocontroller.entities.binarykey.BinaryKeysResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BinaryKeysResponse(
  @Json(name = "data") val data: BinaryKeys,
) : Serializable {
  /**
   * Unwraps the data envelope so callers get the entity without the JSON wrapper.
   */
  fun toDomainEntity(): BinaryKeysResponseEntity = BinaryKeysResponseEntity(data.toDomainEntity())
}
