/*
 * Fetches one page of home categories. It hands the result, or an empty list on any failure, to
 * the view through inMain.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.entities.homecontent.CategoryDataEntity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun HomePresenter.loadCategories(scope: CoroutineScope, page: Int, callback: (() -> Unit)?) {
    var entities: List<CategoryDataEntity>
    try {
        // Pages hold 10 categories each
        entities = getHomeScreenContent(
            10,
            page * 10,
            4,
            0
        )
        inMain(scope) { setLoadedCategories(entities, callback) }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load content")
        inMain(scope) { setEmptyCategories(callback) }
    }
}
