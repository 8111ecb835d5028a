/*
 * Dagger module binding ViewAllModulesPresenter and ViewAllModulesRouter as the view-all
 * contract's Presenter and Router, each under FragmentScope, so one instance is shared per
 * fragment scope.
 */
package com.brilatix.modules.viewall.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.brilatix.modules.viewall.router.ViewAllModulesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ViewAllModuleModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ViewAllModulesPresenter): ViewAllModulesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: ViewAllModulesRouter): ViewAllModulesContract.Router
}
