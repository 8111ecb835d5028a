/*
 * Tells Dagger to supply LiftoffMainPresenter and LiftoffMainRouter wherever the main contract's
 * Presenter or Router interface is requested.
 */
package com.brilatix.liftoff.modules.liftoffmain.di

import com.brilatix.liftoff.modules.liftoffmain.contract.LiftoffMainContract
import com.brilatix.liftoff.modules.liftoffmain.presenter.LiftoffMainPresenter
import com.brilatix.liftoff.modules.liftoffmain.router.LiftoffMainRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffMainModule {

    @Binds
    abstract fun bindPresenter(presenter: LiftoffMainPresenter): LiftoffMainContract.Presenter

    @Binds
    abstract fun bindRouter(router: LiftoffMainRouter): LiftoffMainContract.Router

}
