/*
 * Dagger bindings that let the injectable MobileQrPresenter and MobileQrRouter satisfy the
 * contract's Presenter and Router types, so consumers depend only on the interfaces.
 */
package com.brilatix.mobileaccess.modules.mobileqr.di

import com.brilatix.mobileaccess.modules.mobileqr.contract.MobileQrContract
import com.brilatix.mobileaccess.modules.mobileqr.presenter.MobileQrPresenter
import com.brilatix.mobileaccess.modules.mobileqr.router.MobileQrRouter

import dagger.Binds
import dagger.Module

@Module
abstract class MobileQrModule {

    @Binds
    abstract fun bindPresenter(presenter: MobileQrPresenter): MobileQrContract.Presenter

    @Binds
    abstract fun bindRouter(router: MobileQrRouter): MobileQrContract.Router
}
