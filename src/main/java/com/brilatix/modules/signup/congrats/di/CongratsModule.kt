/*
 * Binds CongratsPresenter and CongratsRouter to their contract interfaces for Dagger. Each binding
 * is fragment-scoped, so one instance is shared within a fragment's component.
 */
package com.brilatix.modules.signup.congrats.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter
import com.brilatix.modules.signup.congrats.router.CongratsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CongratsModule {
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CongratsPresenter) : CongratsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CongratsRouter) : CongratsContract.Router
}
