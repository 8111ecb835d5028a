/*
 * Dagger module binding the call-in-progress presenter and router classes to their contract
 * interfaces, so any request for an interface receives an instance of the bound class.
 */
package com.brilatix.liftoff.modules.callinprogress.di

import com.brilatix.liftoff.modules.callinprogress.contract.CallInProgressContract
import com.brilatix.liftoff.modules.callinprogress.presenter.CallInProgressPresenter
import com.brilatix.liftoff.modules.callinprogress.router.CallInProgressRouter

import dagger.Binds
import dagger.Module

@Module
abstract class CallInProgressModule {

    @Binds
    abstract fun bindPresenter(presenter: CallInProgressPresenter): CallInProgressContract.Presenter

    @Binds
    abstract fun bindRouter(router: CallInProgressRouter): CallInProgressContract.Router
}
