/*
 * Tells Dagger to supply StopPresenter and StopRouter wherever the stop screen asks for the
 * contract's Presenter and Router, one instance of each per fragment scope.
 */
package com.brilatix.modules.shuttle.stop.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter
import com.brilatix.modules.shuttle.stop.router.StopRouter
import dagger.Binds
import dagger.Module

@Module
abstract class StopModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: StopPresenter): StopContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: StopRouter): StopContract.Router

}
