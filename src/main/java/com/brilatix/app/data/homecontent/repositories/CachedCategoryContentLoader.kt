package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * Loads cached content for a single category and returns the category with that content.
 */
class CachedCategoryContentLoader(
    private val impl: BaseHomeScreenContentRepositoryImpl
) {
    suspend operator fun invoke(buildingUuid: String, entity: CategoryDataEntity): CategoryDataEntity {
        // A missing uuid still queries the cache, using an empty string instead of skipping.
        val categoryUuid = entity.uuid ?: ""
        val contents = impl.loadCachedHomeContentForCategory(buildingUuid, categoryUuid)
        // The result carries only uuid, name and the cached contents.
        return CategoryDataEntity(entity.uuid, entity.name, contents.toMutableList())
    }
}
