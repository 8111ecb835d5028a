/*
 * Tells Dagger to supply TakeActionPresenter for TakeActionContract.Presenter and TakeActionRouter
 * for TakeActionContract.Router. @Binds methods have no bodies.
 */
package com.brilatix.livesafe.modules.action.di

import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter
import com.brilatix.livesafe.modules.action.router.TakeActionRouter
import dagger.Binds
import dagger.Module

@Module
abstract class TakeActionModule {
    @Binds
    abstract fun bindPresenter(presenter: TakeActionPresenter): TakeActionContract.Presenter

    @Binds
    abstract fun bindRouter(router: TakeActionRouter): TakeActionContract.Router
}
