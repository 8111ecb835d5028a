/*
 * Maps the contract's presenter and router interfaces to their concrete classes. Code that injects
 * the interfaces gets these implementations.
 */
package com.brilatix.mobileaccess.modules.openpath.di

import com.brilatix.mobileaccess.modules.openpath.contract.OpenpathContract
import com.brilatix.mobileaccess.modules.openpath.presenter.OpenpathPresenter
import com.brilatix.mobileaccess.modules.openpath.router.OpenpathRouter

import dagger.Binds
import dagger.Module

@Module
abstract class OpenpathModule {

    /**
     * With Binds, Dagger must be able to supply OpenpathPresenter itself, for example through an
     * injectable constructor.
     */
    @Binds
    abstract fun bindPresenter(presenter: OpenpathPresenter): OpenpathContract.Presenter

    @Binds
    abstract fun bindRouter(router: OpenpathRouter): OpenpathContract.Router
}
