/*
 * Dagger module that binds the PIN screen's contract interfaces to their classes, so code that
 * injects DallanexPinContract.Presenter or Router gets DallanexPinPresenter or DallanexPinRouter,
 * each built through its @Inject constructor.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.pin.router.DallanexPinRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DallanexPinModule {
    @Binds
    abstract fun bindPresenter(presenter: DallanexPinPresenter): DallanexPinContract.Presenter

    @Binds
    abstract fun bindRouter(router: DallanexPinRouter): DallanexPinContract.Router
}
