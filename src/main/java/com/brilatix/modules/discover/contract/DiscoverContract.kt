/*
 * Declares the view, presenter and router roles of the discover screen, each building on the
 * shared view-all contract for CategoryInfoEntity items and on the no-connection base roles. The
 * presenter loads paged content and keeps the category filter state. It asks the router to open
 * the filter screen through an activity result launcher, takes the chosen categories back through
 * handleSelectedFilters, and updates the view's filter list and enabled mark.
 */
package com.brilatix.modules.discover.contract

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.viewall.contract.BaseViewAllContract

interface DiscoverContract {

    interface View : BaseViewAllContract.View<CategoryInfoEntity>, BaseNoConnectionView {
        fun displayFilters(filters: List<CategoryDataEntity>)
        fun setFiltersEnabledMark(enabled: Boolean)
        fun showFiltersList(show: Boolean)
        fun resetFilters()
    }

    interface Presenter : BaseViewAllContract.Presenter<CategoryInfoEntity>, BaseNoConnectionPresenter {
        /**
         * A call that leaves out page loads page 0.
         */
        fun loadHomeScreenContent(page: Int = 0, isRefresh: Boolean)
        fun loadContent(isRefresh: Boolean)
        fun handleOpenFilterClick(activityResultLauncher: ActivityResultLauncher<Bundle>)
        fun handleSelectedFilters(selectedCategories: MutableList<CategoryDataEntity>?)
        fun deleteCategoryItem(filter: CategoryDataEntity)
        fun resetFilters()
        fun refreshFilterEnabledMark()
    }

    interface Router : BaseViewAllContract.Router<CategoryInfoEntity>, BaseNoConnectionRouter {
        fun openFilter(preselectedCategories: MutableList<CategoryDataEntity>?, activityResultLauncher: ActivityResultLauncher<Bundle>)
    }
}
