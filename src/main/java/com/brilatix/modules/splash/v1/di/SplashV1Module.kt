/*
 * Maps the splash contract interfaces to the concrete presenter and router, so injecting an
 * interface yields that implementation.
 */
package com.brilatix.modules.splash.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.v1.contract.SplashV1Contract
import com.brilatix.modules.splash.v1.presenter.SplashV1Presenter
import com.brilatix.modules.splash.v1.router.SplashV1Router
import dagger.Binds
import dagger.Module

@Module
abstract class SplashV1Module {
    /**
     * Scoped, so each component instance reuses one presenter.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: SplashV1Presenter): SplashV1Contract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: SplashV1Router): SplashV1Contract.Router
}
