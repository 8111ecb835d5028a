/*
 * Fetches one page of home-screen categories and updates the shared hasNext flag that tells
 * whether another page exists.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest

internal suspend fun BaseHomeScreenContentRepositoryImpl.fetchRemoteResource(request: HomeScreenContentRequest): List<CategoryData> =
    runCatching {
        val response = service.getHomeScreenContent(
            buildingUuid = request.buildingUuid,
            limit = request.limit,
            offset = request.offset
        )
        // hasNext is true only when the response carries a non-empty next paging value.
        hasNext = !response.paging?.next.isNullOrEmpty()
        // Categories without contents are dropped; missing data or categories throws, which the
        // handler below rethrows after clearing hasNext.
        return@runCatching response.data?.categories?.filter { !it.contents.isNullOrEmpty() }
            ?: throw BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException()
    }.getOrElse {
        // Any failure ends paging before the error is passed on
        hasNext = false
        throw it
    }
