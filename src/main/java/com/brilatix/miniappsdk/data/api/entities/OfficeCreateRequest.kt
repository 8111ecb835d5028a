/*
 * Carries eight nullable, mutable values, each mapped to a snake_case JSON key. Equality and
 * hashing are overridden to use only companyUuid, buildingUuid, dateRequested and priorityId.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeCreateRequest(
  @Json(name = "company_uuid") var companyUuid: String?,
  @Json(name = "building_uuid") var buildingUuid: String?,
  @Json(name = "date_requested") var dateRequested: String?,
  @Json(name = "arrival_time") var arrivalTime: String?,
  @Json(name = "priority_id") var priorityId: Int?,
  @Json(name = "reason") var reason: String?,
  @Json(name = "department") var department: String?,
  @Json(name = "agreements") var agreements: Array<String>?
) {
  /**
   * Two requests that differ only in arrivalTime, reason, department or agreements compare equal,
   * because those fields are never checked.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as OfficeCreateRequest

    if (companyUuid != other.companyUuid) return false
    if (buildingUuid != other.buildingUuid) return false
    if (dateRequested != other.dateRequested) return false
    if (priorityId != other.priorityId) return false

    return true
  }

  override fun hashCode(): Int {
    // Mixes the same four fields that equals checks, multiplying by 31 at each step and counting
    // null as 0, so objects that are equal hash alike. For example, all-null fields give 0.
    var result = companyUuid?.hashCode() ?: 0
    result = 31 * result + (buildingUuid?.hashCode() ?: 0)
    result = 31 * result + (dateRequested?.hashCode() ?: 0)
    result = 31 * result + (priorityId ?: 0)
    return result
  }
}
