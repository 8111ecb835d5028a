/*
 * Fills one category with its content items, building the content URL from the request entity and
 * passing that entity's limit and offset to the repository. It keeps the category's uuid and name
 * and replaces its contents.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.insertCategoryUuid
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity

class LoadHomeContentItemsStep(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val requestEntity: LoadHomeContentRequestEntity,
) {

    suspend operator fun invoke(
        buildingUuid: String,
        category: CategoryDataEntity,
    ): CategoryDataEntity {
        // Both placeholders are filled in turn; a null category uuid is inserted as an empty
        // string.
        val requestUrl = requestEntity.contentRequestUrl
            .insertBuildingUuid(buildingUuid)
            .insertCategoryUuid(category.uuid.orEmpty())

        // A new entity is built rather than the input being changed, so the caller's category
        // stays as it was.
        return CategoryDataEntity(
            uuid = category.uuid,
            name = category.name,
            contents = repository.loadHomeContentForCategory(
                requestUrl = requestUrl,
                buildingUuid = buildingUuid,
                categoryUuid = category.uuid.orEmpty(),
                limit = requestEntity.contentLimit,
                offset = requestEntity.contentOffset
            )
        )
    }
}
