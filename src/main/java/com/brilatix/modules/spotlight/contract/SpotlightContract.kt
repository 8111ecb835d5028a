/*
 * Declares the spotlight screen's MVP roles: the View takes category lists, the Router opens an
 * article, and the Presenter loads content and handles article taps. The shared-element map
 * defaults to empty, so callers may leave it out.
 */
package com.brilatix.modules.spotlight.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

interface SpotlightContract {

    interface View : BaseView {

        fun setCategories(list: List<CategoryDataEntity>?)
    }

    interface Router : BaseRouter {

        fun openArticle(
            article: CategoryInfoEntity,
            sharedElements: Map<android.view.View, String> = emptyMap(),
        )
    }

    interface Presenter : BasePresenter {

        /**
         * isRefresh is true when the user pulls to refresh; the fragment clears the shown list
         * before calling with true.
         */
        fun loadContent(isRefresh: Boolean)

        fun handleArticleClick(
            article: CategoryInfoEntity,
            sharedElements: Map<android.view.View, String> = emptyMap(),
        )
    }
}
