/*
 * Binds the maintenance presenter and router implementations to their contract interfaces, so
 * injection points depend only on MaintenanceContract types.
 */
package com.brilatix.modules.maintenance.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.modules.maintenance.router.MaintenanceRouter
import dagger.Binds
import dagger.Module

@Module
abstract class MaintenanceModule {
    /**
     * FragmentScope gives one shared instance per scoped component rather than a new one per
     * injection.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: MaintenancePresenter): MaintenanceContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: MaintenanceRouter): MaintenanceContract.Router
}
