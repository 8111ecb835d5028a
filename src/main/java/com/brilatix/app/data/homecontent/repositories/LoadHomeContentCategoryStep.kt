/*
 * Fills a category with contents loaded from the repository for one building, using the offset
 * fixed at construction and no URL or limit.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryDataEntity

class LoadHomeContentCategoryStep(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val contentOffset: Int?,
) {
    suspend operator fun invoke(
        buildingUuid: String,
        category: CategoryDataEntity,
    ): CategoryDataEntity {
        // A null category uuid is sent to the repository as an empty string, but the returned
        // entity keeps the original null uuid.
        return CategoryDataEntity(
            uuid = category.uuid,
            name = category.name,
            contents = repository.loadHomeContentForCategory(
                buildingUuid = buildingUuid,
                categoryUuid = category.uuid.orEmpty(),
                offset = contentOffset
            )
        )
    }
}
