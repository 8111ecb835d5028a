/*
 * Dagger module that binds the parent screen's contract interfaces to their concrete presenter and
 * router, so injecting a contract type yields those classes.
 */
package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.parent.router.MobileAccessParentRouter
import dagger.Binds
import dagger.Module

@Module
abstract class MobileAccessParentModule {

    @Binds
    abstract fun bindPresenter(presenter: MobileAccessParentPresenter): MobileAccessParentContract.Presenter

    @Binds
    abstract fun bindRouter(router: MobileAccessParentRouter): MobileAccessParentContract.Router

}
