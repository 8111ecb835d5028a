/*
 * Dagger bindings that expose SettingsRouter and SettingsPresenter as the contract's Router and
 * Presenter interfaces, each scoped to FragmentScope.
 */
package com.brilatix.modules.settings.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.modules.settings.router.SettingsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: SettingsRouter): SettingsContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: SettingsPresenter): SettingsContract.Presenter
}
