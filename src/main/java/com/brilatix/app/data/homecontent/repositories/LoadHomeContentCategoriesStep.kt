/*
 * Loads the category list for a building's home screen by filling the building UUID into the
 * request entity's categories URL and passing it, with that entity's limit and offset, to the
 * repository.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity

class LoadHomeContentCategoriesStep(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val requestEntity: LoadHomeContentRequestEntity,
) {

    suspend operator fun invoke(
        buildingUuid: String,
    ): List<CategoryDataEntity> {
        // Only AudienceContent categories are asked for, and the UUID goes both inside the URL and
        // as its own argument.
        return repository.loadHomeScreenCategories(
            requestUrl = requestEntity.categoriesRequestUrl.insertBuildingUuid(buildingUuid),
            buildingUuid = buildingUuid,
            categoryType = CategoryTypeEntity.AudienceContent,
            limit = requestEntity.categoriesLimit,
            offset = requestEntity.categoriesOffset,
        )
    }
}
