/*
 * Binds the contract's Router and Presenter interfaces to GeneaRouter and GeneaPresenter, so
 * anything asking for an interface gets the concrete class built through its injectable
 * constructor.
 */
package com.brilatix.mobileaccess.modules.genea.di

import com.brilatix.mobileaccess.modules.genea.contract.GeneaContract
import com.brilatix.mobileaccess.modules.genea.presenter.GeneaPresenter
import com.brilatix.mobileaccess.modules.genea.router.GeneaRouter

import dagger.Binds
import dagger.Module

@Module
abstract class GeneaModule {

    @Binds
    abstract fun bindRouter(router: GeneaRouter) : GeneaContract.Router

    @Binds
    abstract fun bindPresenter(presenter: GeneaPresenter) : GeneaContract.Presenter
}
