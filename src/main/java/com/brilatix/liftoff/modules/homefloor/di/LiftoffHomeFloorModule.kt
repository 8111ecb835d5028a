/*
 * Tells Dagger which concrete classes to supply when the home floor asks for its contract
 * presenter or router.
 */
package com.brilatix.liftoff.modules.homefloor.di

import com.brilatix.liftoff.modules.homefloor.contract.LiftoffHomeFloorContract
import com.brilatix.liftoff.modules.homefloor.presenter.LiftoffHomeFloorPresenter
import com.brilatix.liftoff.modules.homefloor.router.LiftoffHomeFloorRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffHomeFloorModule {

    @Binds
    abstract fun bindPresenter(presenter: LiftoffHomeFloorPresenter): LiftoffHomeFloorContract.Presenter

    /**
     * The router needs the fragment bound by the component factory.
     */
    @Binds
    abstract fun bindRouter(router: LiftoffHomeFloorRouter): LiftoffHomeFloorContract.Router
}
