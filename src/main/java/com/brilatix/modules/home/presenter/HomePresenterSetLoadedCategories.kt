package com.brilatix.modules.home.presenter

import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * A full page of 10 leaves hasNext unchanged, so paging continues; callback runs after the view
 * update.
 */
internal suspend fun HomePresenter.setLoadedCategories(categories: List<CategoryDataEntity>, callback: (() -> Unit)?) {
    // A page shorter than 10 items means there is nothing more to load
    if (categories.size < 10) hasNext = false
    view?.setCategories(categories)
    callback?.invoke()
}
