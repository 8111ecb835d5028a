/*
 * Declares the parts of the preferences screen. The view receives the list and shows an error
 * dialog, the presenter receives switch changes, and the router adds nothing to its base.
 */
package com.brilatix.modules.preferences.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.preferences.PreferencesEntity

interface PreferencesContract {

    interface Router : BaseRouter

    interface View : BaseView {

        fun setPreferences(preferences: List<PreferencesEntity>)

        fun showErrorDialog()
    }

    interface Presenter : BasePresenter {

        fun handlePreferenceClick(id: Long, isEnabled: Boolean)
    }
}
