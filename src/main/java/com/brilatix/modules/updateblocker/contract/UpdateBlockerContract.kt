/*
 * Declares the update blocker screen's roles. The presenter loads whitelabel data and gives it to
 * the view through setData, and it passes market links to the router.
 */
package com.brilatix.modules.updateblocker.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity

interface UpdateBlockerContract {
    interface View : BaseView {
        fun setData(whitelabelEntity: UpdateBlockerWhitelabelEntity?)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleMarketLink(url: String?)
    }

    interface Router : BaseRouter{
        fun goToMarket(url: String?)
    }
}
