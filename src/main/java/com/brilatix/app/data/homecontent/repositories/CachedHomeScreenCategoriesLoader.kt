package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryTypeEntity

/**
 * Loads categories from cache with the given limit and category types.
 */
class CachedHomeScreenCategoriesLoader(
    private val impl: BaseHomeScreenContentRepositoryImpl,
    private val categoryTypes: List<CategoryTypeEntity>,
    private val categoriesLimit: Int?
) {
    /**
     * Types and limit are fixed at construction; only the building changes per call.
     */
    suspend operator fun invoke(buildingUuid: String) =
        impl.loadCachedHomeScreenCategories(buildingUuid, categoryTypes, categoriesLimit)
}
