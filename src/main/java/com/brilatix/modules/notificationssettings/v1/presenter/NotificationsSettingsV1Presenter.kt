/*
 * Presenter for the notification settings screen. It holds the view only between bindView and
 * unbindView, and asks the localization provider for the view's strings when the view is created.
 * Clicks are passed straight to the router.
 */
package com.brilatix.modules.notificationssettings.v1.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract
import javax.inject.Inject

class NotificationsSettingsV1Presenter @Inject constructor(
    private val router: NotificationsSettingsV1Contract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : NotificationsSettingsV1Contract.Presenter {

    private var view: NotificationsSettingsV1Contract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not this contract's View leaves the field null, so later setLocalization
        // calls are silently skipped.
        this.view = view as? NotificationsSettingsV1Contract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip loading. The callback reads view when the result arrives, so a result
        // that comes after unbindView is dropped.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun handleClickToSettings() {
        router.goToSettings()
    }
}
