/*
 * Dagger module that maps the HID contract interfaces to concrete classes, so injecting Presenter
 * or Router yields HidPresenter or HidRouter.
 */
package com.brilatix.mobileaccess.modules.hid.di

import com.brilatix.mobileaccess.modules.hid.contract.HidContract
import com.brilatix.mobileaccess.modules.hid.presenter.HidPresenter
import com.brilatix.mobileaccess.modules.hid.router.HidRouter
import dagger.Binds
import dagger.Module

@Module
abstract class HidModule {

    @Binds
    abstract fun bindRouter(router: HidRouter): HidContract.Router

    @Binds
    abstract fun bindPresenter(presenter: HidPresenter): HidContract.Presenter
}
