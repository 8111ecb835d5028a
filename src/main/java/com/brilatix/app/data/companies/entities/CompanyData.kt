/*
 * Holds one decoded page of companies: the list in data, plus total, count and paging, each null
 * when its key is missing.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompanyData(
    @Json(name = "data")
    val data: CompaniesList? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: CompanyPaging? = null
) : Serializable
