/*
 * Dagger module that binds the request-access contract interfaces to concrete classes, so
 * injecting the contract Presenter or Router yields RequestAccessPresenter or RequestAccessRouter.
 */
package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.mobileaccess.modules.requestaccess.router.RequestAccessRouter

import dagger.Binds
import dagger.Module

@Module
abstract class RequestAccessModule {
    @Binds
    abstract fun bindPresenter(presenter: RequestAccessPresenter): RequestAccessContract.Presenter

    @Binds
    abstract fun bindRouter(router: RequestAccessRouter): RequestAccessContract.Router
}
