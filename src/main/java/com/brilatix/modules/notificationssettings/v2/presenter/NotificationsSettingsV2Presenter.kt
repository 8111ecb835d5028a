/*
 * Sits between the settings view and the router. It holds the bound view only between bindView and
 * unbindView. It requests localized strings when the view is created, and it passes the settings
 * click straight to the router.
 */
package com.brilatix.modules.notificationssettings.v2.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.notificationssettings.v2.contract.NotificationsSettingsV2Contract
import javax.inject.Inject

class NotificationsSettingsV2Presenter @Inject constructor(
    private val router: NotificationsSettingsV2Contract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : NotificationsSettingsV2Contract.Presenter {

    private var view: NotificationsSettingsV2Contract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement this contract leaves the field null, so later
        // localization callbacks do nothing.
        this.view = view as? NotificationsSettingsV2Contract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleClickToSettings() {
        router.goToSettings()
    }

    override fun onViewDestroyed() {}

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request. The callback reads view when the strings arrive, so strings
        // that arrive after unbindView are dropped.
        keys?.let { requiredKeys ->
            localizationProvider.getValues(requiredKeys, { strings ->
                view?.setLocalization(strings)
            })
        }
    }
}
