/*
 * Dagger module that maps the splash contract's Router and Presenter interfaces to SplashV2Router
 * and SplashV2Presenter; with @FragmentScope, each component instance hands out one shared router
 * and one shared presenter.
 */
package com.brilatix.modules.splash.v2.di

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.v2.contract.SplashV2Contract
import com.brilatix.modules.splash.v2.presenter.SplashV2Presenter
import com.brilatix.modules.splash.v2.router.SplashV2Router
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class SplashV2Module {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: SplashV2Router): SplashV2Contract.Router

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: SplashV2Presenter): SplashV2Contract.Presenter
}
