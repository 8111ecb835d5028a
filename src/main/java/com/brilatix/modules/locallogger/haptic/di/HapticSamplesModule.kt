/*
 * Binds the contract's Presenter and Router interfaces to their implementations. FragmentScope
 * makes each one resolve to a single instance per HapticSamplesComponent, so every injection
 * within one fragment shares it.
 */
package com.brilatix.modules.locallogger.haptic.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract
import com.brilatix.modules.locallogger.haptic.presenter.HapticSamplesPresenter
import com.brilatix.modules.locallogger.haptic.router.HapticSamplesRouter

import dagger.Binds
import dagger.Module

@Module
abstract class HapticSamplesModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: HapticSamplesPresenter): HapticSamplesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: HapticSamplesRouter): HapticSamplesContract.Router
}
