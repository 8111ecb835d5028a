package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryTypeEntity

/**
 * Loads categories with the given pagination settings and category type filter.
 */
class HomeContentCategoriesLoader(
    private val impl: BaseHomeScreenContentRepositoryImpl,
    private val categoryType: CategoryTypeEntity,
    private val categoriesLimit: Int?,
    private val categoriesOffset: Int?
) {
    /**
     * A null limit or offset is passed through as is for the repository to handle.
     */
    suspend operator fun invoke(buildingUuid: String) =
        impl.loadHomeScreenCategories(buildingUuid, categoryType, categoriesLimit, categoriesOffset)
}
