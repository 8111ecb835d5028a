/*
 * Dagger module that binds the route info presenter and router to their contract interfaces, one
 * instance of each per fragment scope.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter
import dagger.Binds
import dagger.Module

@Module
abstract class RouteInfoModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: RouteInfoPresenter): RouteInfoContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: RouteInfoRouter): RouteInfoContract.Router


}
