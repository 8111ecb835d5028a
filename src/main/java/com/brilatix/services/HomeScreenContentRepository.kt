/*
 * Declares how home-screen categories and their content are fetched for a building: paged through
 * a Flow, directly by offset and limit, from an explicit request URL, or from cache.
 * getHomeScreenContent takes two suspend resolvers. The first gives categories for a building
 * UUID, and the second fills in a single category, so the caller decides how each step loads. All
 * loaders except the Flow one return nullable lists.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * Cached loaders take a List of CategoryTypeEntity, while live loaders take a single optional
 * type. loadHomeContentForCategory comes in three forms, one of them cached.
 */
interface HomeScreenContentRepository {

    /**
     * This is the only loader that returns a Flow. It pages by a single page argument, while the
     * other loaders take an offset and sometimes a limit.
     */
    suspend fun loadHomeScreenContent(
        buildingUuid: String,
        page: Int
    ): Flow<Resource<List<CategoryDataEntity>>>

    /**
     * This method is overloaded by a version with a leading nullable requestUrl. Here every filter
     * defaults to null, so a call with only buildingUuid is valid.
     */
    suspend fun loadHomeScreenCategories(
        buildingUuid: String,
        categoryType: CategoryTypeEntity? = null,
        limit: Int? = null,
        offset: Int? = null,
    ): List<CategoryDataEntity>?

    suspend fun loadHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String,
        offset: Int?,
    ): List<CategoryInfoEntity>?

    suspend fun loadFirstHomeScreenContent(
        buildingUuid: String,
        offset: Int = DEFAULT_OFFSET,
    ): List<CategoryDataEntity>?

    suspend fun loadHomeContent(requestEntity: LoadHomeContentRequestEntity)
        : List<CategoryDataEntity>?

    suspend fun getHomeScreenContent(
        buildingUuid: String,
        filterEmpty: Boolean,
        categoriesResolver: suspend (String) -> List<CategoryDataEntity>,
        contentResolver: suspend (String, CategoryDataEntity) -> CategoryDataEntity
    ) : List<CategoryDataEntity>?

    suspend fun loadHomeScreenCategories(
        requestUrl: String?,
        buildingUuid: String,
        categoryType: CategoryTypeEntity? = null,
        limit: Int? = null,
        offset: Int? = null
    ): List<CategoryDataEntity>?

    suspend fun loadHomeContentForCategory(
        requestUrl: String?,
        buildingUuid: String,
        categoryUuid: String,
        limit: Int?,
        offset: Int?
    ): List<CategoryInfoEntity>?

    suspend fun loadHomeContent(
        buildingUuid: String,
        categoryTypes: CategoryTypeEntity,
        categoriesLimit: Int?,
        categoriesOffset: Int?,
        contentLimit: Int?,
        contentOffset: Int?
    ): List<CategoryDataEntity>?

    suspend fun loadCachedFirstHomeScreenContent(buildingUuid: String): List<CategoryDataEntity>?

    suspend fun loadCachedHomeContent(
        buildingUuid: String, categoryTypes: List<CategoryTypeEntity>,
        categoriesLimit: Int?
    ): List<CategoryDataEntity>?

    suspend fun loadCachedHomeScreenCategories(
        buildingUuid: String,
        categoryTypes: List<CategoryTypeEntity>,
        limit: Int?
    ): List<CategoryDataEntity>?

    suspend fun loadCachedHomeContentForCategory(
        buildingUuid: String,
        categoryUuid: String
    ): List<CategoryInfoEntity>?

    companion object {
        // This is the default for the offset of loadFirstHomeScreenContent, so leaving the offset
        // out starts at zero.
        const val DEFAULT_OFFSET = 0
    }
}
