/*
 * Holds one Company under the JSON key "data", the response shape that
 * SingleCompanyDataJsonAdapter reads and writes.
 */
package com.brilatix.app.data.companies.entities

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class SingleCompanyData(@Json(name = "data") val data: Company) : Serializable
