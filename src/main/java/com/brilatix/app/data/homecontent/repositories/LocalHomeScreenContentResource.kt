/*
 * Reads and writes cached home-screen categories per building and app locale, converting rows to
 * data entities on read and wrapping each category with its building and locale on write.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.core.utils.extensions.getAppLocale

internal suspend fun BaseHomeScreenContentRepositoryImpl.readLocalResource(query: HomeScreenContentRequest): List<CategoryData> {
    return homeScreenContentDao
        .readResource(query.buildingUuid, sharedPreferences.getAppLocale())
        .map { it.toDataEntity() }
}

internal suspend fun BaseHomeScreenContentRepositoryImpl.saveLocalResource(
    resource: List<CategoryData>?,
    query: HomeScreenContentRequest
): Long {
    // A null resource stays null and is still passed to the DAO.
    val categoryDataList = resource?.map {
        CategoryDataDb(
            categoryData = it,
            buildingUuid = query.buildingUuid,
            contentLocale = sharedPreferences.getAppLocale()
        )
    }
    // Yields the first id the DAO returns, or Long.MIN_VALUE when it returns null or an empty
    // list.
    return homeScreenContentDao.saveResource(
        categories = categoryDataList,
        contentLocale = sharedPreferences.getAppLocale()
    )
        ?.firstOrNull()
        ?: Long.MIN_VALUE
}
