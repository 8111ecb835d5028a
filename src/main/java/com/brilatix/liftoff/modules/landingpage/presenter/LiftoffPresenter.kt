/*
 * Landing page presenter with no dependencies; every lifecycle, binding and localization callback
 * has an empty body, so it holds no view and loads nothing.
 */
package com.brilatix.liftoff.modules.landingpage.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.landingpage.contract.LiftoffContract
import javax.inject.Inject

class LiftoffPresenter @Inject constructor() : LiftoffContract.Presenter {

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {

    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {

    }

    override fun unbindView() {

    }

    override fun loadLocalization(keys: List<String>?) {

    }

}
