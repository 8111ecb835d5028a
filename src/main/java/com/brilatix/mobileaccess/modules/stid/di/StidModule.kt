/*
 * Binds StidPresenter and StidRouter to their contract interfaces, so anything requesting
 * StidContract.Presenter or StidContract.Router receives these implementations.
 */
package com.brilatix.mobileaccess.modules.stid.di

import com.brilatix.mobileaccess.modules.stid.contract.StidContract
import com.brilatix.mobileaccess.modules.stid.presenter.StidPresenter
import com.brilatix.mobileaccess.modules.stid.router.StidRouter

import dagger.Binds
import dagger.Module

@Module
abstract class StidModule {
    @Binds
    abstract fun bindPresenter(presenter: StidPresenter): StidContract.Presenter

    @Binds
    abstract fun bindRouter(router: StidRouter): StidContract.Router
}
