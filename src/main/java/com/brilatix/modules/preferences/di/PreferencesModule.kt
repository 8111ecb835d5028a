/*
 * Dagger module that binds the concrete router and presenter to their contract interfaces under
 * FragmentScope. Anything injected with the contract types receives these classes, one instance
 * each per scope.
 */
package com.brilatix.modules.preferences.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.presenter.PreferencesPresenter
import com.brilatix.modules.preferences.router.PreferencesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PreferencesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: PreferencesRouter): PreferencesContract.Router

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: PreferencesPresenter): PreferencesContract.Presenter
}
