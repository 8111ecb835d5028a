/*
 * Holds two UUID strings, one for a building and one for content, as a single immutable value.
 */
package com.brilatix.app.data.homecontent.entities

data class UniversalContentRequest(
    val buildingUuid: String,
    val contentUuid: String
)
