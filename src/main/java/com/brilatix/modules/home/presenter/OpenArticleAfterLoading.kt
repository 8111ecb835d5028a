/*
 * Hides the loading indicator, then gives openArticle a callback that routes to the article and
 * passes the shared elements along.
 */
package com.brilatix.modules.home.presenter

import android.view.View
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.homecontent.CategoryInfoEntity

internal suspend fun HomePresenter.openArticleAfterLoading(
    entity: CategoryInfoEntity,
    navigator: FragmentNavigator,
    sharedElements: Map<View, String>
) {
    view?.hideLoading()
    openArticle(entity, navigator) {
        router.openArticle(entity, sharedElements)
    }
}
