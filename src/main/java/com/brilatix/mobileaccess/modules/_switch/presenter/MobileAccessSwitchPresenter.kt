/*
 * Keeps a nullable reference to the bound view and, when the view is created, asks the
 * localization provider for that view's keys and hands the resulting texts back to it.
 */
package com.brilatix.mobileaccess.modules._switch.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract

import javax.inject.Inject

class MobileAccessSwitchPresenter @Inject constructor(
        private val localizationProvider: LocalizedStringsProvider
) : MobileAccessSwitchContract.Presenter {

    private var view: MobileAccessSwitchContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null, so every later view call
        // is skipped.
        this.view = view as? MobileAccessSwitchContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(localizationKeys) {
                view?.setLocalization(it)
            }
        }
    }
}
