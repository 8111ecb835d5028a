package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * Resolves a single indexed category through the content resolver, keeping its index.
 */
class IndexedCategoryResolver(
    private val indexedCategory: Pair<Int, CategoryDataEntity>,
    private val contentResolver: suspend (String, CategoryDataEntity) -> CategoryDataEntity,
    private val buildingUuid: String
) {
    suspend operator fun invoke(): Pair<Int, CategoryDataEntity> {
        val (index, category) = indexedCategory
        // The index passes through unchanged, so callers can match each resolved category back to
        // its original position.
        return Pair(index, contentResolver(buildingUuid, category))
    }
}
