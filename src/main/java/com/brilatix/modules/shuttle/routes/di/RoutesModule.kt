/*
 * Tells Dagger to supply RoutesPresenter and RoutesRouter wherever the routes contract's Presenter
 * and Router interfaces are requested, keeping one of each per fragment scope.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter
import com.brilatix.modules.shuttle.routes.router.RoutesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class RoutesModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: RoutesPresenter): RoutesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: RoutesRouter): RoutesContract.Router
}
