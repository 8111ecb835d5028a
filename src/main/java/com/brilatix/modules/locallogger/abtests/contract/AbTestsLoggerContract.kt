/*
 * Groups the view, presenter and router interfaces of the feature flag screen. The presenter
 * pushes flag maps to the view through submitList and handles taps and search text.
 */
package com.brilatix.modules.locallogger.abtests.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.launchdarkly.sdk.LDValue

class AbTestsLoggerContract {
    interface View : BaseView {
        fun submitList(featureFlags: Map<String, LDValue>)
    }

    interface Presenter : BasePresenter {
        fun handleAbVariationClick(key: String)

        fun handleSearchQueryText(query: String?)

        fun getEnvironment(): String
    }

    interface Router : BaseRouter
}
