/*
 * Groups buildingUuid, limit and offset as required values for a home screen content request.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HomeScreenContentRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
)
