/*
 * Maps the contract interfaces onto the HID wallet classes, so a request for
 * HidWalletContract.Presenter or Router gets HidWalletPresenter or HidWalletRouter. The router's
 * fragment is the instance bound by HidWalletComponent.Factory.
 */
package com.brilatix.mobileaccess.modules.hidwallet.di

import com.brilatix.mobileaccess.modules.hidwallet.contract.HidWalletContract
import com.brilatix.mobileaccess.modules.hidwallet.presenter.HidWalletPresenter
import com.brilatix.mobileaccess.modules.hidwallet.router.HidWalletRouter

import dagger.Binds
import dagger.Module

@Module
abstract class HidWalletModule {

    @Binds
    abstract fun bindPresenter(presenter: HidWalletPresenter): HidWalletContract.Presenter

    @Binds
    abstract fun bindRouter(router: HidWalletRouter): HidWalletContract.Router

}
