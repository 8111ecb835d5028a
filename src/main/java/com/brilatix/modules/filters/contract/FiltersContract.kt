/*
 * Declares the view, presenter and router roles of the filters screen. The presenter owns the
 * selection and sends whole lists to the view. The router receives the finished selection as a
 * bundle.
 */
package com.brilatix.modules.filters.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity

interface FiltersContract {
    interface View : BaseView {
        fun setFiltersItems(items: List<CategoryDataEntity>)
        fun onSelectedItemsChanged(selectedItems: List<CategoryDataEntity>)
    }

    interface Presenter : BasePresenter {
        /**
         * Null is accepted and adds no preselected categories.
         */
        fun setPreselectedFilters(preselectedCategories: List<CategoryDataEntity>?)
        fun onItemClick(item: CategoryDataEntity)
        fun resetFilters()
        fun applyFilters()
    }

    interface Router : BaseRouter {
        fun sendSelectedFilters(bundle: Bundle)
    }
}
