/*
 * Request parameters: building id, limit, offset and an optional type filter.
 */
package com.brilatix.app.data.companies.entities

data class CompaniesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val filteredTypes: String?,
)
