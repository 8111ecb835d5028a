/*
 * Dagger module mapping the settings contract interfaces to their implementations, so requests for
 * the presenter or router resolve to classes built through their @Inject constructors.
 */
package com.brilatix.liftoff.modules.settings.di

import com.brilatix.liftoff.modules.settings.contract.LiftoffSettingsContract
import com.brilatix.liftoff.modules.settings.presenter.LiftoffSettingsPresenter
import com.brilatix.liftoff.modules.settings.router.LiftoffSettingsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffSettingsModule {
    @Binds
    abstract fun bindPresenter(presenter: LiftoffSettingsPresenter): LiftoffSettingsContract.Presenter

    @Binds
    abstract fun bindRouter(router: LiftoffSettingsRouter): LiftoffSettingsContract.Router

}
