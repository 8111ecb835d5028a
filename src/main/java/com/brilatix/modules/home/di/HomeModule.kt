/*
 * Tells Dagger to supply HomePresenter and HomeRouter wherever the HomeContract presenter and
 * router interfaces are injected.
 */
package com.brilatix.modules.home.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.home.router.HomeRouter
import dagger.Binds
import dagger.Module

@Module
abstract class HomeModule {

    /**
     * FragmentScope makes each scoped component reuse one instance rather than create a new one
     * per injection.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: HomePresenter): HomeContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: HomeRouter): HomeContract.Router
}
