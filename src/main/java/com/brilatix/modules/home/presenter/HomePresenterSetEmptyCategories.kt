/*
 * Shows an empty category list, stops further paging, then notifies the callback.
 */
package com.brilatix.modules.home.presenter

internal suspend fun HomePresenter.setEmptyCategories(callback: (() -> Unit)?) {
    view?.setCategories(emptyList())
    hasNext = false
    callback?.invoke()
}
