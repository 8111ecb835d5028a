/*
 * Ties together the presenter, router and view of the license list screen: the view shows the
 * entries, the presenter loads them and handles taps, and the router opens a selected entry.
 */
package com.brilatix.modules.opensourcelicenses.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

interface OpenSourceLicensesContract {
    interface Presenter : BasePresenter {
        fun loadData()
        fun handleItemClick(item: OpenSourceLicenseEntity)
    }

    interface Router : BaseRouter {
        fun openLicenseItem(item: OpenSourceLicenseEntity)
    }

    interface View : BaseView {
        fun setModules(items: List<OpenSourceLicenseEntity>?)
    }
}
