/*
 * Call-in-progress presenter that Dagger creates through its no-argument @Inject constructor and
 * supplies, via the module's @Binds, wherever CallInProgressContract.Presenter is requested.
 */
package com.brilatix.liftoff.modules.callinprogress.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.callinprogress.contract.CallInProgressContract

class CallInProgressPresenter @Inject constructor() : CallInProgressContract.Presenter {

    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun loadLocalization(keys: List<String>?) {}

    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun unbindView() {}
}
