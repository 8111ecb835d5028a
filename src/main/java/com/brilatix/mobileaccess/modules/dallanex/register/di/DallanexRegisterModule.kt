/*
 * Binds DallanexRegisterRouter and DallanexRegisterPresenter to the contract's Router and
 * Presenter interfaces, so code that injects the contract types receives these classes.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.router.DallanexRegisterRouter

import dagger.Binds
import dagger.Module

@Module
abstract class DallanexRegisterModule {

    @Binds
    abstract fun bindRouter(router: DallanexRegisterRouter): DallanexRegisterContract.Router

    @Binds
    abstract fun bindPresenter(presenter: DallanexRegisterPresenter): DallanexRegisterContract.Presenter
}
