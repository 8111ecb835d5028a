/*
 * Binds the concrete registration presenter and router to their contract interfaces, so injection
 * points typed as the contract receive these classes; each concrete class must itself be available
 * in the graph.
 */
package com.brilatix.liftoff.modules.registration.di

import com.brilatix.liftoff.modules.registration.contract.LiftoffRegistrationContract
import com.brilatix.liftoff.modules.registration.presenter.LiftoffRegistrationPresenter
import com.brilatix.liftoff.modules.registration.router.LiftoffRegistrationRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffRegistrationModule {

    @Binds
    abstract fun bindPresenter(presenter: LiftoffRegistrationPresenter): LiftoffRegistrationContract.Presenter

    @Binds
    abstract fun bindRouter(router: LiftoffRegistrationRouter): LiftoffRegistrationContract.Router
}
