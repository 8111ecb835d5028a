/*
 * Declares the screen's three roles. The presenter reacts to a tapped effect together with the
 * tapped View, the view accepts a list of effects to show, and the router adds nothing to
 * BaseRouter.
 */
package com.brilatix.modules.locallogger.haptic.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.locallogger.haptic.adapter.HapticFeedbackEffects

class HapticSamplesContract {
    interface Presenter : BasePresenter {
        fun handleHapticFeedbackClick(view: android.view.View, effect: HapticFeedbackEffects)
    }

    interface View: BaseView {
        fun submitList(samples: List<HapticFeedbackEffects>)
    }

    interface Router : BaseRouter
}
