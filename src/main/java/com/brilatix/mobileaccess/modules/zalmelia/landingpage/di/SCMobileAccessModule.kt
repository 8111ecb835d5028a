/*
 * Tells Dagger to supply SCMobileAccessPresenter wherever ZalmeLiaContract.Presenter is requested,
 * and SCMobileAccessRouter wherever ZalmeLiaContract.Router is requested, with no hand-written
 * factory code.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.di

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.contract.ZalmeLiaContract
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter.SCMobileAccessPresenter
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.router.SCMobileAccessRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SCMobileAccessModule {

    @Binds
    abstract fun bindPresenter(presenter: SCMobileAccessPresenter): ZalmeLiaContract.Presenter

    @Binds
    abstract fun bindRouter(router: SCMobileAccessRouter): ZalmeLiaContract.Router
}
