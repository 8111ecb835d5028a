/*
 * Tells Dagger to supply LiftoffPresenter and LiftoffRouter wherever the landing page contract's
 * Presenter or Router interface is requested.
 */
package com.brilatix.liftoff.modules.landingpage.di

import com.brilatix.liftoff.modules.landingpage.contract.LiftoffContract
import com.brilatix.liftoff.modules.landingpage.presenter.LiftoffPresenter
import com.brilatix.liftoff.modules.landingpage.router.LiftoffRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffLandingPageModule {

    @Binds
    abstract fun bindPresenter(presenter: LiftoffPresenter): LiftoffContract.Presenter

    @Binds
    abstract fun bindRouter(router: LiftoffRouter): LiftoffContract.Router

}
