/*
 * Routes a loaded home-screen category resource: non-success statuses are re-emitted unchanged as
 * a flow, and a success either refreshes the building's page or goes to the fallback loader.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.CategoryDataEntity
import kotlinx.coroutines.flow.Flow

internal suspend fun BaseHomeScreenContentRepositoryImpl.handleLoadedResource(
    resource: Resource<List<CategoryDataEntity>>,
    buildingUuid: String,
    page: Int
): Flow<*> {
    return when (resource.status) {
        Status.SUCCESS -> {
            val entities = resource.data?.distinctBy { it.uuid }?.filter { !it.contents.isNullOrEmpty() }
            // A success with no attached error counts as empty when nothing survives removing
            // repeated uuids and content-less categories, such as one category whose contents list
            // is empty.
            val hasEmptyData = resource.error == null && entities.isNullOrEmpty()
            coResolveIfOrElse(
                isIf = hasEmptyData,
                ifBlock = { refreshHomeScreenContent(buildingUuid, page) },
                elseBlock = { loadHomeScreenContentFallback(resource) }
            )
        }
        else -> emitFlow { resource }
    }
}
